package com.cyvania.moviesnow.trailersnow.model.search

import com.squareup.moshi.Json

/**
 * One search/multi hit: a movie (title), a series or a person (name).
 */
data class SearchResult(
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "media_type")
    val mediaType: String,
    @param:Json(name = "title")
    val title: String?,
    @param:Json(name = "name")
    val name: String?,
    @param:Json(name = "overview")
    val overview: String?,
    @param:Json(name = "poster_path")
    val posterPath: String?,
    @param:Json(name = "profile_path")
    val profilePath: String?
)
