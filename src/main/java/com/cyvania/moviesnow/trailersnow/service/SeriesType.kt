/*
 * Lists the series list kinds, including trending today and this week.
 */
package com.cyvania.moviesnow.trailersnow.service

enum class SeriesType {
    POPULAR,
    TOP_RATED,
    SHOWING_TODAY,
    NOW_SHOWING,
    TRENDING_TODAY,
    TRENDING_THIS_WEEK
}
