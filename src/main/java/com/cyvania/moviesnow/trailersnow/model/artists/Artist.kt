/*
 * A person with id and name required and a profile_path that may be null.
 */
package com.cyvania.moviesnow.trailersnow.model.artists

import com.squareup.moshi.Json

data class Artist(
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "name")
    val name: String,
    @param:Json(name = "profile_path")
    val profilePath: String?
)
