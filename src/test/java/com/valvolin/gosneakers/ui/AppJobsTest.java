/*
 * Runs two scenarios, each after a phone login. In the first, NotifyClickActivity is launched with
 * a body extra. In the second, back is pressed twice on the MainActivity that the launcher opens.
 */
package com.valvolin.gosneakers.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valvolin.gosneakers.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J09 opening the app from a push notification, J10 leaving it with a double back press. */
public class AppJobsTest extends AppTest {

    /**
     * Builds and shows NotifyClickActivity with the given text under the "body" extra, the way a
     * tapped notification delivers it.
     */
    static NotifyClickActivity notification(String body) {
        return Robolectric.buildActivity(NotifyClickActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotifyClickActivity.class).putExtra("body", body)).setup().get();
    }

    @Test
    public void j09ANotificationWithABodyOpensMainAndAnEmptyOneStays() {
        login("13800100201");
        // An empty body must leave the activity open and start nothing. The non-empty body below
        // must finish it and start MainActivity.
        NotifyClickActivity empty = notification("");
        assertFalse(empty.isFinishing());
        assertNull(shadowOf(empty).getNextStartedActivity());
        NotifyClickActivity push = notification("您关注的鞋款有新的出货");
        assertTrue(push.isFinishing());
        next(push, MainActivity.class);
    }

    @Test
    public void j10SecondBackPressWithinTwoSecondsExits() {
        login("13800100202");
        MainActivity main = next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), MainActivity.class);
        // The first press only shows the toast. The second comes straight after, well within the
        // two seconds, and finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
