/*
 * Changes the password. requestChangePassword first checks locally that the two new entries match
 * and calls onFailure itself if they do not. Otherwise it posts the old and new password with
 * MyApp.token through BaseViewModel.request, which delivers true to isChangePasswordSucce.
 * onFailure also shows the message as a toast.
 */
package com.melnorel.szsa.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melnorel.basic.lifecycle.BaseViewModel;
import com.melnorel.szsa.api.Api;
import com.melnorel.szsa.base.MyApp;
import com.melnorel.szsa.ui.view.ToastUtil;

public class ChangePasswordViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> isChangePasswordSucce = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsChangePasswordSucce() {
        return isChangePasswordSucce;
    }

    public void requestChangePassword(String oldPassword, String newPassword, String newPasswordAgain) {
        // Checked before any network call, so a mismatch never reaches the server.
        if (!newPassword.equals(newPasswordAgain)) {
            onFailure("两次输入的新密码不一致");
            return;
        }
        request(() -> {
            Api.post("password", Object.class, "token", MyApp.token, "oldPassword", oldPassword, "newPassword", newPassword);
            // The response body is discarded; getting past the post without an exception is what
            // yields true.
            return true;
        }, isChangePasswordSucce);
    }

    @Override
    protected void onFailure(String message) {
        super.onFailure(message);
        ToastUtil.showToast(message);
    }
}
