/*
 * Splash screen. It posts a 4-second timer that opens MainActivity and, at the same time, asks the
 * view model whether an update exists. Update code "-1" or "0" leads to lockCheck, which either
 * opens MainActivity or auto-logs in with the stored token. Code "1" or "2" cancels the timer and
 * opens UpdateActivity for a result. onActivityResult closes the screen after a forced update and
 * runs lockCheck after a non-forced one. A successful login or any error opens MainActivity.
 */
package com.melnorel.szsa.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.melnorel.basic.base.BaseActivity;
import com.melnorel.szsa.R;
import com.melnorel.szsa.api.model.LoginBean;
import com.melnorel.szsa.api.model.UpdateBean;
import com.melnorel.szsa.base.MyApp;
import com.melnorel.szsa.databinding.ActivityGuiBinding;
import com.melnorel.szsa.utils.SpUtils;
import com.melnorel.szsa.viewmodel.GuiViewModel;

public class GuiActivity extends BaseActivity<GuiViewModel, ActivityGuiBinding> {
    /**
     * Kept in a field so the same runnable can be removed from the handler later.
     */
    private Runnable mRunnable;
    public Handler mHandler;//处理延时任务
    /**
     * Delay in milliseconds before the fallback jump to MainActivity.
     */
    public static final int GUIACTIVITY_TOTAL_TIME = 4000;
    /**
     * 启动界面传递请求码
     */
    public static final int INTENT_KEY_REQUEST_CODE = 1000;
    /**
     * 启动界面传递返回码-强制更新
     */
    public static final int INTENT_KEY_RESULT_CODE_FORCED_UPDATE = 400;
    /**
     * 启动界面传递返回码-非强制更新
     */
    public static final int INTENT_KEY_RESULT_CODE_NON_FORCED_UPDATE = 410;

    @Override
    protected int onCreate() {
        return R.layout.activity_gui;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mHandler = new Handler();
        dataBinding.setModel(viewModel);
        //启动主界面
        mRunnable = new Runnable() {
            @Override
            public void run() {
                MainActivity.startMainActivity(GuiActivity.this);
                finish();
            }
        };
        // Fallback: if no update or login reply arrives in time, MainActivity opens anyway. On the
        // lockCheck path the timer stays posted until onDestroy removes it.
        mHandler.postDelayed(mRunnable, GUIACTIVITY_TOTAL_TIME);
        viewModel.startTime();
        //检查版本更新
        viewModel.requestIsUpdate(context);
        viewModel.getUpdateInfo().observe(this, new Observer<UpdateBean>() {
            @Override
            public void onChanged(UpdateBean upGrate) {
                if (upGrate != null) {
                    // The download URL is stored globally before the code is checked, so it is set
                    // for every code.
                    MyApp.downloadAddressUrl = upGrate.getDownloadUrl();
                    // Codes "-1" and "0" go to login checking, and "1" and "2" go to the update
                    // screen. A null bean or any other code does nothing, which leaves the timer
                    // to open MainActivity.
                    if ("-1".equals(upGrate.getCode())
                            || "0".equals(upGrate.getCode())) {
                        lockCheck();//检查是否需要自动登录
                    } else if ("2".equals(upGrate.getCode())
                            || "1".equals(upGrate.getCode())) {
                        MyApp.isUpdataApp = true;
                        // Cancels the timer so MainActivity does not open over the update screen.
                        if (mRunnable != null && mHandler != null) {
                            mHandler.removeCallbacks(mRunnable);
                        }
                        viewModel.onDestroy();
                        // Passes request code 1000, which onActivityResult checks.
                        UpdateActivity.startUpdateActivity(GuiActivity.this, upGrate.getCode(), INTENT_KEY_REQUEST_CODE);
                    }
                }
            }
        });
        viewModel.getLoginData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                // Successful auto-login opens MainActivity directly and closes the splash.
                startActivity(new Intent(GuiActivity.this, MainActivity.class));
                GuiActivity.this.finish();
            }
        });
    }

    private void lockCheck() {
        String accessToken = SpUtils.instance().getAccessToken();
        String userId = SpUtils.instance().getUserId();
        // Auto-login needs a stored token, a stored user id and the remember flag all set. For
        // example, an empty token skips straight to MainActivity.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(userId) || !SpUtils.instance().getIsRemenber()) {
            MainActivity.startMainActivity(this);
            finish();
        } else {
            // The saved token is put into MyApp before login is called.
            MyApp.token = accessToken;
            viewModel.login();
        }
    }

    @Override
    protected GuiViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GuiViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
        // Any error falls through to MainActivity, so the splash never stays stuck on a failure.
        MainActivity.startMainActivity(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending runnable so it cannot start MainActivity after this screen is gone.
        if (mRunnable != null && mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        viewModel.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches also require request code 1000, so results from other requests are
        // ignored.
        if (INTENT_KEY_RESULT_CODE_FORCED_UPDATE == resultCode && requestCode == INTENT_KEY_REQUEST_CODE) {//强制更新
            finish();
        } else if (INTENT_KEY_RESULT_CODE_NON_FORCED_UPDATE == resultCode && requestCode == INTENT_KEY_REQUEST_CODE) {//非强制更新
            lockCheck();//检查是否需要自动登录
        }
    }
}
