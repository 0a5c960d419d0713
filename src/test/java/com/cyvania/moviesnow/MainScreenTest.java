/*
 * Builds NewMainActivity with different intents. The first test asks for page 5 and checks that
 * the container holds SearchFragment and that tab 5 lies fully inside the tab bar in window
 * coordinates, meaning it has been scrolled into view. The second test opens the screen three
 * times in a row. Okay hides the banner only for the instance where it was tapped. Never show
 * hides it on later opens too.
 */
package com.cyvania.moviesnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvania.moviesnow.activity.NewMainActivity;
import com.cyvania.moviesnow.fragment.SearchFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen: the page the fragmentNumber extra names, with its tab in view, and the notice banner. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static NewMainActivity open(Intent intent) {
        return Robolectric.buildActivity(NewMainActivity.class, intent).setup().get();
    }

    @Test
    public void fragmentNumberShowsThePageAndItsTab() {
        NewMainActivity main = open(new Intent().putExtra("fragmentNumber", 5));
        // Running the looper lets posted work, such as the fragment transaction and tab scrolling,
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(SearchFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        TabLayout tabs = main.findViewById(R.id.tabs);
        View tab = tabs.getTabAt(5).view;
        int[] barAt = new int[2], tabAt = new int[2];
        tabs.getLocationInWindow(barAt);
        tab.getLocationInWindow(tabAt);
        // A positive width rules out a tab that has not been laid out; for example, a bar at x 0
        // of width 480 with the tab at x 400 of width 100 ends at 500 > 480 and fails.
        assertTrue(tab.getWidth() > 0 && tabAt[0] >= barAt[0] && tabAt[0] + tab.getWidth() <= barAt[0] + tabs.getWidth());
    }

    @Test
    public void okayHidesTheBannerOnceAndNeverShowForGood() {
        NewMainActivity main = open(new Intent());
        main.findViewById(R.id.btnOkay).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.banner).getVisibility());

        // A fresh activity shows the banner again, so Okay's hiding is not remembered beyond that
        // instance.
        main = open(new Intent());
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner).getVisibility());
        main.findViewById(R.id.btnNeverShow).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.banner).getVisibility());

        // The third open keeps the banner hidden, so the Never show choice outlives the activity
        // where it was tapped.
        assertEquals(View.GONE, open(new Intent()).findViewById(R.id.banner).getVisibility());
    }
}
