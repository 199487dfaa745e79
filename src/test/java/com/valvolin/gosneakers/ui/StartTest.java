/*
 * Checks where the launcher leads with and without a stored login, and that each bottom button of
 * MainActivity leaves exactly one fragment visible, of that button's class. The AppTest login
 * helper writes the login into the app's storage before the launcher reads it.
 */
package com.valvolin.gosneakers.ui;

import static org.junit.Assert.assertTrue;

import com.valvolin.gosneakers.AppTest;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.ui.login.LoginActivity;

import androidx.fragment.app.Fragment;

import com.valvolin.gosneakers.ui.hall.FragmentHall;
import com.valvolin.gosneakers.ui.home.FragmentHome;
import com.valvolin.gosneakers.ui.me.FragmentMe;
import com.valvolin.gosneakers.ui.vip.FragmentVip;
import com.valvolin.gosneakers.ui.warehouse.FragmentWarehouse;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void withoutLoginTheLauncherOpensLogin() {
        // No login is stored in this test, so the launcher must finish itself and start
        // LoginActivity with its phone-login button shown.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        LoginActivity login = next(launcher, LoginActivity.class);
        assertTrue(launcher.isFinishing());
        assertTrue(login.findViewById(R.id.rl_btn_phone).isShown());
    }

    @Test
    public void withLoginTheLauncherOpensMainOnHome() {
        // Only the stored login makes the launcher choose MainActivity. The text checked below is
        // looked for anywhere on the whole window.
        login("13800000001");
        MainActivity main = next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), MainActivity.class);
        String screen = texts(main.getWindow().getDecorView());
        System.out.println(screen);
        assertTrue(screen, screen.contains("匹配频道"));
    }

    @Test
    public void eachBottomButtonOpensItsTab() {
        login("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays are paired by index. Home comes last, so it is clicked after four other
        // tabs have been shown.
        int[] buttons = {R.id.layout_hall, R.id.layout_vip, R.id.layout_warehouse, R.id.layout_me, R.id.layout_home_page};
        Class<?>[] tabs = {FragmentHall.class, FragmentVip.class, FragmentWarehouse.class, FragmentMe.class, FragmentHome.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Idling lets the fragment change caused by the click take effect before visibility is
            // read.
            idle();
            int shown = 0;
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                // Fails on any visible fragment of the wrong class, and on a second visible one,
                // because ++shown == 1 holds only for the first.
                if (tab.isVisible()) assertTrue(tab + " after tab " + i, tab.getClass() == tabs[i] && ++shown == 1);
            }
            // Also fails when no fragment is visible at all.
            assertTrue(shown == 1);
        }
    }
}
