/*
 * Shows a three-column grid of popular movies that loads further pages from the popular-movies
 * endpoint as the user scrolls, with native ads mixed in for users who are not premium.
 * onCreateView sets up the grid, adapter, scroll listener and swipe refresh, then requests page 1.
 * makeNetworkRequest sends the current page in a Volley POST and parses the reply with Gson.
 * loadItems then merges ads into the new batch and appends it to the adapter. The page, totalPages
 * and loading fields are shared by the scroll listener and the response callbacks, and they decide
 * when another page may be requested.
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

/**
 * A simple {@link Fragment} subclass showing a paged grid of popular movies.
 * Use the {@link YifyPopularMovieFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class YifyPopularMovieFragment extends Fragment {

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

    Gson gson = new Gson();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * page is sent in each request, and totalPages stays 1 until a response gives the real count,
     * which blocks paging before the first reply.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount, totalPages = 1, page = 1;
    /**
     * Cleared by the scroll listener when the end of the list is reached and set again by each
     * response or error, which limits paging to one request per reset.
     */
    boolean loading = true;
    PreferensHandler pref;
    ListModel listMode;
    private RecycleAdapter adapter;
    /**
     * Only the batch being prepared for the adapter, and each response replaces it.
     */
    private List<Object> mModels;

    public YifyPopularMovieFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment YifyPopularMovieFragment.
     */
    public static YifyPopularMovieFragment newInstance(String param1, String param2) {
        // Both strings go into the arguments bundle under the param1 and param2 keys.
        YifyPopularMovieFragment fragment = new YifyPopularMovieFragment();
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
        // The annotated view fields are null until this binding runs, so it has to precede the
        // setup below.
        ButterKnife.bind(this, view);
        pref = new PreferensHandler(requireContext());
        mModels = new ArrayList<>();
        GridLayoutManager mLayoutManager = new GridLayoutManager(requireContext(), 3);
        // View type 0 fills one of the three columns. Any other type, or a lookup that throws,
        // spans the full row.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    if (adapter.getItemViewType(position) == 0) {
                        return 1;
                    }
                } catch (Exception ignore) {
                }
                return 3;
            }
        });
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Config.dpToPx(8, getContext()), true));
        // setHasFixedSize is called twice with the same value, so the second call changes nothing.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The end counts as reached when children on screen plus the first visible
                // position reach the item count. For example, 6 children from position 14 of 20
                // gives 20 >= 20.
                visibleItemCount = mLayoutManager.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Cleared even on the last page, so scrolling there sends nothing until a
                        // response or error re-arms it.
                        loading = false;
                        if (page < totalPages) {
                            page = page + 1;
                            makeNetworkRequest("https://movies-api.example/request/popular_movies", false);
                        }
                    }
                }
            }
        });
        // The adapter shares the empty list held by mModels at this point, and later batches
        // arrive through insertItemsAtPosition.
        adapter = new RecycleAdapter(requireContext(), mModels, getParentFragmentManager());
        recyclerView.setAdapter(adapter);
        int tag1 = getResources().getColor(R.color.tag1);
        int tag2 = getResources().getColor(R.color.tag2);
        int tag3 = getResources().getColor(R.color.tag3);
        refreshSwipe.setColorSchemeColors(tag1, tag2, tag3);
        refreshSwipe.setProgressBackgroundColorSchemeColor(
                MaterialColors.getColor(
                        requireContext(),
                        R.attr.colorPrimary,
                        Color.BLACK
                )
        );
        // A pull loads the first page again in place of the list; true skips startLoading because
        // the swipe layout is already showing its spinner.
        refreshSwipe.setOnRefreshListener(() -> {
            page = 1;
            makeNetworkRequest("https://movies-api.example/request/popular_movies", true);
            refreshSwipe.setRefreshing(true);
        });
        // Initial load of page 1. Passing false makes it show the spinner through startLoading.
        makeNetworkRequest("https://movies-api.example/request/popular_movies", false);
        return view;
    }

    /**
     * The error panel is hidden always, while the spinner changes only when an activity is
     * attached.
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
     * Sends a POST for the current page. On success it appends new movies to the grid, and on
     * error it shows the error panel instead. isRefreshing skips startLoading and empties the
     * adapter before the reply's movies are added.
     */
    public void makeNetworkRequest(String urlRequest, boolean isRefreshing) {
        if (!isRefreshing) {
            startLoading();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlRequest, response -> {
            containerError.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // An empty answer parses as null; it and an answer without data add no movies and keep
            // the page count.
            listMode = gson.fromJson(response, ListModel.class);
            // Set before the items are added so the scroll listener can request again.
            loading = true;
            if (isRefreshing) {
                // A refresh starts from empty lists, so no movie is dropped as a duplicate.
                mModels = new ArrayList<>();
                adapter.replaceItems(mModels);
            }
            List<Object> result = new ArrayList<>();
            if (listMode != null && listMode.getData() != null) {
                for (Movie item : listMode.getData().getMovies()) {
                    // The duplicate check uses Movie equality against the previous batch only, not
                    // against everything the adapter holds.
                    if (!mModels.contains(item)) result.add(item);
                }
                final int totalMovie = listMode.getData().getMovieCount();
                final int limit = listMode.getData().getLimit();
                // Rounds the page count up. 100 movies with a limit of 20 gives exactly 5, while
                // 101 gives 5 plus 1 for the remainder, so 6.
                totalPages = totalMovie / limit;
                if (totalMovie % limit != 0) totalPages += 1;
            }
            mModels = result;
            loadItems();
            final Handler handler = new Handler();
            // Hides the spinner one second later through a handler on the current thread's looper.
            handler.postDelayed(this::stopLoading, 1000);
        }, error -> {
            loading = true;
            final Handler handler = new Handler();
            handler.postDelayed(YifyPopularMovieFragment.this::stopLoading, 2000);
            // Stops the spinner now, and the call posted above stops it again after two seconds.
            refreshSwipe.setRefreshing(false);
            tvErrorMsg.setText("Service unavailable. Try switching network or try using VPN!!");
            recyclerView.setVisibility(View.INVISIBLE);
            containerError.setVisibility(View.VISIBLE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley reads these form fields when building the body, so the page is taken at
                // send time.
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                return params;
            }
        };
        // 60-second timeout, a single retry and a backoff multiplier of 1.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
        AppController.Companion.getInstance().addToRequestQueue(stringRequest, "movie_list");
        // Once the request is queued, the entry for this URL is invalidated and the whole cache is
        // cleared.
        AppController.Companion.getInstance().getRequestQueue().getCache().invalidate(urlRequest, true);
        AppController.Companion.getInstance().getRequestQueue().getCache().clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // Places the native ads into the list, one every four items.
    private void insertAdsInMenuItems() {
        // Without loaded ads the batch is left as it is.
        if (Splash.mNativeAds.size() <= 0) {
            return;
        }
        int offset = 0;
        // Each ad's offset is four past the previous one, counting ads already placed. With 10
        // movies and 3 ads, offsets 4 and 8 are inserted (size 11, then 12), and 12 is not below
        // 12, so the third ad is skipped.
        for (Object ad : Reversed.reversed(Splash.mNativeAds)) {
            offset = offset + 4;
            if (offset < mModels.size()) {
                mModels.add(offset, ad);
            }
        }
    }

    /**
     * Inserts ads for non-premium users, then appends the batch to the adapter, and does nothing
     * when mModels is null.
     */
    private void loadItems() {
        if (mModels != null) {
            if (!pref.getIsPremiumUser()) {
                insertAdsInMenuItems();
            }
            adapter.insertItemsAtPosition(mModels);
        }
    }

}
