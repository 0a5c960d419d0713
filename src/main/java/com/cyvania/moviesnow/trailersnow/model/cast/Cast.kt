/*
 * One credited person: id and name are required, while character and profile_path may be null.
 */
package com.cyvania.moviesnow.trailersnow.model.cast

import com.squareup.moshi.Json

data class Cast(
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "name")
    val name: String,
    @param:Json(name = "character")
    val character: String?,
    @param:Json(name = "profile_path")
    val profilePath: String?
)
