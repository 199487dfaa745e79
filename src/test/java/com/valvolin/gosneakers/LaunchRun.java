package com.valvolin.gosneakers;

import android.app.Activity;
import android.content.Intent;

import com.valvolin.gosneakers.ui.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Not a test: starts the app's launcher in Robolectric and prints what the screen shows (README, "Run"). */
public class LaunchRun extends AppTest {

    @Test
    public void run() throws ClassNotFoundException {
        Intent intent = shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        System.out.println("== " + screen.getClass().getSimpleName() + " ==\n" + texts(screen.getWindow().getDecorView()));
    }
}
