/*
 * Registration screen where the user enters a phone number, a password twice, a verification code
 * and a recommendation code. Tapping the request-code button starts a 60-second countdown that
 * locks the button and asks the presenter to send a code. Tapping register hands every field to
 * the presenter, which validates them and calls back into registerSuccess. Dependencies are wired
 * in setUpActivityComponent, and any running countdown is cancelled in onDestroy.
 */
package com.renbera.app.ui.login;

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
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.widget.view.HeaderLayout;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    @Bind(R.id.register_header)
    HeaderLayout mRegisterHeader;
    @Bind(R.id.phone_et)
    EditText mPhoneEt;
    @Bind(R.id.new_password_et)
    EditText mNewPasswordEt;
    @Bind(R.id.confirm_password_et)
    EditText mConfirmPasswordEt;
    @Bind(R.id.validate_code_et)
    EditText mValidateCodeEt;
    @Bind(R.id.recommend_et)
    EditText mRecommendEt;
    @Bind(R.id.request_code_btn)
    Button mRequestCodeBtn;

    @Inject
    RegisterPresenter mRegisterPresenter;

    /**
     * Holds the running countdown so onDestroy can cancel it; a new timer is created for each
     * accepted code request.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the per-screen component with this activity as the view and the application-wide
        // component as its dependency, then injects mRegisterPresenter.
        DaggerRegisterComponent.builder()
                .registerPresenterModule(new RegisterPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRegisterHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // The header's left button hands closing the screen to AppManager.
                AppManager.getInstance().finishActivity();
            }
        });
    }

    //发送验证消息失败
    @Override
    public void msgSendedFailure() {

    }

    //发送验证消息成功
    @Override
    public void msgSendedSuccess(Code code) {
        showToast("发送成功");
    }

    //注册成功
    @Override
    public void registerSuccess(Code data) {
        showToast("注册成功,请重新登录");
        // After a successful registration the screen closes, so the user goes back to log in, as
        // the toast asks.
        AppManager.getInstance().finishActivity();
    }

    @OnClick({R.id.request_code_btn,R.id.register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.request_code_btn:
                if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    showToast("请输入手机号");
                } else {
                    // Locks the button before anything else, so it cannot be tapped again while
                    // the countdown runs.
                    mRequestCodeBtn.setBackgroundColor(Color.parseColor("#e2e2e2"));
                    mRequestCodeBtn.setEnabled(false);
                    // Counts 60 000 ms in 1 000 ms steps. onTick shows the remaining whole
                    // seconds; for example, 42 500 ms left shows 42.
                    mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mRequestCodeBtn.setText("剩余" + millisUntilFinished / 1000 + "秒");
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, the button is unlocked and relabelled so the
                            // user can request another code.
                            mRequestCodeBtn.setBackgroundColor(Color.parseColor("#21c0ae"));
                            mRequestCodeBtn.setEnabled(true);
                            mRequestCodeBtn.setText("再次获取");
                        }
                    };
                    mCountDownTimer.start();
                    // The request goes out after the timer has started, and the timer keeps
                    // running whatever the send result is.
                    mRegisterPresenter.sendMsg(mPhoneEt.getText().toString());
                }
                break;
            case R.id.register_btn:
                // No checks are made here. The presenter validates the fields and shows any error
                // toast.
                mRegisterPresenter.register(mPhoneEt.getText().toString(),mValidateCodeEt.getText().toString()
                ,mNewPasswordEt.getText().toString(),mConfirmPasswordEt.getText().toString()
                ,mRecommendEt.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
