/*
 * Backs the splash screen. startTime counts GuiActivity.GUIACTIVITY_TOTAL_TIME down in surplusTime
 * as whole-second text. requestIsUpdate sends the installed version code to the server and
 * delivers the answer to updateInfo. login looks up the user of MyApp.token into loginData. Both
 * requests go through BaseViewModel.request. The owner must call onDestroy to stop the timer.
 */
package com.melnorel.szsa.viewmodel;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.melnorel.basic.lifecycle.BaseViewModel;
import com.melnorel.basic.utils.AppUtils;
import com.melnorel.szsa.api.Api;
import com.melnorel.szsa.api.model.LoginBean;
import com.melnorel.szsa.api.model.UpdateBean;
import com.melnorel.szsa.base.MyApp;
import com.melnorel.szsa.ui.activity.GuiActivity;

public class GuiViewModel extends BaseViewModel {
    private final MutableLiveData<String> surplusTime = new MutableLiveData<>();
    private final MutableLiveData<UpdateBean> updateInfo = new MutableLiveData<>();
    private final MutableLiveData<LoginBean> loginData = new MutableLiveData<>();
    private CountDownTimer timer;

    public MutableLiveData<String> getSurplusTime() {
        return surplusTime;
    }

    public MutableLiveData<UpdateBean> getUpdateInfo() {
        return updateInfo;
    }

    public MutableLiveData<LoginBean> getLoginData() {
        return loginData;
    }

    /**
     * Counts the splash's seconds down in surplusTime.
     */
    public void startTime() {
        // Ticks every 1000 ms. CountDownTimer calls back on the thread that created it, and
        // setValue must run on the main thread, so startTime has to be called from the main
        // thread.
        timer = new CountDownTimer(GuiActivity.GUIACTIVITY_TOTAL_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: with 2400 ms left, (2400 + 999) / 1000 = 3, shown as "3s". With 1 ms
                // left it still reads "1s", so "0s" appears only from onFinish.
                surplusTime.setValue((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                surplusTime.setValue("0s");
            }
        }.start();
    }

    public void onDestroy() {
        // Null when startTime was never called.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void requestIsUpdate(Context context) {
        String versionCode = String.valueOf(AppUtils.getVersionCode(context));
        request(() -> Api.get("version", UpdateBean.class, "versionCode", versionCode), updateInfo);
    }

    /**
     * Finds the user of the saved token.
     */
    public void login() {
        request(() -> Api.get("user", LoginBean.class, "token", MyApp.token), loginData);
    }
}
