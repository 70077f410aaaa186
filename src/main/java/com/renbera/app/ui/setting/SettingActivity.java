/*
 * Settings screen that shows the installed version, and shows a logout button only when logged in.
 * Profile and address taps open those screens when logged in and LoginActivity otherwise. Version
 * checks and logout go to SettingPresenter, and their results come back through the two onSuccess
 * overloads. Dependencies come from setUpActivityComponent, which builds DaggerSettingComponent
 * with this activity as the view.
 */
package com.renbera.app.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.Code;
import com.renbera.app.entity.Version;
import com.renbera.app.service.UpdateService;
import com.renbera.app.ui.address.DeliveryAddressActivity;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.login.LoginActivity;
import com.renbera.app.ui.main.WebViewActivity;
import com.renbera.app.ui.personal.PersonalInfoActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.PackageUtils;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.HeaderLayout;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements SettingContract.View{


    @Bind(R.id.setting_header)
    HeaderLayout mSettingHeader;

    @Bind(R.id.personal_info)
    TextView mPersonalInfo;

    @Bind(R.id.delivery_address)
    TextView mDeliveryAddress;

    @Bind(R.id.update_version)
    TextView mUpdateVersion;

    @Bind(R.id.about_us)
    TextView mAboutUs;

    @Bind(R.id.exit_btn)
    Button mExitBtn;

    @Bind(R.id.version)
    TextView version;

    @Inject
    SettingPresenter mSettingPresenter;

    @Inject
    SharePrefUtils mSharePrefUtils;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setUpActivityComponent() {
        // The module is built with this activity, so the presenter's view is this instance.
        DaggerSettingComponent.builder()
                .settingPresenterModule(new SettingPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSettingHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // login_status is read once here, so the button does not change if login state changes
        // while the screen stays open.
        mExitBtn.setVisibility(mSharePrefUtils.getBoolean("login_status")?View.VISIBLE:View.GONE);
        version.setText(PackageUtils.getVersionName(this));
    }

    /**
     * Left empty, so a failed version check or logout shows nothing on this screen.
     */
    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(final Version v) {
        // Any string difference counts as an update, so a server version lower than the installed
        // one also triggers the dialog.
        if(!com.renbera.app.util.PackageUtils.getVersionName(SettingActivity.this).equals(v.getVersion())) {
            new SweetAlertDialog(SettingActivity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("版本更新提示")
                    .setContentText("有新版更新，点击确定下载更新")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // Hands the server-supplied download address to UpdateService, then
                            // closes the dialog.
                            UpdateService.Builder.create(v.getDownload()).build(SettingActivity.this);
                            sDialog.dismissWithAnimation();
                        }
                    }).setCancelText("取消").showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();
                        }
                    }).show();
        }else{
            showToast("当前版本为最新版本");
        }
    }

    @Override
    public void onSuccess(Code code) {
        // Only code "200" clears local state; any other code leaves prefs and open screens
        // untouched.
        if("200".equals(code.getCode())) {
            // These two flags are read before removeAll() wipes all prefs, then written back, so
            // only they survive logout; login_status is set false explicitly.
            boolean firstLogin = mSharePrefUtils.getBoolean("first_login");
            boolean noFirstGuide = mSharePrefUtils.getBoolean("no_first_guide");
            mSharePrefUtils.removeAll();
            // All open activities are finished before LoginActivity is opened with CLEAR_TOP and a
            // "logout" extra.
            AppManager.getInstance().finishAllActivity();
            mSharePrefUtils.putBoolean("login_status",false);
            mSharePrefUtils.putBoolean("first_login",firstLogin);
            mSharePrefUtils.putBoolean("no_first_guide",noFirstGuide);
            Intent intent =  new Intent(SettingActivity.this, LoginActivity.class);
            intent.putExtra("logout",true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            openActivity(intent);
        }
    }

    /**
     * The ids must match the ones wired in the view binder. update_version is not among them, and
     * the version row is handled through version_layout.
     */
    @OnClick({R.id.personal_info, R.id.delivery_address, R.id.version_layout, R.id.about_us, R.id.exit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_info:
                // Profile and address both need login_status true; otherwise the tap opens
                // LoginActivity instead.
                if(mSharePrefUtils.getBoolean("login_status")){
                    openActivity(PersonalInfoActivity.class);
                }else{
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.delivery_address:
                if(mSharePrefUtils.getBoolean("login_status")){
                    openActivity(DeliveryAddressActivity.class);
                }else{
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.version_layout:
                mSettingPresenter.updateVersion();
                break;
            case R.id.about_us:
                // Opens a WebViewActivity with a fixed page address and title passed as intent
                // extras.
                Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                intent.putExtra("Activity_URL", "https://api.shop.example/webview/about.php");
                intent.putExtra("Activity_title", "关于我们");
                openActivity(intent);
                break;
            case R.id.exit_btn:
                // Local cleanup and navigation happen in onSuccess(Code), not here.
                mSettingPresenter.logout();
                break;
        }
    }



}
