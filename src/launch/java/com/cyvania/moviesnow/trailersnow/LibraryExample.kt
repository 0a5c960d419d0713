/*
 * Calls TrendingRepository for page 1 of the day's trending movies after StubServer.start, and
 * throws the carried exception if the call fails. It then prints the page counts, binds the first
 * movie to an inflated item_movie binding and prints the title, date and rating texts the layout
 * shows.
 */
package com.cyvania.moviesnow.trailersnow

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.cyvania.moviesnow.trailersnow.databinding.ItemMovieBinding
import com.cyvania.moviesnow.trailersnow.model.response.Result
import com.cyvania.moviesnow.trailersnow.repositories.TrendingRepository
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * The library's example, not a test: loads today's trending movies through TrendingRepository
 * from the stand-in server and shows the first one in its item_movie binding.
 * Run: mvn -q test -Dtest=LibraryExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class LibraryExample {

    @Test
    fun showTrendingMovie() {
        StubServer.start()
        // getTrendingMovies is a suspend call, so runBlocking holds this thread until it returns.
        val result = runBlocking {
            TrendingRepository().getTrendingMovies(TrendingRepository.TimeFrame.DAY, 1)
        }
        if (result is Result.Error) throw result.exception
        val page = (result as Result.Success).data
        println("Trending movies today: page ${page.page} of ${page.totalPages}, ${page.results.size} movies")

        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val binding = ItemMovieBinding.inflate(LayoutInflater.from(context))
        // first() throws if the page has no movies. executePendingBindings then applies the
        // binding at once rather than on the next frame, so the texts read below are already
        // filled.
        binding.movie = page.results.first()
        binding.executePendingBindings()
        println("item_movie shows: title '${binding.title.text}', date '${binding.textView.text}', " +
            "rating '${binding.textView2.text}'")
    }
}
