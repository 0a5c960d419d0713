/*
 * Robolectric checks of the generated data binding code. Each listed layout inflates to its
 * generated binding class. The artist details, movie details and item_movie layouts format and
 * hide fields from bound model objects. The generated DataBinderMapperImpl rejects a view whose
 * layout tag names another layout. Layouts are inflated against a themed context with no parent.
 * After each variable is set, executePendingBindings is called so the views update at once rather
 * than on a later frame.
 */
package com.cyvania.moviesnow.trailersnow

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyvania.moviesnow.trailersnow.databinding.ActivityArtistDetailsBinding
import com.cyvania.moviesnow.trailersnow.databinding.ItemMovieBinding
import com.cyvania.moviesnow.trailersnow.model.artists.ArtistInfo
import com.cyvania.moviesnow.trailersnow.model.cast.MovieCast
import com.cyvania.moviesnow.trailersnow.model.movies.Movie
import com.cyvania.moviesnow.trailersnow.model.movies.MovieDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    /**
     * Inflation uses a MaterialComponents theme, which Material Components widgets need to resolve
     * their attributes.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)

    /**
     * The caller picks T, so a mismatch with the layout's binding class shows up only as a
     * ClassCastException where the result is used.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(inflater, layout, null, false)

    private fun ViewDataBinding.text(id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun everyLayoutInflatesToItsBinding() {
        val layouts = ("activity_all_series activity_artist_casts activity_artist_details activity_movie_detail " +
            "activity_search activity_series_details all_movies fragment_artists fragment_home fragment_series " +
            "item_artist item_artist_movies item_artist_series item_cast item_genre item_movie item_movies_cast " +
            "item_search item_series item_series_casts movie_detail_content").split(" ")
        for (name in layouts) {
            // The layout id is read from the static R.layout field of that name, so a listed name
            // with no such layout fails with NoSuchFieldException.
            val binding = inflate<ViewDataBinding>(R.layout::class.java.getField(name).getInt(null))
            // For example, item_artist_movies gives ItemArtistMoviesBindingImpl.
            val expected = name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
        }
    }

    @Test
    fun artistDetailsShowDeathdayImdbAndHomepageOnlyWhenKnown() {
        val binding = inflate<ActivityArtistDetailsBinding>(R.layout.activity_artist_details)
        val living = ArtistInfo(
            930001, "Marisol Harbor", "Born by the sea.", "1946-01-25", null, "https://marisol.example",
            null, null, null, null
        )
        binding.artist = living
        binding.executePendingBindings()
        // With no deathday and no imdbId those views are gone, while a homepage makes
        // materialTextView2 visible. textView20 shows a dash while there are no movie credits.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(binding.deathGroup.visibility, binding.imdb.visibility, binding.materialTextView2.visibility))
        assertEquals(listOf("Marisol Harbor", "25 Jan 1946", "-"),
            listOf(binding.textView18.text.toString(), binding.textView15.text.toString(), binding.textView20.text.toString()))

        val cast = MovieCast(710001, "Harbor Lights", null, "2024-05-20", 7.4)
        // The copy flips all three: a deathday and an imdbId appear, the homepage goes, and one
        // credit makes textView20 read 1.
        binding.artist = living.copy(deathday = "2020-02-03", imdbId = "nm0930001", homepage = null,
            movieCredits = ArtistInfo.MovieCredits(listOf(cast)))
        binding.executePendingBindings()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(binding.deathGroup.visibility, binding.imdb.visibility, binding.materialTextView2.visibility))
        // Dates print as the day without a leading zero, a short month and the year, so 2020-02-03
        // becomes 3 Feb 2020.
        assertEquals(listOf("3 Feb 2020", "1"), listOf(binding.textView17.text.toString(), binding.textView20.text.toString()))
    }

    @Test
    fun movieDetailsFormatRuntimeMoneyAndVotes() {
        // Revenue 2,847,246,203 is above Int.MAX_VALUE (2,147,483,647), so this literal is a Long,
        // and the text below expects its full value.
        val movie = MovieDetails(710003, "Crown of Sand", "A desert queen.", null, "2023-11-10",
            142, 1_234_567, 2_847_246_203, 8.1, 12_345)
        val binding = inflate<ViewDataBinding>(R.layout.activity_movie_detail)
        binding.setVariable(BR.movie, movie)
        binding.executePendingBindings()
        // Runtime 142 becomes 2h 22m (2 × 60 + 22). Money gets a dollar sign and comma groups, and
        // the backslash keeps that dollar out of Kotlin string templates.
        assertEquals(listOf("2h 22m", "\$1,234,567", "\$2,847,246,203", "12,345", "10 Nov 2023"),
            listOf(R.id.runTime, R.id.textView9, R.id.textView11, R.id.textView5, R.id.releaseDate).map { binding.text(it) })
        // Unknown runtime and money show a dash.
        binding.setVariable(BR.movie, movie.copy(runtime = null, budget = 0, revenue = 0))
        binding.executePendingBindings()
        assertEquals(listOf("-", "-", "-"), listOf(R.id.runTime, R.id.textView9, R.id.textView11).map { binding.text(it) })
    }

    @Test
    fun itemMovieShowsTitleDateAndRating() {
        val binding = ItemMovieBinding.inflate(inflater)
        binding.movie = Movie(710007, "Second Spring", "A gardener starts over.", null, "2021-03-05", 8.6)
        binding.executePendingBindings()
        assertEquals(listOf("Second Spring", "5 Mar 2021", "8.6"),
            listOf(binding.title.text.toString(), binding.textView.text.toString(), binding.textView2.text.toString()))
        assertNull(binding.shapeableImageView.drawable)
    }

    @Test
    fun mapperRejectsWrongTagAndSkipsUnknownLayout() {
        val mapper = DataBinderMapperImpl()
        val view = View(context).apply { tag = "layout/item_genre_0" }
        val error = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, R.layout.item_movie)
        }
        // The message names the requested layout and echoes the tag found on the view.
        assertEquals("The tag for item_movie is invalid. Received: layout/item_genre_0", error.message)
        // A layout id the mapper does not know, here a framework layout, gives null instead of an
        // exception.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1))
    }
}
