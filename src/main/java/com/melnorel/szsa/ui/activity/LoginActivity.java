/*
 * Login screen. It asks for a fixed set of runtime permissions and fills the credentials from
 * SpUtils when "remember" is on, or from default string resources when it is off. It shows a
 * cached avatar and full name from the local database for the entered mobile number. Clicks on
 * login, server setting and the eye icon all go through actionViewModel, which branches on the
 * view id. When login data arrives, the screen opens MainActivity, saves the entered credentials
 * and closes.
 */
package com.melnorel.szsa.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.melnorel.basic.ViewListenerManager;
import com.melnorel.basic.base.BaseActivity;
import com.melnorel.basic.lifecycle.BaseViewModel;
import com.melnorel.szsa.R;
import com.melnorel.szsa.api.model.LoginBean;
import com.melnorel.szsa.data.db.LiteDbManager;
import com.melnorel.szsa.databinding.ActivityLoginBinding;
import com.melnorel.szsa.utils.GlideUtils;
import com.melnorel.szsa.utils.SpUtils;
import com.melnorel.szsa.viewmodel.LoginViewModel;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.mukesh.permissions.AppPermissions;

import java.util.List;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> implements BaseViewModel.ViewModelListener {

    /**
     * True while the password is shown in plain text; it starts false, which means hidden.
     */
    private boolean mShowPwd;
    /**
     * Request code sent with the permission request.
     */
    private final static int ALL_REQUEST_CODE = 0;
    private static final String ALL_PERMISSIONS[] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.VIBRATE,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected int onCreate() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Restores the checkbox from the stored remember flag.
        dataBinding.activityLoginRememberPwd.setChecked(SpUtils.instance().getIsRemenber());
        if (SpUtils.instance().getIsRemenber()) {
            dataBinding.etUsername.setText(SpUtils.instance().getUserName());
            dataBinding.etPassword.setText(SpUtils.instance().getPassword());
        }
        // Looks up the avatar with the trimmed username, which is filled in just above only when
        // remember is on.
        initAvater(dataBinding.etUsername.getText().toString().trim());
    }

    @Override
    protected void initData() {
        // Binds this activity as the layout's model variable and the view model as loginView.
        dataBinding.setModel(this);
        dataBinding.setLoginView(viewModel);
        ViewListenerManager.getInstance().reigester(this);
        // The listeners are attached before the default credentials below are set. Setting the
        // username text therefore fires the TextWatcher, which can load an avatar.
        initListener();
        initPermissions();
        if (!SpUtils.instance().getIsRemenber()) {
            dataBinding.etUsername.setText(R.string.login_default_username);
            dataBinding.etPassword.setText(R.string.login_default_password);
        }
        viewModel.getLoginData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // The entered credentials are saved even when remember is off. They are only read
                // back into the fields when the remember flag is true.
                SpUtils.instance().setUserName(dataBinding.etUsername.getText().toString());
                SpUtils.instance().setPassword(dataBinding.etPassword.getText().toString());
                LoginActivity.this.finish();
            }
        });
    }

    @Override
    protected LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
    }

    private void initPermissions() {
        AppPermissions runtimePermission = new AppPermissions(this);
        // Asks for all listed permissions at once with request code 0.
        runtimePermission.requestPermission(ALL_PERMISSIONS, ALL_REQUEST_CODE);
    }

    public static void startLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }


    private void initAvater(String userName) {
        // Selects LoginBean rows whose mobile column equals the given name; only the first match
        // is shown.
        QueryBuilder<LoginBean> qb = new QueryBuilder<>(LoginBean.class);
        WhereBuilder wb = new WhereBuilder(LoginBean.class);
        wb.equals("mobile", userName);
        qb.where(wb);
        List<LoginBean> avatList = LiteDbManager.getData(qb);
        // A null or empty result shows the default avatar and hides the name.
        if (avatList != null && !avatList.isEmpty()) {
            LoginBean loginBean = avatList.get(0);
            // INVISIBLE keeps each view's layout space, so swapping avatars does not shift the
            // layout.
            dataBinding.imgUserDefaultAvatar.setVisibility(View.INVISIBLE);
            dataBinding.cirUserAvatar.setVisibility(View.VISIBLE);
            dataBinding.tvUserName.setVisibility(View.VISIBLE);
            dataBinding.tvUserName.setText(loginBean.getFullName());
            GlideUtils.loadAvatarImage(dataBinding.cirUserAvatar, loginBean.getAvatar());
        } else {
            dataBinding.imgUserDefaultAvatar.setVisibility(View.VISIBLE);
            dataBinding.cirUserAvatar.setVisibility(View.INVISIBLE);
            dataBinding.tvUserName.setVisibility(View.INVISIBLE);
        }
    }

    private void initListener() {
        dataBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // actionViewModel reads only the view id, so the null model and action type 1 have
                // no effect.
                actionViewModel(v, null, 1);
            }
        });
        dataBinding.activityLoginServerSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionViewModel(v, null, 1);
            }
        });
        dataBinding.imgPwdEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionViewModel(v, null, 1);
            }
        });

        dataBinding.activityLoginRememberPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is written to SpUtils straight away.
                SpUtils.instance().setIsRemenber(isChecked);
            }
        });
        dataBinding.etUsername.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                // The database lookup runs only at exactly 11 characters. For example, 10
                // characters shows the default avatar, while 11 characters queries the database.
                if (!TextUtils.isEmpty(input) && input.length() == 11) {
                    initAvater(input);
                } else {
                    dataBinding.imgUserDefaultAvatar.setVisibility(View.VISIBLE);
                    dataBinding.cirUserAvatar.setVisibility(View.INVISIBLE);
                    dataBinding.tvUserName.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void actionViewModel(View view, BaseViewModel model, int actionType) {
        // Dispatch is by view id alone, so any view routed here without a case does nothing.
        switch (view.getId()) {
            case R.id.btn_login:
                // Sends the raw, untrimmed username and password to the view model.
                viewModel.requestToken(dataBinding.etUsername.getText().toString(), dataBinding.etPassword.getText().toString());
                break;
            case R.id.img_pwd_eye:
                // The assignment flips the flag and then tests the new value. Starting from false,
                // the first tap makes it true and shows the password.
                if (mShowPwd = !mShowPwd) {
                    // Text class with the visible-password variation shows the characters, and the
                    // else branch masks them again.
                    dataBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    dataBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                ((ImageView) view).setImageDrawable(mShowPwd ? getResources().getDrawable(R.drawable.admin_login_bg_pwd_visiable) : getResources().getDrawable(R.drawable.admin_login_bg_pwd_gone));
                break;
        }
    }
}
