/*
 * Password-change screen. The confirm button passes the old password and the two new-password
 * entries to the view model. When the view model's success LiveData emits, the activity sets a
 * success result for MainActivity and closes. The toolbar back button closes without setting a
 * result.
 */
package com.melnorel.szsa.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.melnorel.basic.ViewListenerManager;
import com.melnorel.basic.base.BaseActivity;
import com.melnorel.basic.lifecycle.BaseViewModel;
import com.melnorel.szsa.R;
import com.melnorel.szsa.databinding.ActivityChangePasswordBinding;
import com.melnorel.szsa.viewmodel.ChangePasswordViewModel;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordViewModel, ActivityChangePasswordBinding> implements BaseViewModel.ViewModelListener {

    public static final int REQUEST_CHANGE_PASSWORD = 2000;


    @Override
    protected int onCreate() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        // Fires on every emission, and the emitted Boolean is never read. The view model must
        // therefore post only after a successful change.
        viewModel.getIsChangePasswordSucce().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The result code comes from MainActivity, so the caller can tell a finished
                // change apart from a plain back press.
                setResult(MainActivity.RESULT_CHANGE_PASSWORD_SUCCESS);
                finish();
            }
        });
        dataBinding.changePswBtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the raw, untrimmed text in this order: old password, new password,
                // repeated new password.
                viewModel.requestChangePassword(
                        dataBinding.changePswEdUsed.getText().toString(),
                        dataBinding.changePswEdNewOne.getText().toString(),
                        dataBinding.changePswEdNewTow.getText().toString()
                );
            }
        });

        dataBinding.changePswRlToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here sets no result, so the caller gets the default result.
                finish();

            }
        });
    }

    @Override
    protected void initData() {
        // Registers this activity, which implements ViewModelListener, with the shared listener
        // manager.
        ViewListenerManager.getInstance().reigester(this);
    }

    @Override
    protected ChangePasswordViewModel initViewModel() {
        // Gets the view model scoped to this activity.
        return ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    public void actionViewModel(View view, BaseViewModel model, int actionType) {

    }
}
