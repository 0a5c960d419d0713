package com.cyvania.moviesnow.trailersnow.model.response

/**
 * Marks an item that a TMDB list can hold.
 */
interface Response
