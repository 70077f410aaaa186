/*
 * Shows the user's profile (avatar, nickname, level, phone, invite code) and lets the user change
 * the avatar, open nickname editing, or open the password screen. setUpActivityComponent fills the
 * presenter, preferences and bus fields; initView then asks the presenter for the profile, which
 * comes back through getUserInfo. Changing the avatar runs as a chain: a permission check, an
 * option dialog, a camera or gallery activity, a crop activity, and an upload whose result arrives
 * in uploadSuccess. Between initView and onDestroy the activity is registered on the Otto bus, so
 * it receives nickname edits made elsewhere.
 */
package com.renbera.app.ui.personal;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.PersonalInfo;
import com.renbera.app.entity.UploadAvatar;
import com.renbera.app.event.AvatarEvent;
import com.renbera.app.event.NicknameEditEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.login.ForgotPwdActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.Constants;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.imageloader.CircleTransfrom;
import com.renbera.app.widget.photopicker.ClipImageActivity;
import com.renbera.app.widget.photopicker.QuickOptionDialog;
import com.renbera.app.widget.view.HeaderLayout;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PersonalInfoActivity extends BaseActivity
    implements PersonalInfoContract.View {

  @Bind(R.id.personal_info_header)
  HeaderLayout mPersonalInfoHeader;
  @Bind(R.id.avatar) ImageView mAvatar;
  @Bind(R.id.nickname) TextView mNickname;
  @Bind(R.id.level) TextView mLevel;
  @Bind(R.id.phone) TextView mPhone;
  @Bind(R.id.invite_code) TextView mInviteCode;

  /**
   * initView uses the presenter and the bus, so injection must have happened before initView runs.
   */
  @Inject PersonalInfoPresenter mPersonalInfoPresenter;
  @Inject SharePrefUtils mSharePrefUtils;
  @Inject Bus mBus;

  private QuickOptionDialog mDialog;
  /**
   * Name of the image file for the current avatar edit: the current time in milliseconds followed
   * by .jpg. clickQuickOption sets it and onActivityResult reads it back.
   */
  private String mAvatarName;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_personal_info;
  }

  @Override
  protected void setUpActivityComponent() {
    // The component combines the presenter module, which receives this activity, with the app-wide
    // component, then injects this activity's @Inject fields.
    DaggerPersonalInfoComponent.builder()
        .personalInfoPresenterModule(new PersonalInfoPresenterModule(this))
        .appComponent(AppApplication.get(this).getAppComponent())
        .build().inject(this);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mPersonalInfoHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
      @Override public void onLeftClick() {
        AppManager.getInstance().finishActivity();
      }
    });
    mPersonalInfoPresenter.getUserInfo();
    mBus.register(this);
  }

  @Override public void getUserInfo(PersonalInfo data) {
    // CircleTransfrom draws the loaded avatar as a circle.
    Picasso.with(this).load(data.getPic()).transform(new CircleTransfrom()).into(mAvatar);
    mNickname.setText(data.getNickname());
    mLevel.setText(data.getLevel());
    mPhone.setText(data.getPhone());
    mInviteCode.setText(data.getInvitationcode());
  }

  @Override public void onFailure() {

  }

  /**
   * Stores the new avatar URL under "avatar" in preferences and posts an AvatarEvent so other bus
   * subscribers can update. It then reloads the image here, resized to 80dp square in pixels, with
   * the circle transform.
   */
  @Override public void uploadSuccess(UploadAvatar url) {
    mSharePrefUtils.putString("avatar", url.getHeadpic());
    mBus.post(new AvatarEvent(url.getHeadpic()));
    Picasso.with(this).load(url.getHeadpic())
        .resize(ScreenUtils.dip2px(this, 80), ScreenUtils.dip2px(this, 80))
        .transform(new CircleTransfrom())
        .into(mAvatar);
  }


  @OnClick({R.id.avatar_layout, R.id.nickname_layout, R.id.modify_password})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.avatar_layout:
        // The dispatcher calls portraitEdit only when CAMERA and both storage permissions are
        // held. Otherwise it shows the rationale or asks the system.
        PersonalInfoActivityPermissionsDispatcher.portraitEditWithCheck(this);
        break;
      case R.id.nickname_layout:
        openActivity(NicknameEditActivity.class);
        break;
      case R.id.modify_password:
        Intent intent = new Intent(this, ForgotPwdActivity.class);
        // ForgotPwdActivity receives a modifyPassword extra of true.
        intent.putExtra("modifyPassword", true);
        openActivity(intent);
        break;

    }
  }


  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwarding the result lets a grant continue to portraitEdit and a refusal reach the denied
    // or never-ask handlers.
    PersonalInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode,
        grantResults);
  }

  /**
   * Both branches pick a fresh file name first. The camera branch uses it for its output file,
   * while the gallery branch passes it on later as the crop's avatarName.
   */
  private void clickQuickOption(View v) {
    switch (v.getId()) {
      case R.id.tv_photograph:
        mAvatarName = new Date().getTime() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its photo to a file named mAvatarName in the external storage root
        // rather than returning it in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
            Uri.fromFile(new File(Environment.getExternalStorageDirectory(), mAvatarName)));
        startActivityForResult(intent, Constants.CAMERA_REQUEST);
        break;
      case R.id.tv_select:
        mAvatarName = new Date().getTime() + ".jpg";
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*");
        startActivityForResult(pickIntent, Constants.PHOTO_REQUEST);
        break;
    }
  }


  /**
   * Otto calls this for each NicknameEditEvent posted on mBus while the activity is registered. It
   * saves the nickname under "nickname" and updates the label.
   */
  @Subscribe public void nicknameEdit(NicknameEditEvent event) {
    mSharePrefUtils.putString("nickname", event.getNickname());
    mNickname.setText(event.getNickname());
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled result at any step ends the chain.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case Constants.CAMERA_REQUEST:
          Intent intent = new Intent(this, ClipImageActivity.class);
          // Rebuilds the camera output path from mAvatarName, the same name set in
          // clickQuickOption.
          intent.putExtra("path",
              Environment.getExternalStorageDirectory() + "/" + mAvatarName);
          intent.putExtra("avatarName", mAvatarName);
          startActivityForResult(intent, Constants.PHOTO_CLIP);
          break;
        case Constants.PHOTO_REQUEST:
          Intent cropIntent = new Intent(this, ClipImageActivity.class);
          // The path handed to the crop screen comes from the Uri in the result data through
          // getImageAbsolutePath.
          cropIntent.putExtra("path", getImageAbsolutePath(this, data.getData()));
          cropIntent.putExtra("avatarName", mAvatarName);
          startActivityForResult(cropIntent, Constants.PHOTO_CLIP);
          break;
        case Constants.PHOTO_CLIP:
          // The cropped file path arrives as the crop_image extra and goes to the presenter for
          // upload. A null Intent skips the upload.
          if (data != null) {
            String path = data.getStringExtra("crop_image");
            mPersonalInfoPresenter.uploadAvatar(path);
          }

          break;
      }
    }
  }


  @NeedsPermission({ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE }) void portraitEdit() {
    // Every call creates a new dialog that replaces mDialog. Tapping outside or pressing back
    // dismisses it.
    mDialog = new QuickOptionDialog(this);
    mDialog.setCancelable(true);
    mDialog.setCanceledOnTouchOutside(true);
    mDialog.setOnQuickOptionformClickListener(new QuickOptionDialog.OnQuickOptionFormClick() {
      @Override public void onQuickOptionClick(View v) {
        clickQuickOption(v);
      }
    });
    mDialog.show();
  }

  @OnShowRationale({ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE }) void showRationaleForPortrait(
      final PermissionRequest request) {

    // Confirm calls request.proceed to ask the system again. Cancel calls request.cancel, which
    // leads to showDeniedForPortrait.
    new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("权限申请")
        .setContentText("编辑头像需要您的摄像头和存储权限")
        .setConfirmText("确定")
        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
          @Override public void onClick(SweetAlertDialog sDialog) {
            request.proceed();
            sDialog.dismissWithAnimation();
          }
        })
        .setCancelText("取消")
        .showCancelButton(true)
        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
          @Override public void onClick(SweetAlertDialog sDialog) {
            request.cancel();
            sDialog.cancel();
          }
        })
        .show();
  }

  /**
   * Both refusal handlers only show the same toast, so the avatar stays unchanged until the user
   * taps it again.
   */
  @OnPermissionDenied({ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE }) void showDeniedForPortrait() {
    showToast("不允许使用这些权限的话将无法编辑头像");
  }

  @OnNeverAskAgain({ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE }) void showNeverAskForPortrait() {
    showToast("不允许使用这些权限的话将无法编辑头像");
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // This unregister matches the register in initView and stops event delivery to the destroyed
    // activity.
    mBus.unregister(this);
  }
}
