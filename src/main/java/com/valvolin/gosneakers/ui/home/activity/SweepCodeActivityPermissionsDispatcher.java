/*
 * Decides how SweepCodeActivity gets the camera permission and routes the system's answer back to
 * it. initPermissionWithCheck calls initPermission at once if the permission is held; otherwise it
 * shows the rationale dialog when the system says one should be shown, or else requests the
 * permission under request code 0. onRequestPermissionsResult matches that code and calls
 * initPermission when the permission is granted.
 */
package com.valvolin.gosneakers.ui.home.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SweepCodeActivityPermissionsDispatcher {
  private static final int REQUEST_INITPERMISSION = 0;

  private static final String[] PERMISSION_INITPERMISSION = new String[] {"android.permission.CAMERA"};

  private SweepCodeActivityPermissionsDispatcher() {
  }

  static void initPermissionWithCheck(SweepCodeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITPERMISSION)) {
      target.initPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITPERMISSION)) {
        target.onShowRationale(new InitPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_INITPERMISSION, REQUEST_INITPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(SweepCodeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.initPermission();
      } else {
        // After a denial, a rationale the system would no longer show is taken as a permanent
        // refusal, so the settings dialog appears; an ordinary denial does nothing.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITPERMISSION)) {
          target.onCameraNeverAskAgain();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class InitPermissionPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale dialog does not keep a destroyed activity alive; proceed
     * then returns without requesting anything.
     */
    private final WeakReference<SweepCodeActivity> weakTarget;

    private InitPermissionPermissionRequest(SweepCodeActivity target) {
      this.weakTarget = new WeakReference<SweepCodeActivity>(target);
    }

    @Override
    public void proceed() {
      SweepCodeActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_INITPERMISSION, REQUEST_INITPERMISSION);
    }

    @Override
    public void cancel() {
    }
  }
}
