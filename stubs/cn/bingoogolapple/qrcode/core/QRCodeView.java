// Stand-in for BGAQRCode (not served as used): no camera; scans the picture named by -Dgosneakers.scanImage.
package cn.bingoogolapple.qrcode.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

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

    /**
     * Opens nothing and does nothing in this stub, whereas the library opens the device camera
     * here.
     */
    public void startCamera() {
    }

    public void startSpotAndShowRect() {
        stopCamera();
        // A camera that may not be opened scans nothing: it reports the open error instead.
        boolean granted = getContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        final BufferedImage picture = granted ? readPicture(System.getProperty("gosneakers.scanImage")) : null;
        final String result = picture == null ? null : processPicture(picture.getWidth(), picture.getHeight(),
                picture.getRGB(0, 0, picture.getWidth(), picture.getHeight(), null, 0, picture.getWidth()));
        // A picture without a readable code ends the scan with no callback, while the library
        // keeps scanning camera frames until one decodes.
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

    /** Read by the host JVM, as the camera frame this stand-in has no device for. */
    private static BufferedImage readPicture(String path) {
        if (path == null) return null;
        try {
            return ImageIO.read(new File(path));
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

    protected abstract String processPicture(int width, int height, int[] argb);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /**
         * This stub never calls it; the library calls it when the camera sees the surroundings
         * turn dark or bright.
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
