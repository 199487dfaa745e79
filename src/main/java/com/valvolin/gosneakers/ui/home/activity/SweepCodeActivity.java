/*
 * Camera screen that scans a QR code and hands the decoded text to CodeLoginActivity. On API 23
 * and above, initView asks the permission dispatcher to check the camera permission. The
 * dispatcher either calls initPermission directly, shows a rationale dialog, or requests the
 * permission, and the answer returns through onRequestPermissionsResult. The camera runs between
 * onStart and onStop, and the scanner view is released in onDestroy. A non-empty scan starts
 * CodeLoginActivity with the text under "resultCode", and every scan callback vibrates.
 */
package com.valvolin.gosneakers.ui.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.kongzue.dialog.v2.SelectDialog;
import com.orhanobut.logger.Logger;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.utils.LoggerUtils;

import permissions.dispatcher.PermissionRequest;

public class SweepCodeActivity extends IBaseActivity implements QRCodeView.Delegate {
    @BindView(R.id.zxingview)
    ZXingView mQRCodeView;
    public static final int onActivityResult_To_CODE = 222;
    public static final int onActivityResult_To_CODE_MY = 223;
    Bundle bundle;


    int sign;

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // 状态栏使用浅色字体
        mImmersionBar.statusBarDarkFont(false).init();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sweepcode;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 设置titlebar
        setTitleBar("扫码登录");
        // Below API 23 permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= 23) {
            SweepCodeActivityPermissionsDispatcher.initPermissionWithCheck(SweepCodeActivity.this);
        }
        // Without the delegate, scan results and camera errors would not reach this activity's
        // callbacks.
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera and spotting restart each time the activity becomes visible, and onStop
        // releases the camera while it is hidden.
        mQRCodeView.startCamera();

        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 100 ms.
        vibrator.vibrate(100);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LoggerUtils.d("二维码扫码的结果:" + result);
        // An empty result starts no screen but still reaches the vibration below.
        if (!TextUtils.isEmpty(result)) {
            Bundle bundle = new Bundle();
            bundle.putString("resultCode", result);
            // The bundle key must match the "resultCode" key that CodeLoginActivity reads.
            $startActivityFinish(CodeLoginActivity.class, bundle);
        }
        vibrate();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera open failure is only logged; no message is shown to the user.
        Logger.e("打开相机出错");
    }

    // 权限已授予时重新启动相机
    void initPermission() {
        // Reached after the camera permission is granted. It restarts the camera and the scan,
        // because an earlier start may have run without the permission.
        mQRCodeView.startCamera();
        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The activity delegates the permission result to the dispatcher, which calls
        // initPermission or onCameraNeverAskAgain.
        SweepCodeActivityPermissionsDispatcher.onRequestPermissionsResult(SweepCodeActivity.this, requestCode, grantResults);
    }

    /**
     * The rationale dialog has two outcomes: proceed asks the system for the permission again, and
     * cancel does nothing. The dialog is made non-cancelable, so the user must choose one of the
     * two buttons.
     */
    void onShowRationale(final PermissionRequest request) {
        SelectDialog.show(getMe(), "提示", "需开启相机权限，请打开再使用", "立即打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                }
                , "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                }
        ).setCanCancel(false);
    }

    /**
     * Shown once the permission can no longer be requested. The only way forward is the system's
     * app details settings page, and choosing cancel does nothing.
     */
    public void onCameraNeverAskAgain() {
        SelectDialog.show(getMe(), "提示", "已被拒绝,如需使用,请手动开启相机权限", "设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A "package:" URI with this app's package name opens the details page of
                        // this app.
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivity(intent);
                    }
                }
                , "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }
        ).setCanCancel(false);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }
}
