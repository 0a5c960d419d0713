/*
 * Test helper that reads the backends directly and inspects what the app shows. fetch makes a
 * blocking HttpURLConnection request and returns the body as UTF-8. movieTitles and catalogue
 * parse that body, and the two titles overloads turn either a JSON movie array or a bound
 * RecyclerView into titles that tests compare. answerEveryRequestWith instead replaces the Volley
 * queue inside the AppController singleton. Checked IO, JSON and reflection exceptions become
 * AssertionError, so the calling test fails at the bad read.
 */
package com.cyvania.moviesnow;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.cyvania.moviesnow.app.AppController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Answers of the stand-in server read without the app, and the titles a movie grid shows. */
public final class Server {
    private Server() {
    }

    /** Titles of a movie-list page, posted with the given form fields. */
    public static List<String> movieTitles(String url, String form) {
        try {
            // A body without a "data" object fails the test here, while a missing "movies" array
            // reaches titles as null.
            JSONObject data = new JSONObject(fetch(url, form)).getJSONObject("data");
            return titles(data.optJSONArray("movies"));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** A catalogue page, e.g. "1?sort=trending&order=-1". */
    public static JSONArray catalogue(String pageAndQuery) {
        try {
            return new JSONArray(fetch("https://tv-v2.api-fetch.website/movies/" + pageAndQuery, null));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    public static List<String> titles(JSONArray movies) {
        List<String> titles = new ArrayList<>();
        // The null check in the loop condition turns a null array into an empty list.
        for (int i = 0; movies != null && i < movies.length(); i++) {
            titles.add(movies.optJSONObject(i).optString("title"));
        }
        return titles;
    }

    /** The title every cell of a grid of item_grid cells shows, bound one by one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<String> titles(RecyclerView grid) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position, so every item is read even if
            // the grid was never measured or laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.movie_title)).getText().toString());
        }
        return titles;
    }

    /** From now on the app's requests are all answered with this body (status 200), not by the server. */
    public static void answerEveryRequestWith(String body) {
        // The lambda acts as the queue's Network, and because NoCache stores no response, each
        // request reaches it.
        RequestQueue queue = new RequestQueue(new NoCache(),
                request -> new NetworkResponse(body.getBytes(StandardCharsets.UTF_8)));
        queue.start();
        try {
            Field field = AppController.class.getDeclaredField("queue");
            field.setAccessible(true);
            // If AppController has no field named "queue", getDeclaredField throws and the test
            // fails with an AssertionError.
            field.set(AppController.Companion.getInstance(), queue);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String fetch(String url, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (form != null) {
                // setDoOutput switches the connection from GET to POST, and the form is sent as
                // its UTF-8 bytes.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // An HTTP error status makes getInputStream throw IOException, so the test fails
            // instead of reading an error body.
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
