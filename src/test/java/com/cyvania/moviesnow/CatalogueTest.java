/*
 * Robolectric tests that drive the list and details screens against StubServer, which is started
 * before each test. The list test compares the grid's titles with the server catalogue pages,
 * scrolls to load the next page, and taps the first item to open the details screen with its JSON.
 * The failure test switches the server to failing and checks the error panel. The details test
 * checks the rendered fields and the download intent for the chosen quality.
 */
package com.cyvania.moviesnow;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvania.moviesnow.activity.NewMainActivity;
import com.cyvania.moviesnow.activity.PopcornDetailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    @After
    public void heal() {
        // Resets the failing switch so that one test's error state cannot carry over into the next
        // test on the shared server.
        StubServer.setFailing(false);
    }

    @Test
    public void listShowsPagesAndATapOpensTheDetails() throws Exception {
        NewMainActivity main = openList();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // Copied into an ArrayList so the page two titles can be appended to it later.
        List<String> expected = new ArrayList<>(Server.titles(Server.catalogue("1?sort=trending&order=-1")));
        assertEquals(expected, Server.titles(grid));

        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        // The scroll to the last item is expected to load page two. The condition holds once more
        // than 20 items are present and the refresh spinner has stopped.
        Idle.until(() -> grid.getAdapter().getItemCount() > 20 && !swipe(main).isRefreshing());
        expected.addAll(Server.titles(Server.catalogue("2?sort=trending&order=-1")));
        // Page two must follow page one in order, with page one left in place.
        assertEquals(expected, Server.titles(grid));

        grid.scrollToPosition(0);
        // Runs the pending main-looper work so the holder at position 0 exists;
        // findViewHolderForAdapterPosition returns null for an item that is not laid out.
        shadowOf(getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PopcornDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The details screen receives the movie as JSON under movie_json, and its title must be
        // the first one listed.
        assertEquals(expected.get(0), new JSONObject(opened.getStringExtra("movie_json")).getString("title"));
    }

    @Test
    public void failingServerShowsTheErrorPanel() {
        StubServer.setFailing(true);
        NewMainActivity main = openList();
        assertEquals(View.VISIBLE, main.findViewById(R.id.container_error).getVisibility());
        // Compared exactly, including the trailing space.
        assertEquals("Service unavailable, Please try again later !! ",
                ((TextView) main.findViewById(R.id.tag_msg)).getText().toString());
    }

    @Test
    public void detailsShowTheMovieAndDownloadTheChosenQuality() throws Exception {
        JSONObject movie = Server.catalogue("1?sort=title&order=1").getJSONObject(0);
        PopcornDetailActivity details = openDetails(movie);
        JSONObject rating = movie.getJSONObject("rating");
        assertEquals(movie.getString("title"), text(details, R.id.title_movie));
        // The percentage is shown out of ten: a percentage of 72 gives "★ 7.2".
        assertEquals("★ " + rating.getInt("percentage") / 10.0, text(details, R.id.rate_tv));
        assertEquals(movie.getString("runtime") + " min", text(details, R.id.runtime_tv));
        assertEquals(movie.getString("year") + " · " + movie.getString("certification"), text(details, R.id.directed_tv));
        assertEquals(movie.getString("synopsis"), text(details, R.id.desc_tv));
        assertEquals(List.of("720p · 1.0 GB", "1080p · 2.6 GB"), texts(details.findViewById(R.id.quality_linear)));
        // Before any tap, the button offers the first quality, 720p.
        assertEquals("Download 720p (157 seeds, 399 peers)", text(details, R.id.download_torrent));
        assertEquals(List.of("music"), texts(details.findViewById(R.id.gener_container)));

        ((LinearLayout) details.findViewById(R.id.quality_linear)).getChildAt(1).performClick();
        assertEquals("Download 1080p (812 seeds, 132 peers)", text(details, R.id.download_torrent));
        details.findViewById(R.id.download_torrent).performClick();
        Intent download = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        JSONObject hd = movie.getJSONObject("torrents").getJSONObject("en").getJSONObject("1080p");
        // The download opens the 1080p url from the en torrents with ACTION_VIEW.
        assertEquals(Uri.parse(hd.getString("url")), download.getData());
    }

    static PopcornDetailActivity openDetails(JSONObject movie) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopcornDetailActivity.class)
                .putExtra("movie_json", movie.toString());
        // setup() takes the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(PopcornDetailActivity.class, intent).setup().get();
    }

    private static NewMainActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class).putExtra("fragmentNumber", 4);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, intent).setup().get();
        // Returns only after the swipe layout exists and has stopped refreshing.
        Idle.until(() -> swipe(main) != null && !swipe(main).isRefreshing());
        return main;
    }

    private static SwipeRefreshLayout swipe(NewMainActivity main) {
        return main.findViewById(R.id.swiperefresh);
    }

    private static String text(PopcornDetailActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static List<String> texts(LinearLayout row) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Each child of the row must be a TextView, or the cast throws.
            texts.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
