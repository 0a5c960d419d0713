/*
 * Supplies pages of artists to the Paging library. The ArtistType given at construction picks the
 * popular endpoint or the daily or weekly trending one. load works out the page number and calls
 * loadPage for that page's results. It then wraps them in a page with neighbouring keys, and any
 * thrown error becomes LoadResult.Error instead of escaping.
 */
package com.cyvania.moviesnow.trailersnow.service.paging.artist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyvania.moviesnow.trailersnow.api.APIService
import com.cyvania.moviesnow.trailersnow.model.artists.Artist
import com.cyvania.moviesnow.trailersnow.service.ArtistType

class ArtistsDataSource(private val apiService: APIService, private val artistType: ArtistType)
    : PagingSource<Int, Artist>() {

    /**
     * Returning null makes a refresh load with no key, so it restarts from page 1 rather than near
     * the last viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, Artist>): Int? = null

    /**
     * Pages start at 1 when no key is given. nextKey advances until a page comes back empty, which
     * ends the paging. Example: key 3 gives prevKey 2 and nextKey 4.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Artist> {
        return try {
            val currentPage = params.key ?: 1
            val artists = loadPage(currentPage)
            LoadResult.Page(
                data = artists,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (artists.isEmpty()) null else currentPage + 1
            )
        } catch (e : Throwable) {
            LoadResult.Error(e)
        }
    }

    private suspend fun loadPage(currentPage: Int?): List<Artist> {

        // The when covers every ArtistType with no else branch, so adding a type fails to compile
        // until a branch is added here.
        val response =  when(artistType) {
            ArtistType.POPULAR -> {
                apiService.getPopularArtists("YOUR_API_KEY", currentPage)
            }

            ArtistType.TRENDING_TODAY -> {
                // Both trending kinds use one endpoint; only the time segment differs.
                apiService.getTrendingArtists(
                    type = "person",
                    time = "day",
                    apiKey =  "YOUR_API_KEY",
                    currentPage
                )
            }

            ArtistType.TRENDING_THIS_WEEK -> {
                apiService.getTrendingArtists(
                    type = "person",
                    time = "week",
                    apiKey =  "YOUR_API_KEY",
                    currentPage
                )
            }
        }
        // Only the results list is kept, and other response fields are dropped.
        return response.results
    }
}
