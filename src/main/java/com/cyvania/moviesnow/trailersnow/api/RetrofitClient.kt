/*
 * Builds one APIService against the TMDB v3 base URL on first use, with Moshi decoding the JSON.
 */
package com.cyvania.moviesnow.trailersnow.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClient {

    private const val BASE_URL = "https://api.themoviedb.org/3/"

    /**
     * lazy is synchronized by default, so concurrent first calls get the same instance.
     */
    val apiService: APIService by lazy {
        // KotlinJsonAdapterFactory lets Moshi build Kotlin classes by reflection, respecting their
        // nullability and default values.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(APIService::class.java)
    }
}
