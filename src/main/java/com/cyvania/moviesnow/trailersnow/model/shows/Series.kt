/*
 * Holds one TV series entry decoded by Moshi from snake_case JSON keys, and implements Response so
 * it can be passed wherever that type is expected.
 */
package com.cyvania.moviesnow.trailersnow.model.shows

import com.cyvania.moviesnow.trailersnow.model.response.Response
import com.squareup.moshi.Json

/**
 * posterPath, backdropPath and firstAirDate are nullable, so a series with no images or no first
 * air date still fits; originCountry holds strings and genreIds holds integer ids.
 */
data class Series(
    @param:Json(name = "poster_path")
    val posterPath: String?,
    @param:Json(name = "popularity")
    val popularity: Double,
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "backdrop_path")
    val backdropPath: String?,
    @param:Json(name = "vote_average")
    val voteAverage: Double,
    @param:Json(name = "overview")
    val overview: String,
    @param:Json(name = "first_air_date")
    val firstAirDate: String?,
    @param:Json(name = "origin_country")
    val originCountry: List<String>,
    @param:Json(name = "genre_ids")
    val genreIds: List<Int>,
    @param:Json(name = "original_language")
    val originalLanguage: String,
    @param:Json(name = "vote_count")
    val voteCount: Int,
    @param:Json(name = "name")
    val name: String,
    @param:Json(name = "original_name")
    val originalName: String

):Response
