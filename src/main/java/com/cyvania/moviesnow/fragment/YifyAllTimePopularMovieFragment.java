/*
 * Shows a three-column grid of movies loaded page by page from a backend POST endpoint, with
 * pull-to-refresh and an error panel. onCreateView sets up the grid, a scroll listener and a swipe
 * listener, then requests page 1. makeNetworkRequest sends the current page field; its response
 * handler parses the JSON into ListModel, keeps the new movies, recomputes totalPages and passes
 * the batch to loadItems, which may splice ads in before handing it to the adapter. The fields
 * page, totalPages and loading are shared by the scroll listener and the response and error
 * handlers: more is only requested while loading is true and page is below totalPages.
 */
package com.cyvania.moviesnow.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cyvania.moviesnow.R;
import com.cyvania.moviesnow.activity.Splash;
import com.cyvania.moviesnow.adapter.RecycleAdapter;
import com.cyvania.moviesnow.app.AppController;
import com.cyvania.moviesnow.models.ListModel;
import com.cyvania.moviesnow.models.Movie;
import com.cyvania.moviesnow.tools.Config;
import com.cyvania.moviesnow.tools.PreferensHandler;
import com.cyvania.moviesnow.tools.Reversed;
import com.cyvania.moviesnow.ui.utils.GridSpacingItemDecoration;
import com.google.android.material.color.MaterialColors;
import com.google.gson.Gson;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YifyAllTimePopularMovieFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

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
    RelativeLayout rootViewYifyFrag;
    private RecycleAdapter adapter;
    /**
     * Holds only the batch being added, not everything on screen: each response replaces it with
     * that answer's kept movies plus any ads, while the adapter keeps the full list.
     */
    private List<Object> mModels;

    Gson gson = new Gson();
    ListModel listMode;
    int totalItemCount;

    /**
     * Starts at 1, so before the first answer page < totalPages is false and scrolling cannot ask
     * for page 2.
     */
    int totalPages = 1;
    int page = 1;


    PreferensHandler pref;
    /**
     * Guards the scroll listener: it turns false when the end of the list is reached and true
     * again only in the response or error handler, so a burst of scroll events sends at most one
     * request.
     */
    boolean loading = true;
    int visibleItemCount, pastVisiblesItems;

    public YifyAllTimePopularMovieFragment() {
    }

    public static YifyAllTimePopularMovieFragment newInstance(String param1, String param2) {
        YifyAllTimePopularMovieFragment fragment = new YifyAllTimePopularMovieFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yify_movie, container, false);
        ButterKnife.bind(this, view);
        pref = new PreferensHandler(requireContext());

        mModels = new ArrayList<>();
        final GridLayoutManager mLayoutManager = new GridLayoutManager(requireContext(), 3);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    if (adapter.getItemViewType(position) != 0) {
                        return 3;
                    }
                } catch (Exception e) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                Config.dpToPx(8, getContext()), true));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The end counts as reached when first visible position plus attached children
                // covers the item count, e.g. 21 + 9 >= 30 for 30 items.
                visibleItemCount = mLayoutManager.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                if (loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Cleared before the page check, so on the last page loading stays false
                        // and the listener stays quiet until a later answer, such as a refresh,
                        // sets it true again.
                        loading = false;
                        //Do pagination.. i.e. fetch new data
                        if (page < totalPages) {
                            // Raised before sending because getParams reads this field when Volley
                            // builds the request body.
                            page++;
                            makeNetworkRequest("https://backend.example/request/liked_movies", false);
                        }
                    }
                }
            }
        });
        // The adapter starts with the empty mModels list; batches are added through loadItems.
        adapter = new RecycleAdapter(requireContext(), mModels, getParentFragmentManager());
        recyclerView.setAdapter(adapter);


        // Set the colors to be used in loading indicator
        int color1 = getResources().getColor(R.color.tag1);
        int color2 = getResources().getColor(R.color.tag2);
        int color3 = getResources().getColor(R.color.tag3);

        // Apply all the colors to indicator
        refreshSwipe.setColorSchemeColors(color1, color2, color3);
        refreshSwipe.setProgressBackgroundColorSchemeColor(
                MaterialColors.getColor(requireContext(), R.attr.colorPrimary, Color.BLACK));
        // A pull loads the first page again in place of the list. It skips startLoading, since
        // the swipe view already shows its own spinner.
        refreshSwipe.setOnRefreshListener(() -> {
            // Only page is reset here; totalPages keeps its old value until the answer recomputes
            // it.
            page = 1;
            makeNetworkRequest("https://backend.example/request/liked_movies", true);
            refreshSwipe.setRefreshing(true);
        });
        // Initial load of page 1, with startLoading showing the spinner.
        makeNetworkRequest("https://backend.example/request/liked_movies", false);
        return view;
    }

    /**
     * Hides the error panel and shows the swipe spinner, the latter only while the fragment has an
     * activity.
     */
    public void startLoading() {
        containerError.setVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            refreshSwipe.setRefreshing(true);
        }

    }

    public void stopLoading() {
        if (getActivity() != null) {
            refreshSwipe.setRefreshing(false);
        }
    }

    /**
     * isPull marks a refresh: the spinner is left to the swipe view and the list is emptied when
     * the answer arrives. The POST body carries only the page number.
     */
    public void makeNetworkRequest(String url, final boolean isPull) {
        if (!isPull) {
            startLoading();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    containerError.setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Gson gives null for an empty body, which the null check below handles.
                    listMode = gson.fromJson(response, ListModel.class);
                    loading = true;
                    if (isPull) {
                        // Dropping the previous batch also empties the duplicate check below, so
                        // every movie of page 1 is kept.
                        mModels = new ArrayList<>();
                        adapter.replaceItems(mModels);
                    }
                    List<Object> movies = new ArrayList<>();
                    // An empty answer (parsed as null) or one without data adds no movies and keeps
                    // the page count.
                    if (listMode != null && listMode.getData() != null) {
                        for (Movie movie : listMode.getData().getMovies()) {
                            // mModels holds only the previous batch, so this compares against that
                            // batch, not every movie shown.
                            if (!mModels.contains(movie)) {
                                movies.add(movie);
                            }
                        }
                        int totalMovie = listMode.getData().getMovieCount();
                        int limit = listMode.getData().getLimit();
                        // Rounds up: 45 movies with limit 20 give 45 / 20 = 2, remainder 5, so 3
                        // pages.
                        totalPages = totalMovie / limit;
                        // if some rows remain that can't be packed in the pages
                        if (totalMovie % limit != 0) {
                            ++totalPages;
                        }
                    }
                    mModels = movies;
                    loadItems();
                    // The spinner hides one second after the answer is handled.
                    new Handler().postDelayed(this::stopLoading, 1000);
                }, error -> {
            // Re-arms the scroll listener, stops the spinner now and again after two seconds, and
            // hides the list behind the error panel.
            loading = true;
            new Handler().postDelayed(this::stopLoading, 2000);
            refreshSwipe.setRefreshing(false);
            tvErrorMsg.setText("Service unavailable. Try switching network or try using VPN!!");
            recyclerView.setVisibility(View.INVISIBLE);
            containerError.setVisibility(View.VISIBLE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                return params;
            }
        };
        // 60-second timeout, one retry, backoff multiplier 1.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
        AppController.Companion.getInstance().addToRequestQueue(stringRequest, "movie_list");
        // After queuing, this url's cache entry is invalidated and then the whole shared Volley
        // cache is cleared, other requests' entries included.
        AppController.Companion.getInstance().getRequestQueue().getCache().invalidate(url, true);
        AppController.Companion.getInstance().getRequestQueue().getCache().clear();
    }

    private void insertAdsInMenuItems() {

        // With no ads loaded the batch goes to the adapter unchanged.
        if (Splash.mNativeAds.size() <= 0) {
            return;
        }
        int offset = 0;
        // Ads come in the order Reversed.reversed yields. Each goes at index 4, 8, 12 and so on,
        // counted after earlier inserts: with 10 movies and 3 ads, ads land at 4 and 8, and 12 <
        // 12 fails, so the third is skipped.
        for (Object ad : Reversed.reversed(Splash.mNativeAds)) {
            offset += 4;
            if (offset < mModels.size()) {
                mModels.add(offset, ad);
            }
        }
    }

    private void loadItems() {
        if (mModels != null) {
            // Only users who are not premium get ads mixed into the batch.
            if (!pref.getIsPremiumUser()) {
                insertAdsInMenuItems();
            }
            adapter.insertItemsAtPosition(mModels);
        }
    }
}
