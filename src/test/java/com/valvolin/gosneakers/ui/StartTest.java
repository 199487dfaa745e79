package com.valvolin.gosneakers.ui;

import static org.junit.Assert.assertTrue;

import com.valvolin.gosneakers.AppTest;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void withoutLoginTheLauncherOpensLogin() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        LoginActivity login = next(launcher, LoginActivity.class);
        assertTrue(launcher.isFinishing());
        assertTrue(login.findViewById(R.id.rl_btn_phone).isShown());
    }

    @Test
    public void withLoginTheLauncherOpensMainOnHome() {
        login("13800000001");
        MainActivity main = next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), MainActivity.class);
        String screen = texts(main.getWindow().getDecorView());
        System.out.println(screen);
        assertTrue(screen, screen.contains("匹配频道"));
    }
}
