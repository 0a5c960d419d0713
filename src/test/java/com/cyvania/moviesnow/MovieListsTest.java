/*
 * Runs every test once for each of four movie lists. Each row gives the page number passed as
 * fragmentNumber, the fragment class expected in the container, the title of the first movie, and
 * the ad spacing. Each test builds NewMainActivity on that page and waits for asynchronous loading
 * with Idle.until. The tests cover paging to the end, pull to refresh, empty and error answers,
 * server failure, and native ads placed between movies. The stub server starts once per class;
 * after each test the failure mode is reset and the shared ad list cleared.
 */
package com.cyvania.moviesnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import com.cyvania.moviesnow.activity.NewMainActivity;
import com.cyvania.moviesnow.activity.Splash;
import com.cyvania.moviesnow.fragment.YifyAllTimePopularMovieFragment;
import com.cyvania.moviesnow.fragment.YifyLatestMovieFragment;
import com.cyvania.moviesnow.fragment.YifyMovieFragment;
import com.cyvania.moviesnow.fragment.YifyPopularMovieFragment;
import com.cyvania.moviesnow.tools.PreferensHandler;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import stubs.server.StubServer;

/** The four movie lists (near-copies of one another), each opened on the main screen by its number. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MovieListsTest {

    /**
     * name = "{1}" labels each run with its fragment class.
     */
    @Parameters(name = "{1}")
    public static List<Object[]> lists() {
        // The last value is the ad spacing: 4 for three of the lists and 6 for YifyMovieFragment.
        return Arrays.asList(new Object[][]{
                {0, YifyLatestMovieFragment.class, "Copper Sky", 4},
                {1, YifyPopularMovieFragment.class, "Beneath the Dunes", 4},
                {2, YifyAllTimePopularMovieFragment.class, "The Fifth Witness", 4},
                {3, YifyMovieFragment.class, "A Song for Tomas", 6}});
    }

    private final int number;
    private final Class<? extends Fragment> fragmentClass;
    private final String firstTitle;
    private final int adStep;

    public MovieListsTest(int number, Class<? extends Fragment> fragmentClass, String firstTitle, int adStep) {
        this.number = number;
        this.fragmentClass = fragmentClass;
        this.firstTitle = firstTitle;
        this.adStep = adStep;
    }

    /**
     * Static and run once, so every row and test shares one stub server.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @After
    public void reset() {
        StubServer.setFailing(false);
        // mNativeAds is a static list, so ads added by one test would otherwise appear in the
        // lists of the next.
        Splash.mNativeAds.clear();
    }

    /**
     * Asserts that the page shown is the expected class before its view is used; requireView
     * throws if the fragment has no view.
     */
    private View open() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent().putExtra("fragmentNumber", number)).setup().get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertSame(fragmentClass, shown.getClass());
        return shown.requireView();
    }

    /**
     * Waits only until the first page has arrived, that is, until the adapter count is above 0.
     */
    private static RecyclerView.Adapter<?> firstPage(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        Idle.until(() -> adapter.getItemCount() > 0);
        return adapter;
    }

    /**
     * Scrolling makes RecyclerView bind the holder at that position. The headline is then read
     * from the first child of ad_template.
     */
    private static String adHeadline(View list, int position) {
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        grid.scrollToPosition(position);
        RecyclerView.ViewHolder ad = Idle.until(() -> grid.findViewHolderForAdapterPosition(position));
        return ((TextView) ((ViewGroup) ad.itemView.findViewById(R.id.ad_template)).getChildAt(0)).getText().toString();
    }

    @Test
    public void showsPagesUntilTheLastAndAppendsEachAtTheEnd() {
        View list = open();
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<?> adapter = firstPage(list);
        // The first page holds 20 movies.
        assertEquals(20, adapter.getItemCount());
        grid.scrollToPosition(0);
        RecyclerView.ViewHolder first = Idle.until(() -> grid.findViewHolderForAdapterPosition(0));
        assertEquals(firstTitle, ((TextView) first.itemView.findViewById(R.id.movie_title)).getText().toString());
        // The first id is kept to show later that pages are appended rather than replacing the
        // start.
        long firstId = adapter.getItemId(0);

        HashSet<Long> ids = new HashSet<>();
        // Each scroll to the last item asks for the next page, and the loop waits for it before
        // scrolling again; the counts 40 then 45 mean the third page holds 5.
        for (int expected : new int[]{40, 45}) {
            grid.scrollToPosition(adapter.getItemCount() - 1);
            Idle.until(() -> adapter.getItemCount() == expected);
        }
        for (int i = 0; i < 45; i++) ids.add(adapter.getItemId(i));
        // Forty-five distinct ids mean no page was added twice.
        assertEquals(45, ids.size());
        assertEquals(firstId, adapter.getItemId(0));

        // 45 movies at 20 a page are 3 pages: scrolling on asks for no fourth (it has no movies).
        grid.scrollToPosition(0);
        Idle.until(() -> grid.findViewHolderForAdapterPosition(0));
        grid.scrollToPosition(44);
        // There is no condition that marks nothing happening, so the test idles one real second
        // and then checks that the count did not grow.
        long later = System.currentTimeMillis() + 1000;
        Idle.until(() -> System.currentTimeMillis() > later);
        assertEquals(45, adapter.getItemCount());
    }

    @Test
    public void pullToRefreshLoadsTheFirstPageAgainInPlaceOfTheList() throws Exception {
        View list = open();
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<?> adapter = firstPage(list);
        long firstId = adapter.getItemId(0);
        grid.scrollToPosition(adapter.getItemCount() - 1);
        // Loads a second page so a refresh that only appended would be told apart from one that
        // starts over.
        Idle.until(() -> adapter.getItemCount() == 40);
        SwipeRefreshLayout swipe = list.findViewById(R.id.swiperefresh);
        // Waits until the indicator from the page load is off, so the true value asserted after
        // onRefresh comes from the refresh itself.
        Idle.until(() -> !swipe.isRefreshing());
        grid.scrollToPosition(0);
        Idle.until(() -> grid.findViewHolderForAdapterPosition(0));
        // Reflection reads the private listener the fragment registered, and onRefresh is called
        // directly as a swipe gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(swipe.isRefreshing());
        // The supplier gives null while the count is still 40, so Idle keeps waiting. The count it
        // returns must be 20, the first page alone, not 60, which shows the list was replaced.
        assertEquals(20, (int) Idle.until(() -> adapter.getItemCount() != 40 ? adapter.getItemCount() : null));
        // The same first id confirms the reloaded page starts with the same movie.
        assertEquals(firstId, adapter.getItemId(0));
    }

    @Test
    public void anEmptyOrDatalessAnswerLeavesTheListEmpty() {
        // One body is empty; the other is a JSON object with a status but no data.
        for (String body : new String[]{"", "{\"status\":\"error\"}"}) {
            Server.answerEveryRequestWith(body);
            View list = open();
            SwipeRefreshLayout swipe = list.findViewById(R.id.swiperefresh);
            // The indicator going off marks the end of loading, and only then is the count
            // checked.
            Idle.until(() -> !swipe.isRefreshing());
            assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        }
    }

    @Test
    public void serverFailureShowsTheErrorPanel() {
        StubServer.setFailing(true);
        View list = open();
        View error = list.findViewById(R.id.container_error);
        Idle.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Service unavailable. Try switching network or try using VPN!!",
                ((TextView) list.findViewById(R.id.tag_msg)).getText().toString());
        // The list is made INVISIBLE rather than GONE while the error panel shows.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.recycler_view).getVisibility());
        assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.swiperefresh)).isRefreshing());
    }

    @Test
    public void adsGoBetweenTheMoviesForUsersWhoDoNotPay() {
        // Two mocked NativeAds with only the headline stubbed are added to the static list before
        // the list is built.
        for (String headline : new String[]{"Ad one", "Ad two"}) {
            NativeAd ad = mock(NativeAd.class);
            when(ad.getHeadline()).thenReturn(headline);
            Splash.mNativeAds.add(ad);
        }
        View list = open();
        RecyclerView.Adapter<?> adapter = firstPage(list);
        // 20 movies plus two ads gives 22.
        assertEquals(22, adapter.getItemCount());
        // The position just before the first ad is not an ad. With spacing 4, the ads sit at
        // positions 4 and 8; with spacing 6, at 6 and 12.
        assertEquals(0, adapter.getItemViewType(adStep - 1));
        // The ads appear in reverse of the order they were added: "Ad two" first, then "Ad one".
        assertEquals("Ad two", adHeadline(list, adStep));
        assertEquals("Ad one", adHeadline(list, 2 * adStep));

        // commit writes synchronously, so the next open already sees the premium flag and shows
        // only the 20 movies.
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferensHandler.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(PreferensHandler.IS_PREMIUM_USER, true).commit();
        assertEquals(20, firstPage(open()).getItemCount());
    }
}
