/*
 * Shows an app-update screen that lists version entries from UpdateViewModel, warns when the
 * device is on mobile data, and lets the user start an APK download or close the screen. Callers
 * start it with startUpdateActivity, which passes an update code and expects a result. Both
 * buttons route through actionViewModel, which switches on the clicked view id. Closing cancels
 * the download and returns a forced or non-forced result code, chosen by whether the update code
 * equals "2".
 */
package com.melnorel.szsa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnorel.basic.base.BaseActivity;
import com.melnorel.basic.lifecycle.BaseViewModel;
import com.melnorel.basic.utils.CustomDividerItemDecoration;
import com.melnorel.basic.utils.NetUtil;
import com.melnorel.szsa.R;
import com.melnorel.szsa.adapter.RvUpdaterAdapter;
import com.melnorel.szsa.api.model.UpdateBean;
import com.melnorel.szsa.base.MyApp;
import com.melnorel.szsa.databinding.ActivityUpdateBinding;
import com.melnorel.szsa.ui.view.ToastUtil;
import com.melnorel.szsa.viewmodel.UpdateViewModel;

public class UpdateActivity extends BaseActivity<UpdateViewModel, ActivityUpdateBinding> implements BaseViewModel.ViewModelListener {

    /**
     * Extra key for the update code string, which initData reads into mUpdateCode.
     */
    public static final String INTENT_KEY_IS_UPDATE = "intent_key_is_update";
    private RvUpdaterAdapter rvUpdaterAdapter;

    /**
     * Compared in actionViewModel to choose the result code. A missing extra leaves it null, which
     * selects the non-forced code.
     */
    private String mUpdateCode;

    @Override
    protected int onCreate() {
        return R.layout.activity_update;
    }

    @Override
    protected void initView() {
        setTitle("");
        //点击外部不关闭
        this.setFinishOnTouchOutside(false);
        //判断网络信号
        if (NetUtil.NETWORK_MOBILE == NetUtil.getNetWorkState(context)) {
            dataBinding.adminUpdateTvMessage.setVisibility(View.VISIBLE);
        } else {
            dataBinding.adminUpdateTvMessage.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Starts empty; the observer in initData fills the list.
        rvUpdaterAdapter = new RvUpdaterAdapter();
        dataBinding.adminUpdateRecycleView.setAdapter(rvUpdaterAdapter);
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        //设置Item 分割线
        dataBinding.adminUpdateRecycleView.addItemDecoration(itemDecoration);
        dataBinding.adminUpdateRecycleView.setLayoutManager(linearLayoutManager);
    }


    /**
     * @param activity   活动窗口
     * @param updateCode 升级码
     * @param requestCode 请求码
     * <p>
     * 更新APP
     */
    public static void startUpdateActivity(Activity activity, String updateCode, int requestCode) {
        Intent intent = new Intent(activity, UpdateActivity.class);
        intent.putExtra(INTENT_KEY_IS_UPDATE, updateCode);
        // Started for a result so the caller learns whether the closed update was forced.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
        viewModel.requestVersionInfo();
        mUpdateCode = getIntent().getStringExtra(INTENT_KEY_IS_UPDATE);
        viewModel.requestVersionInfo();
        // Each UpdateBean posted replaces the list contents with its version list.
        viewModel.getUpdateInfo().observe(this, new Observer<UpdateBean>() {
            @Override
            public void onChanged(UpdateBean upGrate) {
                rvUpdaterAdapter.setNewData(upGrate.getAppVersionList());
            }
        });

        //取消
        dataBinding.adminUpdateImgUpdateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons pass a null view model and type 1; actionViewModel uses only the
                // view id.
                actionViewModel(view, null, 1);
            }
        });
        //开始更新
        dataBinding.adminUpdateTvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionViewModel(v, null, 1);
            }
        });
    }


    @Override
    protected UpdateViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UpdateViewModel.class);
    }

    @Override
    protected void showError(Object data) {

    }

    @Override
    public void actionViewModel(View view, BaseViewModel viewModel, int type) {
        switch (view.getId()) {
            //取消
            case R.id.admin_update_img_update_close:
                // Cancels the download before finishing in either branch.
                this.viewModel.cancelDownload();
                //如果强制更新
                if ("2".equals(mUpdateCode)) {
                    // With code "2", the caller receives the forced-update result code.
                    setResult(GuiActivity.INTENT_KEY_RESULT_CODE_FORCED_UPDATE);
                    finish();
                } else {
                    setResult(GuiActivity.INTENT_KEY_RESULT_CODE_NON_FORCED_UPDATE);
                    finish();
                }
                break;
            //开始更新
            case R.id.admin_update_tv_update:
                // The APK file name is the app_name string plus ".apk"; the download URL comes
                // from MyApp.downloadAddressUrl.
                String apkName = this.getString(R.string.app_name) + ".apk";
                this.viewModel.downloadApk(MyApp.downloadAddressUrl, apkName, context);
                // The screen stays open while the download runs.
                ToastUtil.showToast(R.string.admin_update_start_down);
                break;
            default:
                break;
        }
    }
}
