/*
 * Shows a three-column grid of movies loaded page by page from a backend POST endpoint, with
 * pull-to-refresh and an error panel. onCreateView builds the grid, a scroll listener and a swipe
 * listener, then asks for page 1. makeNetworkRequest posts the current page field; the answer is
 * parsed into ListModel, new movies are kept, totalPages is recomputed and loadItems may splice
 * ads in before the adapter receives the batch. page, totalPages and loading are shared by the
 * scroll listener and the response and error handlers.
 */
package com.cyvania.moviesnow.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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

public class YifyLatestMovieFragment extends Fragment {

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

    /**
     * Starting at 1 means page < totalPages is false until the first answer sets the real count.
     */
    int totalPages = 1;
    int page = 1;
    private RecycleAdapter adapter;
    /**
     * Only the latest batch lives here; each response replaces it, while the adapter keeps
     * everything shown.
     */
    private List<Object> mModels;

    /**
     * Set false when the scroll listener fires at the end of the list and true again by the
     * response or error handler, limiting a scroll burst to one request.
     */
    boolean loading = true;
    Gson gson=new Gson();
    ListModel listMode;
    int totalItemCount;

    PreferensHandler pref;

    int visibleItemCount, pastVisiblesItems;

    public YifyLatestMovieFragment() {
    }

    public static YifyLatestMovieFragment newInstance(String param1, String param2) {
        YifyLatestMovieFragment fragment = new YifyLatestMovieFragment();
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
                    // View type 0 (movies) takes one column of three; other types span the whole
                    // row. An exception, e.g. while adapter is still null, also yields the full
                    // row.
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
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Config.dpToPx(8, getContext()), true));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Logs totalPages at error level on every scroll event.
            Log.e("TAGl","inside onScolled totpages = "+ totalPages );
            visibleItemCount = mLayoutManager.getChildCount();
            totalItemCount = mLayoutManager.getItemCount();
            pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
            if (loading) {
                // With 30 items, first visible position 21 and 9 attached children, 21 + 9 >= 30
                // counts as the end.
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    // Cleared before the page check, so on the last page the listener stays quiet
                    // until a later answer sets loading back to true.
                    loading = false;
                    //Do pagination.. i.e. fetch new data
                    if (page < totalPages) {
                        // Incremented before sending, since getParams reads the field when the
                        // body is built.
                        page++;
                        makeNetworkRequest("https://backend.example/request/latest_movies", false);
                    }
                }
            }
        }
    });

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
        // A pull loads the first page again in place of the list. It skips startLoading because
        // the swipe view already shows its spinner.
        refreshSwipe.setOnRefreshListener(() -> {
            // totalPages keeps its old value until the refresh answer recomputes it.
            page = 1;
            makeNetworkRequest("https://backend.example/request/latest_movies", true);
            refreshSwipe.setRefreshing(true);
        });
        // First load, page 1, with the spinner from startLoading.
        makeNetworkRequest("https://backend.example/request/latest_movies", false);
        return view;
    }

    /**
     * The swipe spinner is only touched while the fragment has an activity.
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
     * For a refresh (isPull) the swipe view already spins and the list is emptied when the answer
     * comes; the body carries just the page number.
     */
    public void makeNetworkRequest(String url, final boolean isPull) {
        if (!isPull) {
            startLoading();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    containerError.setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // An empty body parses to null, caught by the check below.
                    listMode = gson.fromJson(response, ListModel.class);
                    loading=true;
                    if (isPull) {
                        // With the previous batch gone, the duplicate check keeps every movie of
                        // page 1.
                        mModels = new ArrayList<>();
                        adapter.replaceItems(mModels);
                    }
                    List<Object> movies= new ArrayList<>();
                    // An empty answer (parsed as null) or one without data adds no movies and keeps
                    // the page count.
                    if(listMode!=null && listMode.getData()!=null) {
                        for (Movie movie : listMode.getData().getMovies()) {
                            // Checks only against the previous batch held in mModels, not all
                            // movies on screen.
                            if (!mModels.contains(movie)){
                                movies.add(movie);
                            }
                        }
                        int totalMovie = listMode.getData().getMovieCount();
                        int limit = listMode.getData().getLimit();
                        // Ceiling division: 45 movies, limit 20 give 2 full pages plus a remainder
                        // of 5, so 3.
                        totalPages = totalMovie / limit;
                        // if some rows remain that can't be packed in the pages
                        if (totalMovie % limit != 0) {
                            ++totalPages;
                        }
                    }
                    mModels = movies;
                    loadItems();
                    // Spinner hides one second after the batch is handed over.
                    new Handler().postDelayed(this::stopLoading, 1000);
                }, error -> {
            // Re-arms scrolling, stops the spinner at once and again after two seconds, and swaps
            // the list for the error panel.
            loading=true;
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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,1,1));
        AppController.Companion.getInstance().addToRequestQueue(stringRequest, "movie_list");
        // Invalidates this url's entry, then clears the entire shared Volley cache.
        AppController.Companion.getInstance().getRequestQueue().getCache().invalidate(url, true);
        AppController.Companion.getInstance().getRequestQueue().getCache().clear();
    }



    private void insertAdsInMenuItems() {

        if (Splash.mNativeAds.size() <= 0) {
            return;
        }
        int offset = 0;
        // Ads are taken in Reversed.reversed order and inserted at 4, 8, 12 and so on after
        // earlier inserts: 10 movies and 3 ads give ads at 4 and 8, while 12 < 12 fails and the
        // third is dropped.
        for (Object ad : Reversed.reversed(Splash.mNativeAds)) {
            offset += 4;
            if (offset < mModels.size()) {
                mModels.add(offset, ad);
            }
        }
    }

    private void loadItems() {
        if (mModels != null) {
            // Ads are only mixed in for users who are not premium.
            if (!pref.getIsPremiumUser()) {
                insertAdsInMenuItems();
            }
            adapter.insertItemsAtPosition(mModels);
        }
    }
}
