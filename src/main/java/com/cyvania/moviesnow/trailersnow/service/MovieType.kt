/*
 * Lists the movie list kinds, from curated lists to daily and weekly trending.
 */
package com.cyvania.moviesnow.trailersnow.service

enum class MovieType {
    POPULAR,
    TOP_RATED,
    UPCOMING,
    NOW_PLAYING,
    TRENDING_TODAY,
    TRENDING_THIS_WEEK
}
