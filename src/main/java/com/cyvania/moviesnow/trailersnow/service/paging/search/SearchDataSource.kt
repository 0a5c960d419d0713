/*
 * Supplies numbered pages of search results for one query to the paging library. load maps the
 * requested key to a page number starting at 1. It fetches that page through loadPage using the
 * includeAdult setting, and it logs any failure before returning it as an error result.
 */
package com.cyvania.moviesnow.trailersnow.service.paging.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyvania.moviesnow.trailersnow.api.APIService
import com.cyvania.moviesnow.trailersnow.model.search.SearchResult
import timber.log.Timber

class SearchDataSource(
    private val apiService: APIService,
    private var query: String,
    private var includeAdult: Boolean
) : PagingSource<Int, SearchResult>() {

    /**
     * Null makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchResult>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResult> {
        return try {
            val position = params.key ?: 1
            val searchResults = loadPage(page = position, adult = includeAdult)

            // Keys work as in the movie source. Position 2 with results gives prevKey 1 and
            // nextKey 3, and an empty page stops forward paging.
            LoadResult.Page(
                data = searchResults,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (searchResults.isEmpty()) null else position + 1
            )
        } catch (e: Throwable) {
            Timber.e(e.localizedMessage)
            LoadResult.Error(e)
        }
    }

    private suspend fun loadPage(
        page: Int,
        adult: Boolean
    ): List<SearchResult> {

        Timber.d(page.toString())
        return apiService.search(
            apiKey = "YOUR_API_KEY",
            query = query,
            page = page,
            include_adult = adult,
        ).results
    }

}
