/*
 * Tests the movie details screen. The first test starts the stub server, lets the main screen load
 * its list, and taps the first grid cell. It then builds DetailsActivity from the intent that tap
 * started and checks the shown fields, the quality entries, and the download and trailer intents.
 * The second test builds the screen directly from a hand-written movie_json extra that has no
 * year, no torrents and an empty trailer code, and checks that those parts are hidden or empty.
 */
package com.cyvania.moviesnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvania.moviesnow.activity.DetailsActivity;
import com.cyvania.moviesnow.activity.NewMainActivity;
import com.cyvania.moviesnow.activity.YoutubeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import stubs.server.StubServer;

/** Movie details, opened from a cell of the latest list. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Returns the text of the view with this id as a String; the view must be a TextView.
     */
    private static String text(DetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /**
     * Joins the texts of every child with "|"; for example, two children "720p · 0.67 GB" and
     * "1080p · 1.86 GB" give "720p · 0.67 GB|1080p · 1.86 GB". Each child must be a TextView.
     */
    private static String texts(ViewGroup group) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            all.append(i == 0 ? "" : "|").append(((TextView) group.getChildAt(i)).getText());
        }
        return all.toString();
    }

    @Test
    public void showsTheTappedMovieOpensItsTorrentAndTrailer() {
        StubServer.start();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // The list arrives asynchronously, so Idle.until keeps running the main looper until the
        // grid has bound position 0.
        RecyclerView.ViewHolder first = Idle.until(() -> grid.findViewHolderForAdapterPosition(0));
        first.itemView.performClick();
        // getNextStartedActivity removes the intent it returns; Robolectric does not launch the
        // activity, so the test builds it from this intent next.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());

        // Building with the intent from the tap means the extras the grid passed are what the
        // screen shows.
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, opened).setup().get();
        assertEquals("Copper Sky", text(details, R.id.title_movie));
        assertEquals("★ 5.6", text(details, R.id.rate_tv));
        assertEquals("136 min", text(details, R.id.runtime_tv));
        assertEquals("1979", text(details, R.id.directed_tv));
        assertEquals("Comedy", texts(details.findViewById(R.id.gener_container)));
        assertEquals("A night-shift nurse inherits a failing circus before the winter storm closes the pass.",
                text(details, R.id.desc_tv));
        assertNotNull(((ImageView) details.findViewById(R.id.movie_poster_main)).getDrawable());
        assertEquals(View.GONE, details.findViewById(R.id.fab_fav).getVisibility());

        ViewGroup qualities = details.findViewById(R.id.quality_linear);
        // Both quality entries are listed, and the download button starts on the first of them.
        assertEquals("720p · 0.67 GB|1080p · 1.86 GB", texts(qualities));
        assertEquals("Download 720p", text(details, R.id.download_torrent));
        // The second entry is chosen before downloading, so the URL asserted below is the one the
        // screen uses for that entry.
        qualities.getChildAt(1).performClick();
        details.findViewById(R.id.download_torrent).performClick();
        Intent download = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://movies-api.example/torrent/download/FDC8B0EC5D916B57D02F36307B8EE96A3F6E34CA",
                download.getDataString());

        // clickMenuItem dispatches the trailer item to the activity's options-item handling.
        shadowOf(details).clickMenuItem(R.id.action_trailer);
        Intent trailer = shadowOf(details).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), trailer.getComponent().getClassName());
        // The trailer code travels to YoutubeActivity as the videoId extra.
        assertEquals("rJQFy65HXCb", trailer.getStringExtra("videoId"));
    }

    @Test
    public void aMovieWithoutRatingYearTorrentsOrTrailerShowsNoneOfThem() {
        // The JSON has rating 0, no year field, an empty trailer code and an empty torrents array.
        Intent intent = new Intent().putExtra("movie_json",
                "{\"id\":7,\"title\":\"Bare\",\"rating\":0,\"runtime\":90,\"yt_trailer_code\":\"\",\"torrents\":[]}");
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // A rating of 0 is shown as "NA" rather than as a number.
        assertEquals("★ NA", text(details, R.id.rate_tv));
        assertEquals("", text(details, R.id.directed_tv));
        assertEquals(View.GONE, details.findViewById(R.id.download_torrent).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.scroll_view_quality).getVisibility());
        // The options menu is inflated into a RoboMenu so the trailer item's visibility can be
        // read.
        Menu menu = new RoboMenu(details);
        details.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_trailer).isVisible());
        // Even when the hidden item is clicked, no activity may start.
        shadowOf(details).clickMenuItem(R.id.action_trailer);
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
