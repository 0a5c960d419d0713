/*
 * Robolectric test of the wish list round trip. The list opened from the main screen's menu starts
 * empty. It fills as movies from catalogue page 1 are saved from their detail screens, drops one
 * when it is unsaved again, and opens a detail screen for the movie a cell shows. The test pauses
 * and resumes the list after each change before reading it.
 */
package com.cyvania.moviesnow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvania.moviesnow.activity.NewMainActivity;
import com.cyvania.moviesnow.activity.PopcornDetailActivity;
import com.cyvania.moviesnow.activity.WishListActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WishListTest {

    @Test
    public void showsTheSavedMoviesNewestFirst() throws Exception {
        StubServer.start();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_wish_list);
        Intent opened = shadowOf(main).getNextStartedActivity();
        ActivityController<WishListActivity> controller = Robolectric.buildActivity(WishListActivity.class, opened).setup();
        WishListActivity wishList = controller.get();
        RecyclerView grid = wishList.findViewById(R.id.recycler_view_w);
        assertEquals(View.VISIBLE, wishList.findViewById(R.id.empty_wish_txt).getVisibility());

        JSONArray movies = Server.catalogue("1");
        PopcornDetailActivity older = CatalogueTest.openDetails(movies.getJSONObject(0));
        older.findViewById(R.id.fab_fav).performClick();
        // The pause makes the second save strictly later than the first, so newest-first has only
        // one right answer.
        Thread.sleep(5);
        PopcornDetailActivity newer = CatalogueTest.openDetails(movies.getJSONObject(1));
        newer.findViewById(R.id.fab_fav).performClick();
        assertEquals("Remove from wish list", newer.findViewById(R.id.fab_fav).getContentDescription());
        controller.pause().resume();
        assertEquals(View.GONE, wishList.findViewById(R.id.empty_wish_txt).getVisibility());
        List<String> titles = Server.titles(movies);
        assertEquals(List.of(titles.get(1), titles.get(0)), Server.titles(grid));

        // A second click on the same button unsaves the movie, which the new content description
        // checked above points to.
        newer.findViewById(R.id.fab_fav).performClick();
        controller.pause().resume();
        assertEquals(List.of(titles.get(0)), Server.titles(grid));

        // findViewHolderForAdapterPosition needs a measure and layout before it returns a holder.
        // Here measure(0, 0) passes an unspecified spec in both directions.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(wishList).getNextStartedActivity();
        assertEquals(PopcornDetailActivity.class.getName(), details.getComponent().getClassName());
        // The detail screen receives the movie as a JSON string in the movie_json extra.
        assertEquals(titles.get(0), new JSONObject(details.getStringExtra("movie_json")).getString("title"));
    }
}
