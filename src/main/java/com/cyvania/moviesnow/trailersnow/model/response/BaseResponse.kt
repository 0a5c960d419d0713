package com.cyvania.moviesnow.trailersnow.model.response

import com.squareup.moshi.Json

/**
 * One page of a TMDB list.
 */
data class BaseResponse<T>(
    @param:Json(name = "page")
    val page: Int,
    @param:Json(name = "results")
    val results: List<T>,
    @param:Json(name = "total_pages")
    val totalPages: Int,
    @param:Json(name = "total_results")
    val totalResults: Int
)
