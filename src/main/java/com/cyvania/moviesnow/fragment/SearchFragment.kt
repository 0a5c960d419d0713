/*
 * Runs a movie search screen: a typed query and menu filters (genre, rating, quality, sort,
 * provider) feed one of two providers, and the parsed results go to one of two grid adapters. YTS
 * searches are sent as form parameters in a POST body. Popcorn searches put the page and filters
 * in a GET URL. Both share the filter strings and the paging fields `page`, `totalPages` and
 * `loading`. `onCreateView` must bind the views and create both adapters before any search runs.
 * Scrolling to the end of the list asks for the next page, and users who are not premium also get
 * a native ad above the results.
 */
package com.cyvania.moviesnow.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.cyvania.moviesnow.R
import com.cyvania.moviesnow.adapter.RecycleAdapter
import com.cyvania.moviesnow.adapter.RecycleAdapterPopcorn
import com.cyvania.moviesnow.app.AppController
import com.cyvania.moviesnow.models.ListModel
import com.cyvania.moviesnow.models.Movie
import com.cyvania.moviesnow.models.Popcorn.ListPopcorn
import com.cyvania.moviesnow.models.Popcorn.PopcornModel
import com.cyvania.moviesnow.tools.Config
import com.cyvania.moviesnow.tools.PreferensHandler
import com.cyvania.moviesnow.tools.menu.ContextMenuItem
import com.cyvania.moviesnow.tools.menu.OnDialogMenuActionListener
import com.cyvania.moviesnow.tools.menu.SimpleListMenuDialog
import com.cyvania.moviesnow.ui.utils.GridSpacingItemDecoration
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import java.net.URLEncoder

class SearchFragment : Fragment() {

    /**
     * Assigned only inside the Popcorn response listener and read right after, so it is never read
     * before that first assignment.
     */
    lateinit var listModePop: ListPopcorn
    /**
     * Assigned only inside the YTS response listener. As a lateinit property, reading it before
     * the first response would throw.
     */
    lateinit var listMode: ListModel

    @BindView(R.id.search_btn)
    lateinit var searchBtn: Button

    @BindView(R.id.search_edt)
    lateinit var searchEdt: TextInputEditText

    @BindView(R.id.search_input)
    lateinit var searchInputLayout: TextInputLayout

    @BindView(R.id.bottom)
    lateinit var bottomLayout: LinearLayout

    @BindView(R.id.spinner_genre_text)
    lateinit var spinnerGenre: TextView

    @BindView(R.id.pop_sort_container)
    lateinit var popSortContainer: LinearLayout

    @BindView(R.id.yts_rating_container)
    lateinit var ytsRatingContainer: LinearLayout

    @BindView(R.id.yts_qua_container)
    lateinit var ytsQuaContainer: LinearLayout

    @BindView(R.id.yts_sort_container)
    lateinit var ytsSortContainer: LinearLayout

    @BindView(R.id.spinner_rating_text)
    lateinit var spinnerRating: TextView

    @BindView(R.id.spinner_quality_text)
    lateinit var spinnerQuality: TextView

    @BindView(R.id.pop_spinner_sort_text)
    lateinit var popSpinnerSort: TextView

    @BindView(R.id.yts_spinner_sort_text)
    lateinit var spinnerSort: TextView

    @BindView(R.id.spinner_provider_text)
    lateinit var spinnerProvider: TextView

