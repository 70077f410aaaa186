/*
 * Runs the screen for resetting a forgotten password or changing the current one, selected by the
 * "modifyPassword" intent extra. The Dagger component injects the presenter and preferences, and
 * the view binder fills the view fields. Clicking the request-code button checks the phone, starts
 * a 60-second lockout countdown and asks the presenter to send the code. Clicking modify sends all
 * four text fields to the presenter. The presenter reports back through the ForgotPwdContract.View
 * callbacks, which show toasts and close the screen or return to login.
 */
package com.renbera.app.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.Code;
import com.renbera.app.entity.ModifyPassword;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.HeaderLayout;

import javax.inject.Inject;

public class ForgotPwdActivity extends BaseActivity implements ForgotPwdContract.View {
    @Bind(R.id.find_password_header)
    HeaderLayout mFindPasswordHeader;
    @Bind(R.id.phone_et)
    EditText mPhoneEt;
    @Bind(R.id.modify_password_et)
    EditText mModifyPasswordEt;
    @Bind(R.id.confirm_password_et)
    EditText mConfirmPasswordEt;
    @Bind(R.id.validate_code_et)
    EditText mValidateCodeEt;
    @Bind(R.id.request_code_btn)
    Button mRequestCodeBtn;

    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * False selects the forgot-password request and true selects the modify request when modify is
     * clicked.
     */
    private boolean modifyPassword;
    @Inject
    ForgotPwdPresenter mForgotPwdPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    protected void setUpActivityComponent() {
        // Passing this to the module makes the activity itself the view the presenter calls back.
        DaggerForgotPwdComponent.builder()
                .forgotPwdPresenterModule(new ForgotPwdPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFindPasswordHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // Defaults to false when the extra is missing, so a plain launch uses the forgot-password
        // path.
        modifyPassword = getIntent().getBooleanExtra("modifyPassword",false);
    }

    @Override
    public void msgSendedSuccess(Code data) {
        showToast("发送成功");
    }

    @Override
    public void msgSendedFailure() {

    }

    @Override
    public void passwordForgotSuccess(ModifyPassword data) {
        showToast("密码重置成功");
        AppManager.getInstance().finishActivity();
    }

    /**
     * Saves the new token under "token" before leaving. With CLEAR_TOP, an existing LoginActivity
     * further down the stack is brought forward and the screens above it are removed.
     */
    @Override
    public void passwordModifySuccess(ModifyPassword data) {
        showToast("密码修改成功,请重新登录");
        mSharePrefUtils.putString("token",data.getToken());
        Intent intent = new Intent(ForgotPwdActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openActivity(intent);
    }

    @OnClick({R.id.request_code_btn,R.id.modify_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.request_code_btn:
                // Only emptiness is checked here; the phone format is not validated before
                // sending.
                if(TextUtils.isEmpty(mPhoneEt.getText().toString())){
                    showToast("请输入手机号");
                    return ;
                }
                // Greys out and disables the button so no second code can be requested during the
                // countdown.
                mRequestCodeBtn.setBackgroundColor(Color.parseColor("#e2e2e2"));
                mRequestCodeBtn.setEnabled(false);
                // Runs 60000 ms and ticks every 1000 ms. At 45000 ms left, for example, the label
                // shows 45 seconds remaining; onFinish re-enables the button.
                mCountDownTimer=new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mRequestCodeBtn.setText("剩余"+millisUntilFinished / 1000 + "秒");
                    }

                    @Override
                    public void onFinish() {
                        mRequestCodeBtn.setBackgroundColor(Color.parseColor("#21c0ae"));
                        mRequestCodeBtn.setEnabled(true);
                        mRequestCodeBtn.setText("再次获取");
                    }
                };
                // The countdown starts before the request is sent, so it runs whatever the send
                // result is.
                mCountDownTimer.start();
                mForgotPwdPresenter.sendMsg(mPhoneEt.getText().toString());
                break;
            case R.id.modify_btn:
                // Both branches pass the raw text of the same four fields; any check that the
                // passwords match is left to the presenter.
                if(modifyPassword)
                mForgotPwdPresenter.modifyPassword(mPhoneEt.getText().toString(),mValidateCodeEt.getText().toString(),mModifyPasswordEt.getText().toString(),mConfirmPasswordEt.getText().toString());
                else
                    mForgotPwdPresenter.forgotPassword(mPhoneEt.getText().toString(),mValidateCodeEt.getText().toString(),mModifyPasswordEt.getText().toString(),mConfirmPasswordEt.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick updates the button after the screen is destroyed; it keeps
        // running while the user reads the SMS elsewhere.
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
            mCountDownTimer=null;
        }
    }
}
