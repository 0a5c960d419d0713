/*
 * Robolectric tests of the three paging sources against the stub TMDB server, reached through
 * RetrofitClient's shared apiService. Pages are loaded directly inside runBlocking, and their ids
 * are compared with serverIds, which reads the same server pages without Retrofit. The tests check
 * several rules. Pages are numbered from 1, so the first load gives keys null and 2, and key 2
 * gives 1 and 3. An empty page has no next key. The movie and artist types pick the endpoint. The
 * include_adult flag reaches the search query. A failing server yields LoadResult.Error.
 * StubServer is started before each test and set back to healthy after it, so failure set by one
 * test does not reach the next.
 */
package com.cyvania.moviesnow.trailersnow

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.cyvania.moviesnow.trailersnow.api.RetrofitClient
import com.cyvania.moviesnow.trailersnow.service.ArtistType
import com.cyvania.moviesnow.trailersnow.service.MovieType
import com.cyvania.moviesnow.trailersnow.service.paging.artist.ArtistsDataSource
import com.cyvania.moviesnow.trailersnow.service.paging.movie.MovieDataSource
import com.cyvania.moviesnow.trailersnow.service.paging.search.SearchDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PagingSourcesTest {

    private val api = RetrofitClient.apiService

    @Before
    fun startServer() {
        StubServer.start()
    }

    @After
    fun heal() {
        StubServer.setFailing(false)
    }

    /**
     * A null key is sent as Refresh and any other key as Append, each asking for 20 items without
     * placeholders.
     */
    private suspend fun <T : Any> PagingSource<Int, T>.loadKey(key: Int?) =
        load(if (key == null) LoadParams.Refresh(null, 20, false) else LoadParams.Append(key, 20, false))

    /**
     * The cast to Page makes an error result fail the test with ClassCastException.
     */
    private suspend fun <T : Any> PagingSource<Int, T>.ids(key: Int?, id: (T) -> Int) =
        (loadKey(key) as LoadResult.Page).data.map(id)

    /** First page: keys null and 2; key 2: keys 1 and 3, with the server's page 2. */
    private suspend fun <T : Any> assertPages(source: PagingSource<Int, T>, path: String, query: String, id: (T) -> Int) {
        val first = source.loadKey(null) as LoadResult.Page
        assertEquals(listOf(null, 2), listOf(first.prevKey, first.nextKey))
        assertEquals(serverIds(path, query), first.data.map(id))
        val second = source.loadKey(2) as LoadResult.Page
        assertEquals(listOf(1, 3), listOf(second.prevKey, second.nextKey))
        assertEquals(serverIds(path, "$query&page=2"), second.data.map(id))
    }

    @Test
    fun eachSourcePagesFromOne() = runBlocking {
        assertPages(MovieDataSource(api, MovieType.POPULAR), "movie/popular", "") { it.id }
        assertPages(ArtistsDataSource(api, ArtistType.POPULAR), "person/popular", "") { it.id }
        // Extra query parts start with & because serverIds appends them after api_key=test, giving
        // ?api_key=test&query=a&include_adult=false, with &page=2 added for the second page.
        assertPages(SearchDataSource(api, "a", false), "search/multi", "&query=a&include_adult=false") { it.id }
    }

    @Test
    fun anEmptyPageEndsThePaging() = runBlocking {
        // Key 100 is expected to lie past the last page the stub serves.
        val artists = ArtistsDataSource(api, ArtistType.POPULAR).loadKey(100) as LoadResult.Page
        val found = SearchDataSource(api, "a", false).loadKey(100) as LoadResult.Page
        for (page in listOf(artists, found)) {
            assertTrue(page.data.isEmpty())
            assertEquals(null, page.nextKey)
        }
    }

    @Test
    fun typeSelectsTheList() = runBlocking {
        val movies = mapOf(
            MovieType.POPULAR to "movie/popular", MovieType.TOP_RATED to "movie/top_rated",
            MovieType.UPCOMING to "movie/upcoming", MovieType.NOW_PLAYING to "movie/now_playing",
            MovieType.TRENDING_TODAY to "trending/movie/day", MovieType.TRENDING_THIS_WEEK to "trending/movie/week"
        )
        for ((type, path) in movies) {
            assertEquals(type.name, serverIds(path), MovieDataSource(api, type).ids(null) { it.id })
        }
        val artists = mapOf(
            ArtistType.POPULAR to "person/popular", ArtistType.TRENDING_TODAY to "trending/person/day",
            ArtistType.TRENDING_THIS_WEEK to "trending/person/week"
        )
        for ((type, path) in artists) {
            assertEquals(type.name, serverIds(path), ArtistsDataSource(api, type).ids(null) { it.id })
        }
        // The two lists must differ, or a source asking for the wrong endpoint could still pass.
        assertNotEquals(serverIds("movie/popular"), serverIds("movie/top_rated"))
    }

    @Test
    fun searchPassesIncludeAdult() = runBlocking {
        val safe = SearchDataSource(api, "velvet", false).ids(null) { it.id }
        val all = SearchDataSource(api, "velvet", true).ids(null) { it.id }
        assertEquals(serverIds("search/multi", "&query=velvet&include_adult=false"), safe)
        assertEquals(serverIds("search/multi", "&query=velvet&include_adult=true"), all)
        // The flag can only be seen to reach the query if its two answers differ.
        assertNotEquals(safe, all)
    }

    @Test
    fun failingServerGivesLoadError() = runBlocking {
        StubServer.setFailing(true)
        val sources = listOf(
            MovieDataSource(api, MovieType.POPULAR),
            ArtistsDataSource(api, ArtistType.TRENDING_TODAY),
            SearchDataSource(api, "a", true)
        )
        for (source in sources) {
            // Each source must catch the failed request and return an Error result rather than
            // throw.
            assertTrue(source.load(LoadParams.Refresh(null, 20, false)) is LoadResult.Error)
        }
    }
}
