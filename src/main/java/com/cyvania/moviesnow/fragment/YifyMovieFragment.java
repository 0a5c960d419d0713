/*
 * Shows a three-column grid of movies fetched page by page from the all-movies endpoint with
 * Volley POST requests, and mixes in native ads for users who are not premium. onCreateView binds
 * the views, builds the grid and adapter, and fires the first request. After that, a scroll
 * listener asks for the next page when the end of the list comes into view, and a swipe refresh
 * starts again at page one. Each response is parsed with Gson, filtered, merged with ads in
 * loadItems and handed to the adapter. The shared page, totalPages and loading fields decide when
 * another page may be requested, and a failed request replaces the grid with an error panel.
 */
package com.cyvania.moviesnow.fragment;

import android.graphics.Color;
import android.net.Uri;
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
import com.cyvania.moviesnow.activity.DetailsActivity;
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
 * A simple {@link Fragment} subclass showing a paged grid of movies.
 * Use the {@link YifyMovieFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class YifyMovieFragment extends Fragment {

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
     * page is the last page asked for and is sent in each request body. totalPages starts at 1, so
     * no second page is requested until a response supplies the real count.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount, totalPages = 1, page = 1;
    /**
     * Gate for the scroll listener. It is cleared when the end of the list is reached and set
     * again by the response or error callback, so each reset allows at most one page request.
     */
    boolean loading = true;
    PreferensHandler pref;
    /**
     * Latest parsed response, or null when the body parsed to nothing.
     */
    ListModel listMode;
    private RecycleAdapter adapter;

    private OnFragmentInteractionListener mListener;
    /**
     * Holds only the batch being prepared for the adapter, not every item on screen, and each
     * response replaces it.
     */
    private List<Object> mModels;

    public YifyMovieFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment YifyMovieFragment.
     */
    public static YifyMovieFragment newInstance(String param1, String param2) {
        // Stores both strings in the arguments bundle under the param1 and param2 keys.
        YifyMovieFragment fragment = new YifyMovieFragment();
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
        // Binding has to come before any use of the annotated view fields below, which stay null
        // until then.
        ButterKnife.bind(this, view);
        pref = new PreferensHandler(requireContext());
        mModels = new ArrayList<>();
        GridLayoutManager mLayoutManager = new GridLayoutManager(requireContext(), 3);
        // Items whose adapter view type is 0 take one of the three columns. Every other type, and
        // any position where the lookup throws, takes the full row.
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
        // The 8dp gap is converted to pixels for this device by Config.dpToPx before it is given
        // to the decoration.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Config.dpToPx(8, requireContext()), true));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With first visible position p, v children laid out and t items in all, the end
                // counts as reached when v + p >= t. For example, 9 children from position 21 of
                // 30 gives 30 >= 30.
                visibleItemCount = mLayoutManager.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // This is cleared even when no page is left. After the last page, further
                        // scrolling fires nothing until a later response or error sets loading
                        // again.
                        loading = false;
                        if (page < totalPages) {
                            page = page + 1;
                            makeNetworkRequest("https://movies-api.example/request/all_movies", false);
                        }
                    }
                }
            }
        });
        // The adapter starts with the same empty list as mModels, and later batches reach it
        // through insertItemsAtPosition and replaceItems.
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
        // A pull-to-refresh loads the first page again in place of the list. It passes true so
        // startLoading is skipped, since the layout already shows its own spinner.
        refreshSwipe.setOnRefreshListener(() -> {
            Log.i("TAG", "onRefresh called from SwipeRefreshLayout");
            page = 1;
            makeNetworkRequest("https://movies-api.example/request/all_movies", true);
            refreshSwipe.setRefreshing(true);
        });
        // First load of page 1, which shows the swipe spinner through startLoading.
        makeNetworkRequest("https://movies-api.example/request/all_movies", false);
        return view;
    }

    /**
     * Hides the error panel, but touches the spinner only while the fragment is attached to an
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
     * Queues a POST to urlRequest with the current page as form data. Success appends the parsed
     * movies, and failure hides the grid behind an error message. When isRefreshing is true,
     * startLoading is skipped and the adapter is emptied before the new batch is added.
     */
    public void makeNetworkRequest(String urlRequest, boolean isRefreshing) {
        Log.e("NETWORK", "Network request url " + urlRequest);
        if (!isRefreshing) {
            startLoading();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlRequest, response -> {
            Log.e(DetailsActivity.TAG, "network request response " + response);
            containerError.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // Gson returns null for an empty body; it and an answer without data add no movies and
            // keep the page count.
            listMode = gson.fromJson(response, ListModel.class);
            Log.e("tag", "response " + (listMode != null ? listMode.getStatus() : null));
            // Re-arms the scroll listener before the new items are added.
            loading = true;
            if (isRefreshing) {
                // On refresh both the working list and the adapter start empty, so the duplicate
                // check below has nothing to compare against.
                mModels = new ArrayList<>();
                adapter.replaceItems(mModels);
            }
            List<Object> result = new ArrayList<>();
            if (listMode != null && listMode.getData() != null) {
                for (Movie item : listMode.getData().getMovies()) {
                    // contains relies on Movie equality and only checks the previous batch held in
                    // mModels, not every item already shown.
                    if (!mModels.contains(item)) result.add(item);
                }
                final int totalMovie = listMode.getData().getMovieCount();
                final int limit = listMode.getData().getLimit();
                // This is a ceiling division: 45 movies with a limit of 20 gives 2 with a
                // remainder, so totalPages becomes 3.
                totalPages = totalMovie / limit;
                if (totalMovie % limit != 0) totalPages += 1;
            }
            mModels = result;
            loadItems();
            final Handler handler = new Handler();
            // The spinner is hidden one second after the items are handed over, posted on the
            // current thread's looper.
            handler.postDelayed(this::stopLoading, 1000);
        }, error -> {
            Log.e(DetailsActivity.TAG, "network request Error " + error);
            loading = true;
            final Handler handler = new Handler();
            handler.postDelayed(YifyMovieFragment.this::stopLoading, 2000);
            // The spinner stops at once here, and the delayed call stops it again two seconds
            // later.
            refreshSwipe.setRefreshing(false);
            tvErrorMsg.setText("Service unavailable. Try switching network or try using VPN!!");
            recyclerView.setVisibility(View.INVISIBLE);
            containerError.setVisibility(View.VISIBLE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the body, so the page value at that moment
                // is what gets sent.
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                return params;
            }
        };
        // The Volley policy is a 60-second timeout, one retry and a backoff multiplier of 1.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
        AppController.Companion.getInstance().addToRequestQueue(stringRequest, "movie_list");
        // After queueing, this URL's cache entry is invalidated and then the whole request cache
        // is cleared.
        AppController.Companion.getInstance().getRequestQueue().getCache().invalidate(urlRequest, true);
        AppController.Companion.getInstance().getRequestQueue().getCache().clear();
    }

    /**
     * Forwards uri only when a listener is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to its former listener.
        mListener = null;
    }

    // Places the native ads into the list, one every six items.
    private void insertAdsInMenuItems() {
        // With no ads loaded, the batch goes to the adapter unchanged.
        if (Splash.mNativeAds.size() <= 0) {
            return;
        }
        int offset = 0;
        // Offsets grow by six per ad and count the ads already inserted. With 20 movies and 3 ads,
        // the ads land at 6, 12 and 18. An offset at or beyond the current list size skips that
        // ad.
        for (Object ad : Reversed.reversed(Splash.mNativeAds)) {
            offset = offset + 6;
            if (offset < mModels.size()) {
                mModels.add(offset, ad);
            }
        }
    }

    /**
     * Inserts ads unless the user is premium, then passes the batch to the adapter. A null mModels
     * does nothing.
     */
    private void loadItems() {
        if (mModels != null) {
            if (!pref.getIsPremiumUser()) {
                insertAdsInMenuItems();
            }
            adapter.insertItemsAtPosition(mModels);
        }
    }

    /**
     * Callback for interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
