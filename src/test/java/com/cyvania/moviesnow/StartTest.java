/*
 * Robolectric tests of start-up. Three tests drive a Splash activity. Normally, and across a
 * pause/resume, it starts NewMainActivity. With no active network it shows an alert, a settings
 * button and a try-again button, and try-again leads on only once the network is back. Another
 * test gives RemoteConfigUtil a mocked FirebaseRemoteConfig to show that init waits for activate.
 * Each getNextStartedActivity call takes one intent off the shadow's queue of started intents.
 */
package com.cyvania.moviesnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.cyvania.moviesnow.activity.NewMainActivity;
import com.cyvania.moviesnow.activity.Splash;
import com.cyvania.moviesnow.tools.RemoteConfigUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;

import io.reactivex.observers.TestObserver;

/** The start: Splash runs the remote-config init and the 3 s wait, then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheMainScreenAfterInit() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = Idle.until(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashPausedDuringItsInitStillOpensTheMainScreen() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        // Pausing and resuming right after setup, while init may still be pending, must not lose
        // the navigation.
        controller.pause().resume();
        Intent next = Idle.until(() -> shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void initCompletesOnlyOnceTheFetchedValuesAreActivated() {
        FirebaseRemoteConfig config = mock(FirebaseRemoteConfig.class);
        TaskCompletionSource<Boolean> activation = new TaskCompletionSource<>();
        // fetch returns an already completed task, so only the activate task, completed by hand
        // below, decides when init finishes.
        when(config.fetch(anyLong())).thenReturn(Tasks.forResult(null));
        when(config.activate()).thenReturn(activation.getTask());
        TestObserver<Void> init = RemoteConfigUtil.Companion.fetchRemoteConfigParameters(config).test();
        // Runs pending main-looper work, where Task callbacks are delivered, so an init still open
        // here shows that a completed fetch is not enough.
        shadowOf(Looper.getMainLooper()).idle();
        init.assertNotComplete();
        activation.setResult(true);
        shadowOf(Looper.getMainLooper()).idle();
        init.assertComplete();
    }

    @Test
    public void withoutNetworkItAlertsAndTryAgainGoesOnOnlyOnceOnline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(cm);
        // Kept before clearing so the same network can be restored near the end of the test.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // From here on, getActiveNetworkInfo gives null for the app.
        network.setActiveNetworkInfo(null);

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        View tryAgain = splash.findViewById(R.id.try_again);
        // The try-again view turning visible marks that the offline path has run.
        Idle.until(() -> tryAgain.getVisibility() == View.VISIBLE);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Internet Connection not available", shadowOf(alert).getMessage().toString());
        View settings = splash.findViewById(R.id.settings);
        assertEquals(View.VISIBLE, settings.getVisibility());
        settings.performClick();
        // That call removes the settings intent from the queue, so the null check below sees only
        // what the retry starts.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());

        tryAgain.performClick();
        // A retry while still offline builds a fresh alert rather than reusing the first one, and
        // it starts nothing.
        assertNotSame(alert, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());

        network.setActiveNetworkInfo(online);
        tryAgain.performClick();
        assertEquals(NewMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
