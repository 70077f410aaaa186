/*
 * Runs PersonalInfoActivity's avatar editing only when CAMERA, READ_EXTERNAL_STORAGE and
 * WRITE_EXTERNAL_STORAGE are all granted. portraitEditWithCheck either runs it at once, shows the
 * rationale, or requests the permissions under request code 1. The activity forwards the system's
 * answer to onRequestPermissionsResult, which either resumes portraitEdit or reports the refusal
 * to the matching handler.
 */
package com.renbera.app.ui.personal;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PersonalInfoActivityPermissionsDispatcher {
  private static final int REQUEST_PORTRAITEDIT = 1;

  private static final String[] PERMISSION_PORTRAITEDIT = new String[] {
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  private PersonalInfoActivityPermissionsDispatcher() {
  }

  static void portraitEditWithCheck(PersonalInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PORTRAITEDIT)) {
      target.portraitEdit();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PORTRAITEDIT)) {
        target.showRationaleForPortrait(new PortraitEditPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_PORTRAITEDIT, REQUEST_PORTRAITEDIT);
      }
    }
  }

  static void onRequestPermissionsResult(PersonalInfoActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PORTRAITEDIT:
      // For a target SDK below 23, the granted state is read directly instead of from
      // grantResults, and any missing permission counts as a denial.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_PORTRAITEDIT)) {target.showDeniedForPortrait();
      return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.portraitEdit();
      } else {
        // After a refusal, having no rationale to show is treated as never-ask-again; otherwise
        // the refusal is reported as a plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PORTRAITEDIT)) {
          target.showNeverAskForPortrait();
        } else {
          target.showDeniedForPortrait();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class PortraitEditPermissionRequest implements PermissionRequest {
    /**
     * The weak reference keeps a pending request from holding the activity in memory. proceed and
     * cancel do nothing once the activity has been collected.
     */
    private final WeakReference<PersonalInfoActivity> weakTarget;

    private PortraitEditPermissionRequest(PersonalInfoActivity target) {
      this.weakTarget = new WeakReference<PersonalInfoActivity>(target);
    }

    @Override
    public void proceed() {
      PersonalInfoActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_PORTRAITEDIT, REQUEST_PORTRAITEDIT);
    }

    @Override
    public void cancel() {
      PersonalInfoActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForPortrait();
    }
  }
}
