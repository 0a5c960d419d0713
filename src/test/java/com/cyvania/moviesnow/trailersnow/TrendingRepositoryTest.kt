/*
 * Robolectric tests of TrendingRepository against the stub TMDB server. For every TimeFrame, page
 * 1 of the trending movies and series must match the ids serverIds reads from trending/movie and
 * trending/tv with that frame's path. With the server failing, getTrendingSeries must return
 * Result.Error wrapping Retrofit's HttpException with status 503. StubServer starts before each
 * test and is healed after it.
 */
package com.cyvania.moviesnow.trailersnow

import com.cyvania.moviesnow.trailersnow.model.response.Result
import com.cyvania.moviesnow.trailersnow.repositories.TrendingRepository
import com.cyvania.moviesnow.trailersnow.repositories.TrendingRepository.TimeFrame
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class TrendingRepositoryTest {

    private val repository = TrendingRepository()

    @Before
    fun startServer() {
        StubServer.start()
    }

    @After
    fun heal() {
        StubServer.setFailing(false)
    }

    @Test
    fun trendingMoviesAndSeriesFollowTheTimeFrame() = runBlocking {
        for (time in TimeFrame.values()) {
            val movies = repository.getTrendingMovies(time, 1) as Result.Success
            assertEquals(serverIds("trending/movie/${time.path}"), movies.data.results.map { it.id })
            val series = repository.getTrendingSeries(time, 1) as Result.Success
            assertEquals(serverIds("trending/tv/${time.path}"), series.data.results.map { it.id })
        }
        // Day and week order the lists differently, so a wrong window would show.
        assertNotEquals(serverIds("trending/movie/day"), serverIds("trending/movie/week"))
        assertNotEquals(serverIds("trending/tv/day"), serverIds("trending/tv/week"))
    }

    @Test
    fun failingServerGivesErrorResult() = runBlocking {
        StubServer.setFailing(true)
        val result = repository.getTrendingSeries(TimeFrame.DAY, 1)
        // The casts fail the test if the result is not an Error or its exception is not an
        // HttpException.
        assertEquals(503, ((result as Result.Error).exception as HttpException).code())
    }
}
