/*
 * A genre's id and name, read by Moshi from the id and name keys.
 */
package com.cyvania.moviesnow.trailersnow.model

import com.squareup.moshi.Json

data class Genre(
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "name")
    val name: String
)
