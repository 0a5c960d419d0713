package com.cyvania.moviesnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import com.cyvania.moviesnow.activity.NewMainActivity;
import com.cyvania.moviesnow.fragment.PopcornFragment;
import com.cyvania.moviesnow.fragment.SearchFragment;
import com.cyvania.moviesnow.fragment.YifyAllTimePopularMovieFragment;
import com.cyvania.moviesnow.fragment.YifyLatestMovieFragment;
import com.cyvania.moviesnow.fragment.YifyMovieFragment;
import com.cyvania.moviesnow.fragment.YifyPopularMovieFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen: the list the fragmentNumber extra names, and the notice banner. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static NewMainActivity open(Intent intent) {
        return Robolectric.buildActivity(NewMainActivity.class, intent).setup().get();
    }

    private static Class<?> shownList(Intent intent) {
        return open(intent).getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass();
    }

    @Test
    public void fragmentNumberPicksTheList() {
        Class<?>[] lists = {YifyLatestMovieFragment.class, YifyPopularMovieFragment.class,
                YifyAllTimePopularMovieFragment.class, YifyMovieFragment.class, PopcornFragment.class, SearchFragment.class};
        for (int number = 0; number < lists.length; number++) {
            assertSame(lists[number], shownList(new Intent().putExtra("fragmentNumber", number)));
        }
        assertSame(YifyLatestMovieFragment.class, shownList(new Intent()));
    }

    @Test
    public void okayHidesTheBannerOnceAndNeverShowForGood() {
        NewMainActivity main = open(new Intent());
        main.findViewById(R.id.btnOkay).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.banner).getVisibility());

        main = open(new Intent());
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner).getVisibility());
        main.findViewById(R.id.btnNeverShow).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.banner).getVisibility());

        assertEquals(View.GONE, open(new Intent()).findViewById(R.id.banner).getVisibility());
    }
}
