/*
 * Fetches the catalogue's trending list one page at a time into a three-column grid. onCreateView
 * sets up the grid, the scroll listener and pull-to-refresh, then requests page 1.
 * makeNetworkRequest sends a Volley GET for the current page; its response replaces the list on
 * page 1 and appends to it on later pages. The scroll listener, the refresh listener and both
 * response handlers share page, lastPage and loading. Reaching the end of the list raises page
 * only while no request is in flight and the last page has not been reached.
 */
package com.cyvania.moviesnow.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cyvania.moviesnow.R;
import com.cyvania.moviesnow.adapter.RecycleAdapterPopcorn;
import com.cyvania.moviesnow.app.AppController;
import com.cyvania.moviesnow.models.Popcorn.ListPopcorn;
import com.cyvania.moviesnow.models.Popcorn.PopcornModel;
import com.cyvania.moviesnow.tools.Config;
import com.cyvania.moviesnow.ui.utils.GridSpacingItemDecoration;
import com.google.android.material.color.MaterialColors;
import com.google.gson.Gson;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

/**
 * Trending movies of the catalogue service, a page of 20 at a time; the service sends no total,
 * so the first empty page ends the paging.
 */
public class PopcornFragment extends Fragment {

    private static final String URL = "https://tv-v2.api-fetch.website/movies/";
    private static final String SORT = "?sort=trending&order=-1";

    @BindView(R.id.main_activty_loading)
    CircularProgressBar progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshSwipe;
    @BindView(R.id.container_error)
    RelativeLayout containerError;
    @BindView(R.id.tag_msg)
    TextView tvErrorMsg;
    @BindView(R.id.content_main)
    RelativeLayout rootViewPopFrag;

    /**
     * One-based page number sent in the URL; the scroll listener raises it and a pull sets it back
     * to 1.
     */
    int page = 1;
    /**
     * Set from each response: true when the page came back empty, which stops further scroll
     * loads.
     */
    boolean lastPage = false;
    /**
     * Cleared when the end of the list asks for the next page, set again by the response or error.
     */
    boolean loading = true;
    Gson gson = new Gson();
    private RecycleAdapterPopcorn adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yify_movie, container, false);
        ButterKnife.bind(this, view);
        GridLayoutManager mLayoutManager = new GridLayoutManager(requireContext(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Config.dpToPx(8, requireContext()), true));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 20 items loaded, 9 cells on screen and the first visible at position 11, 9
                // + 11 = 20 meets the item count, so the next page is requested.
                if (loading && !lastPage && mLayoutManager.getChildCount()
                        + mLayoutManager.findFirstVisibleItemPosition() >= mLayoutManager.getItemCount()) {
                    // Cleared before the request, so further scroll events cannot send the same
                    // page again.
                    loading = false;
                    page++;
                    makeNetworkRequest();
                }
            }
        });
        adapter = new RecycleAdapterPopcorn(requireContext());
        recyclerView.setAdapter(adapter);
        refreshSwipe.setColorSchemeColors(getResources().getColor(R.color.tag1),
                getResources().getColor(R.color.tag2), getResources().getColor(R.color.tag3));
        refreshSwipe.setProgressBackgroundColorSchemeColor(
                MaterialColors.getColor(requireContext(), R.attr.colorPrimary, Color.BLACK));
        // A pull loads the first page again in place of the list.
        refreshSwipe.setOnRefreshListener(() -> {
            // lastPage keeps its old value until the response arrives and sets it again.
            page = 1;
            makeNetworkRequest();
        });
        makeNetworkRequest();
        return view;
    }

    /**
     * Loads the current page: page 1 replaces the list, a later page is appended.
     */
    public void makeNetworkRequest() {
        containerError.setVisibility(View.INVISIBLE);
        // The spinner shows for the whole request, and both handlers turn it off.
        refreshSwipe.setRefreshing(true);
        StringRequest request = new StringRequest(Request.Method.GET, URL + page + SORT, response -> {
            refreshSwipe.setRefreshing(false);
            recyclerView.setVisibility(View.VISIBLE);
            // The response is wrapped as the value of "popcornmodel" so Gson can parse it into
            // ListPopcorn; for example, [a, b] becomes {"popcornmodel":[a, b]}.
            List<PopcornModel> movies = gson.fromJson("{\"popcornmodel\":" + response + "}", ListPopcorn.class)
                    .getPopcornModel();
            lastPage = movies.isEmpty();
            if (page == 1) {
                adapter.replaceItems(movies);
            } else {
                adapter.addItems(movies);
            }
            // Restored last, after the adapter already holds the new items.
            loading = true;
        }, error -> {
            // Reset on failure too, so a later scroll can ask again.
            loading = true;
            refreshSwipe.setRefreshing(false);
            tvErrorMsg.setText("Service unavailable, Please try again later !! ");
            recyclerView.setVisibility(View.INVISIBLE);
            containerError.setVisibility(View.VISIBLE);
        });
        AppController.Companion.getInstance().addToRequestQueue(request, "movie_list");
        // Marks any cached response for this URL as fully expired, so the cache does not hand it
        // back as fresh.
        AppController.Companion.getInstance().getRequestQueue().getCache().invalidate(request.getUrl(), true);
    }
}