    @BindView(R.id.recycler_view_search)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.content_main)
    lateinit var rootViewRelativeLayout: RelativeLayout

    @BindView(R.id.up_arrow)
    lateinit var upArrow: ImageView

    @BindView(R.id.container_error)
    lateinit var containerError: RelativeLayout

    @BindView(R.id.tag_msg)
    lateinit var tvErrorMsg: TextView

    @BindView(R.id.swiperefreshSearch)
    lateinit var refreshSwipe: SwipeRefreshLayout

    /**
     * Keeps the most recently loaded ad so `onDestroy` can destroy it. Each new ad delivered by
     * the loader replaces it.
     */
    private var nativeAd: NativeAd? = null
    /**
     * The ad placeholder is looked up by hand rather than bound. `onSearch` hides it once a search
     * starts.
     */
    lateinit var frameLayout: FrameLayout

    lateinit var pref: PreferensHandler

    var gson: Gson = Gson()

    /**
     * Holds only the movies from the latest YTS response, since every response overwrites it.
     * Adding a page to the screen is done through the adapter calls.
     */
    private var mModels: List<Movie>? = null
    private var mModelsPopcorn: List<PopcornModel>? = null

    /**
     * An empty string here, as for genre and rating, stands for "All". It is still sent to the
     * provider as an empty value.
     */
    var qualityString = ""
    var genreString = ""
    var ratingString = ""
    /**
     * Sent as `sort_by` until the user picks a YTS sort from the menu.
     */
    var sortString = "latest"
    var queryString = ""
    /**
     * Starts empty, so the Popcorn URL carries `sort=` with no value until a sort is chosen.
     */
    var popSortString = ""
    private var adapterYts: RecycleAdapter? = null
    private var adapterPopcorn: RecycleAdapterPopcorn? = null
    /**
     * Upper page bound for scroll paging. YTS derives it from the response, while Popcorn sets 100
     * when a list comes back and 1 when none does.
     */
    var totalPages = 1

    /**
     * Chooses the URL builder, the request method and the adapter. Only the provider menu changes
     * it.
     */
    var searchProvider = YTS_PROVIDER

    /**
     * Scroll-paging state. While `loading` is true, reaching the end may request another page. The
     * scroll listener clears it just before a request, and every response or error listener sets
     * it back to true.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    var page = 1
    var loading = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToRoot false because the fragment manager attaches the returned
        // view.
        val v = inflater.inflate(R.layout.activity_search_base, container, false)
        // Must come before every line below that uses a bound field.
        ButterKnife.bind(this, v)
        frameLayout = v.findViewById(R.id.fl_adplaceholder)
        pref = PreferensHandler(requireContext())
        // The button and the field's end icon both run the same search.
        searchBtn.setOnClickListener { onSearch() }
        searchInputLayout.setEndIconOnClickListener { onSearch() }

        searchEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Mirrors the field on every edit, so the URL builder and `getParams` read the
                // current text without touching the view.
                queryString = s.toString()
            }
        })
        // Returns true only for the IME search action so the keyboard treats it as handled. Any
        // other action returns false and keeps its default behavior.
        searchEdt.setOnEditorActionListener { v1, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        // Three columns. The span lookup and the spacing decoration below both assume this count.
        val mLayoutManager = GridLayoutManager(requireContext(), 3)
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Worked example: a movie cell takes 1 of the 3 spans, so three fit in a row,
                // while any other type takes all 3. If the lookup throws, the row is full width.
                return try {
                    // View type 0 is a movie cell; anything else spans the full row
                    if (adapterYts?.getItemViewType(position) == 0) {
                        1
                    } else {
                        3
                    }
                } catch (e: Exception) {
                    3
                }

            }
        }
        recyclerView.layoutManager = mLayoutManager
        // The 3 passed here has to match the grid's span count, and the spacing is 8 dp converted
        // to pixels.
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Config.dpToPx(8, context),
                true
            )
        )
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 9 children visible, the first visible at position 21 and 30 items
                // in all, 9 + 21 >= 30, so the next page is requested.
                visibleItemCount = mLayoutManager.childCount
                totalItemCount = mLayoutManager.itemCount
                pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition()

                if (loading) {
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // Cleared before sending, so later scroll events do not send duplicate
                        // requests before a response arrives. When `page` has already reached
                        // `totalPages`, it stays false until some response sets it again.
                        loading = false
                        if (page < totalPages) {
                            page += 1

                            if (searchProvider == YTS_PROVIDER)
                                // Passes the new page number with newSearch false, so results are
                                // appended rather than replacing the list.
                                searchRequest(generateSearchUrlYTS(), false, page)
                            else
                                searchReqestPopcornTimes(generateSearchUrlPopcornTimes(page.toString()), false)
                        }
                    }
                }
            }
        })
        // Both lists start empty, so the adapters show nothing until the first search.
        mModels = ArrayList()
        mModelsPopcorn = ArrayList()
        // Both adapters are created once and only swapped by the provider setup methods. Each
        // keeps its own items across swaps.
        adapterYts = RecycleAdapter(requireContext(), mModels, parentFragmentManager)
        adapterPopcorn = RecycleAdapterPopcorn(requireContext())
        val color1 = resources.getColor(R.color.tag1)
        val color2 = resources.getColor(R.color.tag2)
        val color3 = resources.getColor(R.color.tag3)
        refreshSwipe.setColorSchemeColors(color1, color2, color3)
        // The spinner background takes the theme's colorPrimary and falls back to black if the
        // attribute cannot be resolved.
        refreshSwipe.setProgressBackgroundColorSchemeColor(
            MaterialColors.getColor(
                requireContext(),
                R.attr.colorPrimary,
                Color.BLACK
            )
        )

        // `searchProvider` starts as YTS, so the YTS adapter is attached first.
        if (searchProvider == YTS_PROVIDER)
            recyclerView.adapter = adapterYts
        else
            recyclerView.adapter = adapterPopcorn

        // Ads are set up only for users who are not premium. The init callback ignores its status,
        // and any failure in `refreshAd` is just logged.
        if (!pref.isPremiumUser) {
            MobileAds.initialize(requireContext()) { _ -> }
            try {
                refreshAd()
            } catch (e: Exception) {
                Log.e("Movies Now", "Failed to load native ad: ")
            }
        }
        return v
    }

    /**
     * Starts a fresh search. It hides the filter panel and the ad, resets `page` to 1 before the
     * request, and passes newSearch true so the adapter's items are replaced. The Popcorn call
     * gets "1" because its URL builder takes the page as text.
     */
    private fun onSearch() {
        bottomLayout.visibility = View.GONE
        frameLayout.visibility = View.GONE
        upArrow.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_filter_v2
            )
        )
        hideKeyBoard()
        page = 1
        if (searchProvider == YTS_PROVIDER)
            searchRequest(generateSearchUrlYTS(), true)
        else
            searchReqestPopcornTimes(generateSearchUrlPopcornTimes("1"), true)

    }

    /**
     * Builds a loader for the ad unit id in resources. When an ad arrives it is stored, inflated
     * into the ad layout, filled in, and put into the placeholder in place of anything already
     * there. Video starts unmuted, the listener is empty, and failures at either level are only
     * logged.
     */
    private fun refreshAd() {
        try {

            val builder = AdLoader.Builder(requireContext(), getString(R.string.native_unit_id_exit))

            builder.forNativeAd { unifiedNativeAd ->

                try {
                    nativeAd = unifiedNativeAd

                    var adView: NativeAdView =
                        layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView

                    nativeAd?.let {
                        populateUnifiedNativeAdView(it, adView)
                        // Clears the placeholder first so only one ad view is ever shown in it.
                        frameLayout.removeAllViews()
                        frameLayout.addView(adView)
                    }
                } catch (e: IllegalStateException) {
                    Log.e("Movies Now", "Failed to load native ad: ")
                } catch (e: Exception) {
                    Log.e("Movies Now", "Failed to load native ad: ")
                }

            }

            val videoOptions = VideoOptions.Builder()
                .setStartMuted(false)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            builder.withNativeAdOptions(adOptions)

            val adLoader = builder.withAdListener(object : AdListener() {})
                .build()
            adLoader.loadAd((AdRequest.Builder().build()))

        } catch (e: IllegalStateException) {
            Log.e("Movies Now", "Failed to load native ad: ")
        } catch (e: Exception) {
            Log.e("Movies Now", "Failed to load native ad: ")
        }
    }

    /**
     * Releases the held ad, if any, before the fragment goes away.
     */
    override fun onDestroy() {
        if (nativeAd != null) {
            nativeAd?.destroy()
        }
        super.onDestroy()
    }

    /**
     * Registers each asset view with the `NativeAdView` and then fills it from the ad. A missing
     * optional asset is hidden: INVISIBLE keeps its space, while the icon uses GONE and collapses.
     * The headline is set without a null check. `setNativeAd` comes last, after all views are
     * registered and filled.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView =
            adView.findViewById<View>(R.id.ad_media) as MediaView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline

        adView.mediaView?.setMediaContent(nativeAd.mediaContent)

        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView)
                .setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar)
                .rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)
    }

    /**
     * Shows the YTS filters, hides the Popcorn sort, and attaches the YTS adapter. It neither
     * sends a request nor resets the filter strings.
     */
    fun setupYtsProviderView() {
        popSortContainer.visibility = View.GONE
        ytsQuaContainer.visibility = View.VISIBLE
        ytsRatingContainer.visibility = View.VISIBLE
        ytsSortContainer.visibility = View.VISIBLE
        recyclerView.adapter = adapterYts
    }

    /**
     * Shows only the Popcorn sort filter and attaches the Popcorn adapter. The shown results stay
     * whatever that adapter last held.
     */
    fun setupPopcornProviderView() {
        popSortContainer.visibility = View.VISIBLE
        ytsQuaContainer.visibility = View.GONE
        ytsRatingContainer.visibility = View.GONE
        ytsSortContainer.visibility = View.GONE
        recyclerView.adapter = adapterPopcorn
    }

    /**
     * Needs the fragment attached, because it casts `activity` to `Activity`.
     */
    fun hideKeyBoard() {
        AppController.hideKeyboard(activity as Activity)
    }


    /**
     * Builds the Popcorn page URL. Example: page "2", genre "action", sort "trending" and query
     * "star wars" give the page segment 2 followed by
     * `?order=-1&genre=action&sort=trending&order=-1&keywords=star+wars`. `URLEncoder` turns the
     * space into '+'.
     */
    fun generateSearchUrlPopcornTimes(pageParam: String): String {

        // The typed query is URL-encoded; the other values are menu strings already fit for a URL.
        val params =
            "?order=-1&genre=" + genreString + "&sort=" + popSortString + "&order=-1&keywords=" +
                URLEncoder.encode(queryString, "UTF-8")
        return "https://tv-v2.api-fetch.website/movies/" + pageParam + params
    }

    /**
     * Returns a fixed endpoint. The YTS filters and the page are sent in the POST body by
     * `searchRequest`, not in this URL.
     */
    fun generateSearchUrlYTS(): String {
        val url = "https://movies-server.example/request/query_movie"
        Log.e("TAG", "final url  = " + url)
        return url
    }


    /**
     * newSearch true replaces the adapter's items and false appends them. The page defaults to 1,
     * which is what `onSearch` relies on.
     */
    fun searchRequest(url: String, newSearch: Boolean, page: Int = 1) {
        Log.e("TAG", "searchRequest final url  = " + url)
        searchEdt.clearFocus()
        startLoading()

        val responseListener = Response.Listener<String?> { response ->
            stopLoading()

            // An empty answer parses as null and is taken as one without data.
            listMode = gson.fromJson(response.toString(), ListModel::class.java) ?: ListModel()

            // Re-arms scroll paging now that the response has arrived.
            loading = true
            mModels = listMode.getData()?.getMovies()

            // A null movie list shows the "No Result Found" panel. The page count below is read
            // from the same response data when it has any.
            if (mModels == null) {
                tvErrorMsg.text = "No Result Found !!"
                containerError.visibility = View.VISIBLE
                recyclerView.visibility = View.INVISIBLE
            } else {
                containerError.visibility = View.INVISIBLE
                recyclerView.visibility = View.VISIBLE
            }

            if (listMode.getData() != null) {
                // Ceiling division. Example: 45 movies with a limit of 20 give 45 / 20 = 2 and a
                // remainder of 5, so `totalPages` becomes 3.
                val totalCount = listMode.getData().getMovieCount()
                val limit = listMode.getData().getLimit()
                this.totalPages = totalCount / limit
                if (totalCount % limit != 0) {
                    this.totalPages += 1
                }
            }


            refreshSwipe.isRefreshing = false
            // When no movie list came back, the adapter is left unchanged, so its older items stay
            // in it while the list is hidden.
            mModels?.let {
                if (newSearch) {
                    adapterYts?.replaceItems(it)
                } else {
                    adapterYts?.insertItemsAtPosition(it)
                }
                recyclerView.visibility = View.VISIBLE
            }
        }

        // A failure re-arms paging, stops the spinner, hides the list and shows the service
        // message in the error panel.
        val errorListener = Response.ErrorListener { error ->
            VolleyLog.d("TAG", "Error: " + error?.message)
            loading = true
            stopLoading()
            recyclerView.visibility = View.INVISIBLE
            tvErrorMsg.text =
                "Service unavailable. Try switching network or try using VPN!!"
            containerError.visibility = View.VISIBLE
        }

        // Search filters are sent as form parameters
        val stringRequest = object : StringRequest(
            Request.Method.POST, url, responseListener, errorListener
        ) {
            // Inside this object `page` is the method parameter, not the fragment field. Empty
            // filter strings are still sent as empty values.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["page"] = page.toString()
                params["genre"] = genreString
                params["minimum_rating"] = ratingString
                params["sort_by"] = sortString
                params["quality"] = qualityString
                params["query_term"] = queryString
                return params
            }
        }

        // Adding request to request queue
        stringRequest.retryPolicy = DefaultRetryPolicy(
            60000, 1, 1.0f
        )
        // The tag lets requests in the queue be cancelled as a group.
        AppController.getInstance().addToRequestQueue(stringRequest, "movie_list_search")
        // Expires the cache entry for this URL and then empties the whole request cache.
        AppController.getInstance().getRequestQueue().cache.invalidate(url, true)
        AppController.getInstance().getRequestQueue().cache.clear()
    }



    /**
     * Popcorn search over GET, with the page already placed in the URL by the caller. newSearch
     * works the same way as in `searchRequest`.
     */
    fun searchReqestPopcornTimes(url: String, newSearch: Boolean) {
        searchEdt.clearFocus()
        Log.e("PopcornFragment", "url request = $url")
        startLoading()

        val stringRequest = StringRequest(
            Request.Method.GET, url,
            Response.Listener { response ->
                Log.e("TAG", response)
                stopLoading()
                // The response is wrapped as `{"popcornmodel": ...}` so a top-level JSON array can
                // parse into the wrapper. The key must match what `ListPopcorn` maps to its list.
                listModePop = gson.fromJson(
                    "{\"popcornmodel\":" + response + "}",
                    ListPopcorn::class.java
                )

                loading = true
                mModelsPopcorn = listModePop.getPopcornModel()

                // The response carries no total count, so paging is allowed up to page 100. A null
                // list drops it to 1, which stops further paging.
                totalPages = 100
                refreshSwipe.isRefreshing = false

                mModelsPopcorn?.let {
                    if (newSearch) {
                        adapterPopcorn?.replaceItems(it)
                    } else {
                        adapterPopcorn?.addItems(it)
                    }
                    recyclerView.visibility = View.VISIBLE
                } ?: run {
                    totalPages = 1
                }
            }, Response.ErrorListener {
                loading = true
                stopLoading()
                refreshSwipe.isRefreshing = false
                tvErrorMsg.text = "Service unavailable, Please try again later !! "
                recyclerView.visibility = View.INVISIBLE
                containerError.visibility = View.VISIBLE
            })

        // A different tag from the YTS search, so each kind of request can be cancelled on its
        // own. Only this URL's cache entry is expired here.
        AppController.getInstance().addToRequestQueue(stringRequest, "movie_list")
        AppController.getInstance().getRequestQueue().cache.invalidate(url, true)
    }

    @OnClick(R.id.up_arrow)
    fun onClickArrow(view: View) {
        // Toggles the filter panel between shown and gone.
        if (bottomLayout.visibility == View.VISIBLE) {
            bottomLayout.visibility = View.GONE
            upArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_filter_v2
                )
            )
        } else {
            bottomLayout.visibility = View.VISIBLE
            upArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_filter_v2
                )
            )
        }
    }

    /**
     * The menu index is 1-based, hence `menu - 1`. The chosen label is matched as text, and any
     * label not listed falls back to YTS. Switching provider only changes the filter views and the
     * adapter; it does not search again.
     */
    @OnClick(R.id.spinner_provider, R.id.spinner_provider_text)
    fun onClickSpinnerProvider(view: View) {
        val menuList = ArrayList<ContextMenuItem>()
        val ytsItem = ContextMenuItem(1, "YIFY (YTS)")
        val popcornItem = ContextMenuItem(2, "Popcorn Times")
        menuList.add(ytsItem)

        SimpleListMenuDialog.show(
            requireActivity(), menuList,
            object : OnDialogMenuActionListener {
                override fun OnSelectMenu(menu: Int, menu_type: Int) {
                    spinnerProvider.text = menuList[menu - 1].label
                    val provider = menuList[menu - 1].label

                    when (provider) {
                        "Yify (YTS)" -> {
                            searchProvider = YTS_PROVIDER
                            setupYtsProviderView()
                        }
                        "Popcorn Times" -> {
                            searchProvider = POPCORN_TIME_PROVIDER
                            setupPopcornProviderView()
                        }
                        else -> {
                            searchProvider = YTS_PROVIDER
                            setupYtsProviderView()
                        }
                    }
                }
            })
    }

    /**
     * "All" clears the filter. Any other label is sent as written, e.g. "1080p".
     */
    @OnClick(R.id.spinner_quality, R.id.spinner_quality_text)
    fun onClickSpinnerQuality(view: View) {
        val menuList = ArrayList<ContextMenuItem>()
        menuList.add(ContextMenuItem(1, "All"))
        menuList.add(ContextMenuItem(2, "720p"))
        menuList.add(ContextMenuItem(3, "1080p"))
        menuList.add(ContextMenuItem(4, "3D"))

        SimpleListMenuDialog.show(
            requireActivity(), menuList,
            object : OnDialogMenuActionListener {
                override fun OnSelectMenu(menu: Int, menu_type: Int) {
                    spinnerQuality.text = menuList[menu - 1].label
                    if (menuList[menu - 1].label == "All") {
                        qualityString = ""
                    } else {
                        qualityString = menuList[menu - 1].label!!
                    }
                }
            })
    }

    /**
     * The 1-based menu position maps to the API sort value. "last%20added" is already
     * percent-encoded because `popSortString` goes into the URL unencoded.
     */
    @OnClick(R.id.pop_spinner_sort, R.id.pop_spinner_sort_text)
    fun onClickSpinnerPopSort(view: View) {
        val menuList = ArrayList<ContextMenuItem>()
        menuList.add(ContextMenuItem(1, "Trending"))
        menuList.add(ContextMenuItem(2, "Last Added"))
        menuList.add(ContextMenuItem(3, "Popularity"))
        menuList.add(ContextMenuItem(4, "Year"))
        menuList.add(ContextMenuItem(5, "Title"))
        menuList.add(ContextMenuItem(6, "Rating"))

        SimpleListMenuDialog.show(
            requireActivity(),
            menuList,
            object : OnDialogMenuActionListener {
                override fun OnSelectMenu(position: Int, menu_type: Int) {
                    popSpinnerSort.text = menuList[position - 1].label
                    when (position - 1) {
                        0 -> popSortString = "trending"
                        1 -> popSortString = "last%20added"
                        2 -> popSortString = "popularity"
                        3 -> popSortString = "year"
                        4 -> popSortString = "title"
                        5 -> popSortString = "rating"
                        else -> {}
                    }
                }
            })
    }

    /**
     * Maps each label to the YTS `sort_by` value. For example "Alphabetical" becomes "title" and
     * "Likes" becomes "like_count".
     */
    @OnClick(R.id.yts_spinner_sort, R.id.yts_spinner_sort_text)
    fun onClickSpinnerYtsSort(view: View) {
        val menuList = ArrayList<ContextMenuItem>()
        menuList.add(ContextMenuItem(1, "Latest"))
        menuList.add(ContextMenuItem(2, "Seeds"))
        menuList.add(ContextMenuItem(3, "Peers"))
        menuList.add(ContextMenuItem(4, "Year"))
        menuList.add(ContextMenuItem(5, "Rating"))
        menuList.add(ContextMenuItem(6, "Likes"))
        menuList.add(ContextMenuItem(7, "Alphabetical"))
        menuList.add(ContextMenuItem(8, "Downloads"))

        SimpleListMenuDialog.show(
            requireActivity(), menuList,
            object : OnDialogMenuActionListener {
                override fun OnSelectMenu(menu: Int, menu_type: Int) {
                    spinnerSort.text = menuList[menu - 1].label
                    when (menu - 1) {
                        0 -> sortString = "date_added"
                        1 -> sortString = "seeds"
                        2 -> sortString = "peers"
                        3 -> sortString = "year"
                        4 -> sortString = "rating"

                        5 -> sortString = "like_count"
                        6 -> sortString = "title"
                        7 -> sortString = "download_count"
                        else -> {}
                    }
                }
            })
    }

    /**
     * Example: picking "7+" gives position 4, which is index 3, so "7" is sent as
     * `minimum_rating`. "All" sends an empty value.
     */
    @OnClick(R.id.spinner_rating, R.id.spinner_rating_text)
    fun onClickSpinnerRating(view: View) {
        val menuList = ArrayList<ContextMenuItem>()
        menuList.add(ContextMenuItem(1, "All"))
        menuList.add(ContextMenuItem(2, "9+"))
        menuList.add(ContextMenuItem(3, "8+"))
        menuList.add(ContextMenuItem(4, "7+"))
        menuList.add(ContextMenuItem(5, "6+"))
        menuList.add(ContextMenuItem(6, "5+"))
        menuList.add(ContextMenuItem(7, "4+"))
        menuList.add(ContextMenuItem(8, "3+"))
        menuList.add(ContextMenuItem(9, "2+"))
        menuList.add(ContextMenuItem(10, "1+"))
        SimpleListMenuDialog.show(
            requireActivity(), menuList,
            object : OnDialogMenuActionListener {
                override fun OnSelectMenu(menu: Int, menu_type: Int) {
                    spinnerRating.text = menuList[menu - 1].label
                    when (menu - 1) {
                        0 -> ratingString = ""
                        1 -> ratingString = "9"
                        2 -> ratingString = "8"
                        3 -> ratingString = "7"
                        4 -> ratingString = "6"
                        5 -> ratingString = "5"
                        6 -> ratingString = "4"
                        7 -> ratingString = "3"
                        8 -> ratingString = "2"
                        9 -> ratingString = "1"
                        else -> {}
                    }
                }
            })
    }

    /**
     * The genre feeds both providers: as the `genre` POST parameter for YTS and unencoded in the
     * Popcorn URL. Values are the labels in lower case, except "Sci-Fi", which is sent as written.
     * A choice takes effect on the next search.
     */
    @OnClick(R.id.spinner_genre, R.id.spinner_genre_text)
    fun onClickSpinnerGenre(view: View) {
        val menuList = ArrayList<ContextMenuItem>()
        menuList.add(ContextMenuItem(1, "All"))
        menuList.add(ContextMenuItem(2, "Action"))
        menuList.add(ContextMenuItem(3, "Adventure"))
        menuList.add(ContextMenuItem(4, "Animation"))
        menuList.add(ContextMenuItem(5, "Biography"))
        menuList.add(ContextMenuItem(6, "Comedy"))
        menuList.add(ContextMenuItem(7, "Crime"))
        menuList.add(ContextMenuItem(8, "Documentary"))
        menuList.add(ContextMenuItem(9, "Drama"))
        menuList.add(ContextMenuItem(10, "Fantasy"))
        menuList.add(ContextMenuItem(11, "Family"))
        menuList.add(ContextMenuItem(12, "Film-Noir"))
        menuList.add(ContextMenuItem(13, "Horror"))
        menuList.add(ContextMenuItem(14, "History"))
        menuList.add(ContextMenuItem(15, "Music"))
        menuList.add(ContextMenuItem(16, "Mystery"))
        menuList.add(ContextMenuItem(17, "Musical"))
        menuList.add(ContextMenuItem(18, "Romance"))
        menuList.add(ContextMenuItem(19, "Sci-Fi"))
        menuList.add(ContextMenuItem(20, "Sport"))
        menuList.add(ContextMenuItem(21, "Thriller"))
        menuList.add(ContextMenuItem(22, "Western"))
        menuList.add(ContextMenuItem(23, "War"))

        SimpleListMenuDialog.show(
            requireActivity(),
            menuList,
            object : OnDialogMenuActionListener {
                override fun OnSelectMenu(position: Int, menu_type: Int) {
                    spinnerGenre.text = menuList[position - 1].label
                    when (position - 1) {
                        0 -> genreString = ""
                        1 -> genreString = "action"
                        2 -> genreString = "adventure"
                        3 -> genreString = "animation"
                        4 -> genreString = "biography"
                        5 -> genreString = "comedy"
                        6 -> genreString = "crime"
                        7 -> genreString = "documentary"
                        8 -> genreString = "drama"
                        9 -> genreString = "fantasy"
                        10 -> genreString = "family"
                        11 -> genreString = "film-noir"
                        12 -> genreString = "horror"
                        13 -> genreString = "history"
                        14 -> genreString = "music"
                        15 -> genreString = "mystery"
                        16 -> genreString = "musical"
                        17 -> genreString = "romance"
                        18 -> genreString = "Sci-Fi"
                        19 -> genreString = "sport"
                        20 -> genreString = "thriller"
                        21 -> genreString = "western"
                        22 -> genreString = "war"
                        else -> {
                        }
                    }
                }
            })
    }

    /**
     * Hides any earlier error and enables the swipe layout only so its spinner can show while a
     * request runs.
     */
    fun startLoading() {
        containerError.visibility = View.INVISIBLE
        refreshSwipe.isEnabled = true
        refreshSwipe.isRefreshing = true
    }

    /**
     * Turns the spinner off and disables the swipe layout again, so it is active only between
     * `startLoading` and a response.
     */
    fun stopLoading() {
        refreshSwipe.isRefreshing = false
        refreshSwipe.isEnabled = false
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Stores both strings in the fragment's arguments under the two keys above.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }

        /**
         * Values compared against `searchProvider`. YTS is the default.
         */
        const val YTS_PROVIDER = 0
        const val POPCORN_TIME_PROVIDER = 1
    }

}
