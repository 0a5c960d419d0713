/*
 * Tests the notification-opened handler the app registered with OneSignal. open builds an open
 * result carrying the given additional data and calls that handler, reached through private
 * fields. Each test then pops the started intents in start order from the application shadow. The
 * cases are: the main screen with a fragment number and exact flags; details screens chosen by
 * provider, each followed by the main screen; and a notification with no data, which starts
 * nothing.
 */
package com.cyvania.moviesnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvania.moviesnow.activity.DetailsActivity;
import com.cyvania.moviesnow.activity.NewMainActivity;
import com.cyvania.moviesnow.activity.PopcornDetailActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * The application shadow records activities started from the application context;
     * getNextStartedActivity returns them oldest first and removes each.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void mainScreenOpensAtTheFragmentNumber() throws Exception {
        open(new JSONObject().put("activityToBeOpened", "NewMainActivity").put("fragmentNumber", 4));
        Intent main = app.getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(4, main.getIntExtra("fragmentNumber", -1));
        // Flags are compared exactly, so any added or missing flag fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                | Intent.FLAG_ACTIVITY_NO_ANIMATION, main.getFlags());
    }

    @Test
    public void detailNotificationsOpenTheProvidersDetailScreenOverTheMainScreen() throws Exception {
        String movie = "{\"title\":\"Harvest of Stars\"}";
        // With no provider key the handler opens DetailsActivity, and the movieJSON string must
        // arrive unchanged as the movie_json extra.
        open(new JSONObject().put("activityToBeOpened", "DetailActivity").put("fragmentNumber", 2).put("movieJSON", movie));
        Intent details = app.getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(movie, details.getStringExtra("movie_json"));
        // The details intent is popped first, so it is started before the main-screen intent,
        // which carries fragment number 2.
        assertEquals(2, app.getNextStartedActivity().getIntExtra("fragmentNumber", -1));

        // Provider "popcorn" selects PopcornDetailActivity instead.
        open(new JSONObject().put("activityToBeOpened", "DetailActivity").put("provider", "popcorn").put("movieJSON", movie));
        details = app.getNextStartedActivity();
        assertEquals(PopcornDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(movie, details.getStringExtra("movie_json"));
        assertEquals(NewMainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationWithoutDataOpensNothing() throws Exception {
        // With null additional data, no activity may start.
        open(null);
        assertNull(app.getNextStartedActivity());
    }

    /** Hands a tapped notification with this additional data to the handler the app gave OneSignal at start. */
    private static void open(JSONObject data) throws Exception {
        // The result is assembled by setting its public fields directly.
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = data;
        // mInitBuilder is static, hence get(null). If it is still null, reading the handler from
        // it throws before any notification is delivered.
        Field builder = OneSignal.class.getDeclaredField("mInitBuilder");
        builder.setAccessible(true);
        Field handler = OneSignal.Builder.class.getDeclaredField("mNotificationOpenedHandler");
        handler.setAccessible(true);
        ((OneSignal.NotificationOpenedHandler) handler.get(builder.get(null))).notificationOpened(result);
    }
}
