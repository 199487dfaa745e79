/*
 * Runs the account tasks of a logged-in user through the real screens: renaming the user, logging
 * out, and confirming a web login by scanning a QR code from Home. main logs a phone number in and
 * follows the launcher to MainActivity, and profile continues from there to the user info screen.
 * scan draws a QR image into a temp file and passes its path to the scanner in a system property,
 * which noPicture clears after each test. The effects on the server are checked through TestServer
 * and direct requests.
 */
package com.valvolin.gosneakers.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valvolin.gosneakers.AppTest;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.TestServer;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.LauncherActivity;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.ui.home.activity.CodeLoginActivity;
import com.valvolin.gosneakers.ui.home.activity.SweepCodeActivity;
import com.valvolin.gosneakers.ui.login.bean.WxBean;
import com.valvolin.gosneakers.ui.me.activity.UserInfoActivity;
import com.valvolin.gosneakers.utils.SPUtil;
import com.valvolin.gosneakers.view.dialogView.UpNmaDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import okhttp3.Request;

/** J06-J08 of a logged-in user: profile edits and logout from the Me tab, web login by QR code from Home. */
public class AccountJobsTest extends AppTest {

    /**
     * With the login already stored, the launcher is expected to go straight to MainActivity.
     */
    static MainActivity main(String phone) {
        login(phone);
        return next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), MainActivity.class);
    }

    /**
     * Opens the Me tab first, then its user row.
     */
    static UserInfoActivity profile(String phone) {
        MainActivity main = main(phone);
        click(main.findViewById(R.id.layout_me));
        click(main.findViewById(R.id.ll_btn_user));
        return next(main, UserInfoActivity.class);
    }

    @After
    public void noPicture() {
        // Clearing the property keeps a later test's scanner from finding an earlier picture.
        System.clearProperty("gosneakers.scanImage");
    }

    @Test
    public void j06NicknameIsRefusedEmptyAndSavedWhenNew() throws Exception {
        UserInfoActivity profile = profile("13800100101");
        click(profile.findViewById(R.id.ll_btn_name));
        UpNmaDialog dialog = (UpNmaDialog) ShadowDialog.getLatestDialog();
        // The default name is 用户 followed by the last four digits of the phone, so 13800100101
        // gives 用户0101.
        assertEquals("用户0101", dialog.getEt_name().getText().toString());
        // A name of only spaces is refused as if it were empty.
        dialog.getEt_name().setText("  ");
        dialog.getTv_btn_next().performClick();
        assertEquals("修改昵称不可为空", ShadowToast.getTextOfLatestToast());
        dialog.getEt_name().setText("球鞋阿杰");
        dialog.getTv_btn_next().performClick();
        awaitToast("修改成功");
        // The dialog closes only after a successful save.
        assertFalse(dialog.isShowing());
        assertTrue(texts(profile.getWindow().getDecorView()).contains("球鞋阿杰"));
        // The new name reaches both the stored login data and the server, which is asked directly
        // with the stored token.
        WxBean stored = LoginHelper.getLonginData();
        assertEquals("球鞋阿杰", stored.getData().getUserName());
        String center = call(new Request.Builder().url(Api.API_USER_INFO + "?userId=" + stored.getData().getId())
                .header("token", stored.getData().getToken()));
        assertTrue(center, center.contains("球鞋阿杰"));
    }

    @Test
    public void j07LogoutClearsTheLoginAndShowsLogin() {
        UserInfoActivity profile = profile("13800100102");
        click(profile.findViewById(R.id.sbtn_out));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(profile.getMainLooper()).idle();
        assertNull(SPUtil.getString("isLogin"));
        assertNull(LoginHelper.getLonginData());
        next(profile, LoginActivity.class);
        assertTrue(profile.isFinishing());
        next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), LoginActivity.class);
    }

    /** Opens the scanner from Home with this QR picture before it; it scans only once the camera is allowed; returns the confirm screen. */
    static CodeLoginActivity scan(String phone, String content) throws Exception {
        MainActivity main = main(phone);
        // The temp file is deleted when the JVM exits.
        File picture = File.createTempFile("scan", ".png");
        picture.deleteOnExit();
        BitMatrix code = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // Each QR module becomes one pixel, black when set and white otherwise, on a 300 by 300
        // image.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
        ImageIO.write(image, "png", picture);
        System.setProperty("gosneakers.scanImage", picture.getPath());
        click(main.findViewById(R.id.img_btn_code));
        SweepCodeActivity scanner = next(main, SweepCodeActivity.class);
        // Once pending work has run, the scanner is still open, because it has not been allowed
        // the camera.
        idle();
        assertFalse(scanner.isFinishing());
        // Grants the camera permission, then delivers the result with the request code the scanner
        // last asked with, as the system would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scanner.onRequestPermissionsResult(shadowOf(scanner).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        // The scanner finishes after it decodes the picture and opens the confirm screen.
        await(scanner::isFinishing);
        return next(scanner, CodeLoginActivity.class);
    }

    @Test
    public void j08ScanningAWebCodeLogsTheWebIn() throws Exception {
        // TestServer issues a code it knows; after the confirmation, it records which user logged
        // that code in.
        String code = TestServer.newLoginCode();
        CodeLoginActivity confirm = scan("13800100103", code);
        click(confirm.findViewById(R.id.tv_btn_login));
        awaitToast("网页端登录成功");
        assertTrue(confirm.isFinishing());
        assertEquals(LoginHelper.getLonginData().getData().getId(), TestServer.loginCodeUser(code));
    }

    @Test
    public void j08UnknownCodeIsRefused() throws Exception {
        // Content the server never issued is refused, and the confirm screen stays open.
        CodeLoginActivity confirm = scan("13800100104", "LOGIN-unknown");
        click(confirm.findViewById(R.id.tv_btn_login));
        awaitToast("二维码已失效，请刷新网页后重新扫码");
        assertFalse(confirm.isFinishing());
    }
}
