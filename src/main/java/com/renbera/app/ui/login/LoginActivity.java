/*
 * Login screen that reads the phone and password fields and passes them to LoginPresenter. On
 * success it stores the returned user data in SharePrefUtils, posts a LoginEvent on the Otto bus
 * and closes itself. The stored "uid" and "token" are the values ForgotPwdModel.modifyPassword
 * later signs with. "login_status" is cleared when the screen opens and set again only after a
 * successful save.
 */
package com.renbera.app.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.LoginResult;
import com.renbera.app.event.LoginEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.HeaderLayout;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    @Inject LoginPresenter mLoginPresenter;
    @Inject SharePrefUtils mSharePrefUtils;
    @Inject Bus mBus;

    @Bind(R.id.login_header) HeaderLayout loginHeader;
    @Bind(R.id.username_et) EditText mUsernameEt;
    @Bind(R.id.password_et) EditText mPasswordEt;

    private boolean logout;

    @Override
    protected void setUpActivityComponent() {
        // Must run before any injected field is used; it passes this activity to
        // LoginPresenterModule as the view and attaches the application's AppComponent.
        DaggerLoginComponent.builder()
                .loginPresenterModule(new LoginPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle onSaveInstanceState) {
        loginHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        // When the extra is absent, logout defaults to true, so a successful login then always
        // opens MainActivity.
        logout = getIntent().getBooleanExtra("logout", true);
        mSharePrefUtils.putBoolean("login_status", false);

    }

    @Override
    public void loginSuccess(LoginResult user) {
        save(user);
        mBus.post(new LoginEvent("login"));

        // Example: opened with logout set to false while other screens are on the AppManager
        // stack, no MainActivity is started and only this screen is finished.
        if ((logout || AppManager.getInstance().getStack().size() == 0)) {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            openActivity(intent);
        }

        AppManager.getInstance().finishActivity();
    }

    @Override
    public void loginFailure() {

    }

    @OnClick({R.id.forgot_password, R.id.login_btn, R.id.register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                mLoginPresenter.login(mUsernameEt.getText().toString(), mPasswordEt.getText().toString());
                break;
            case R.id.register_btn:
                openActivity(RegisterActivity.class);
                break;
            case R.id.forgot_password:
                openActivity(ForgotPwdActivity.class);
                break;
        }
    }

    /**
     * Writes each user field under its own key; "login_status" is set to true last, after all of
     * them.
     */
    public void save(LoginResult user){
        mSharePrefUtils.putString("token", user.getToken());
        mSharePrefUtils.putString("uid", user.getId());
        mSharePrefUtils.putString("phone", user.getPhone());
        mSharePrefUtils.putString("nickname", user.getNickname());
        mSharePrefUtils.putString("avatar", user.getPic());
        mSharePrefUtils.putString("level", user.getLevel());
        mSharePrefUtils.putString("balance", user.getBalance());
        mSharePrefUtils.putString("point", user.getIntegral());
        mSharePrefUtils.putString("commission", user.getCommission());

        mSharePrefUtils.putBoolean("login_status", true);
    }

}
