// Stand-in for BGAQRCode (not served as used): no camera; scans the picture named by -Dgosneakers.scanImage.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends RelativeLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate mDelegate;
    private Runnable pending;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
    }

    public void startSpotAndShowRect() {
        stopCamera();
        final Bitmap picture = readPicture(System.getProperty("gosneakers.scanImage"));
        final String result = picture == null ? null : processBitmapData(picture);
        if (picture != null && result == null) return;
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (mDelegate == null) return;
                if (result == null) mDelegate.onScanQRCodeOpenCameraError();
                else mDelegate.onScanQRCodeSuccess(result);
            }
        };
        handler.post(pending);
    }

    private static Bitmap readPicture(String path) {
        if (path == null) return null;
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public void stopCamera() {
        if (pending != null) handler.removeCallbacks(pending);
        pending = null;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    protected abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
