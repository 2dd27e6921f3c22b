/*
 * Logs in by posting username and password through BaseViewModel.request. On success the returned
 * LoginBean is stored in SpUtils, in MyApp.token for later calls and in the local database, then
 * delivered to loginData.
 */
package com.melnorel.szsa.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.litesuits.orm.db.assit.WhereBuilder;
import com.melnorel.basic.lifecycle.BaseViewModel;
import com.melnorel.szsa.api.Api;
import com.melnorel.szsa.api.model.LoginBean;
import com.melnorel.szsa.base.MyApp;
import com.melnorel.szsa.data.db.LiteDbManager;
import com.melnorel.szsa.ui.view.ToastUtil;
import com.melnorel.szsa.utils.SpUtils;

public class LoginViewModel extends BaseViewModel {
    private final MutableLiveData<LoginBean> loginData = new MutableLiveData<>();

    public MutableLiveData<LoginBean> getLoginData() {
        return loginData;
    }

    /**
     * Logs in; the user is saved as the session and in the local database for the avatar.
     */
    public void requestToken(String username, String password) {
        request(() -> {
            LoginBean loginBean = Api.post("login", LoginBean.class, "username", username, "password", password);
            // Stored before the bean is returned, so by the time observers of loginData react, the
            // preferences and MyApp.token already hold the new token.
            SpUtils.instance().setAccessToken(loginBean.getToken());
            SpUtils.instance().setUserId(loginBean.getUserId());
            MyApp.token = loginBean.getToken();
            // Saves against rows whose mobile column equals the typed username, so the login name
            // is matched as a mobile number.
            LiteDbManager.save(loginBean, new WhereBuilder(LoginBean.class).equals("mobile", username));
            return loginBean;
        }, loginData);
    }

    @Override
    protected void onFailure(String message) {
        super.onFailure(message);
        ToastUtil.showToast(message);
    }
}
