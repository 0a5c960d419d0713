/*
 * Binds one RecycleAdapter view holder first to a movie with a year and rating, then to one
 * without a year and with rating 0. It checks that the second bind clears the year and shows "NA",
 * so values from the earlier movie cannot remain in a reused cell.
 */
package com.cyvania.moviesnow;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.cyvania.moviesnow.adapter.RecycleAdapter;
import com.cyvania.moviesnow.models.Movie;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** A grid cell that is reused for another movie shows that movie's year and rating, or none. */
@RunWith(RobolectricTestRunner.class)
public class GridCellTest {

    @Test
    public void aReusedCellKeepsNothingOfThePreviousMovie() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        // The second movie has no year field, so Gson leaves that field at its default, and its
        // rating is 0.
        List<Object> movies = Arrays.asList(
                gson.fromJson("{\"id\":1,\"title\":\"Dated\",\"year\":1999,\"rating\":7.5}", Movie.class),
                gson.fromJson("{\"id\":2,\"title\":\"Undated\",\"rating\":0}", Movie.class));
        RecycleAdapter adapter = new RecycleAdapter(context, movies, null);
        // The FrameLayout parent only supplies the context and layout params for the holder; 0 is
        // the view type requested.
        RecycleAdapter.ViewHolder cell = (RecycleAdapter.ViewHolder) adapter.createViewHolder(new FrameLayout(context), 0);

        // bindViewHolder goes through RecyclerView's public path to the adapter's
        // onBindViewHolder.
        adapter.bindViewHolder(cell, 0);
        assertEquals("1999", cell.movieYear.getText().toString());
        assertEquals("7.5", cell.tvRating.getText().toString());
        adapter.bindViewHolder(cell, 1);
        assertEquals("Undated", cell.movieTitle.getText().toString());
        assertEquals("", cell.movieYear.getText().toString());
        assertEquals("NA", cell.tvRating.getText().toString());
    }
}
