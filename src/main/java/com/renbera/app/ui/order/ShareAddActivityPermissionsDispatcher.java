/*
 * Routes the photo-picking action through the runtime permission check for camera and both storage
 * permissions. If all three are granted it calls the activity's picker method directly; otherwise
 * it shows the rationale dialog or requests them from the system, and the system's answer returns
 * through onRequestPermissionsResult, which picks the success, denied or never-ask handler.
 */
package com.renbera.app.ui.order;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ShareAddActivityPermissionsDispatcher {
    /**
     * Request code the activity hands back in onRequestPermissionsResult; any other code is
     * ignored there.
     */
    private static final int REQUEST_CHOICEPHOTOWRAPPER = 0;

    private static final String[] PERMISSION_CHOICEPHOTOWRAPPER = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ShareAddActivityPermissionsDispatcher() {
    }

    static void choicePhotoWrapperWithCheck(@NonNull ShareAddActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTOWRAPPER)) {
            target.choicePhotoWrapper();
        } else {
            // A rationale is shown only when the system says one is due; otherwise the permissions
            // are requested straight away.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOICEPHOTOWRAPPER)) {
                target.showRationaleForPortrait(new ChoicePhotoWrapperPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTOWRAPPER, REQUEST_CHOICEPHOTOWRAPPER);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull ShareAddActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CHOICEPHOTOWRAPPER:
                // Apps targeting below API 23 are judged by the current permission state rather
                // than by grantResults; if any of the three is missing, the denied handler runs
                // and nothing else.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTOWRAPPER)) {
                    target.showDeniedForPortrait();
                    break;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.choicePhotoWrapper();
                } else {
                    // After a denial, no rationale being due is taken to mean the user chose never
                    // to be asked again, so the never-ask handler runs instead of the denied one.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOICEPHOTOWRAPPER)) {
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

    private static final class ChoicePhotoWrapperPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so that a dialog still open does not keep a finished activity in memory; if
         * the activity has been collected, proceed and cancel do nothing.
         */
        private final WeakReference<ShareAddActivity> weakTarget;

        private ChoicePhotoWrapperPermissionRequest(ShareAddActivity target) {
            this.weakTarget = new WeakReference<ShareAddActivity>(target);
        }

        @Override
        public void proceed() {
            ShareAddActivity target = weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTOWRAPPER, REQUEST_CHOICEPHOTOWRAPPER);
            }
        }

        @Override
        public void cancel() {
            ShareAddActivity target = weakTarget.get();
            if (target != null) {
                target.showDeniedForPortrait();
            }
        }
    }
}
