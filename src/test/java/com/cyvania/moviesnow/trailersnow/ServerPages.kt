package com.cyvania.moviesnow.trailersnow

import org.json.JSONObject
import java.net.URL

/** Ids of one page as the stand-in TMDB server lists it, read without the library. */
fun serverIds(path: String, query: String = ""): List<Int> {
    // The query must begin with "&" because it follows api_key, e.g. "&page=2".
    val url = URL("https://api.themoviedb.org/3/$path?api_key=test$query")
    val results = JSONObject(url.readText()).getJSONArray("results")
    return List(results.length()) { results.getJSONObject(it).getInt("id") }
}
