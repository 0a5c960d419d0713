/*
 * Chooses which artist list ArtistsDataSource loads: popular, or trending by day or week.
 */
package com.cyvania.moviesnow.trailersnow.service

enum class ArtistType {
    POPULAR,
    TRENDING_TODAY,
    TRENDING_THIS_WEEK
}
