package com.cyvania.moviesnow.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the movie-list service's answer; data.movies is absent (null) past the last page.
 */
public class ListModel {
    /**
     * Gson leaves this null when the answer has no data object, so check it before reading movies.
     */
    private String status;
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("movie_count")
        private int movieCount;
        /**
         * Absent numbers stay 0, since these are primitive ints.
         */
        private int limit;
        private List<Movie> movies;

        public int getMovieCount() {
            return movieCount;
        }

        public int getLimit() {
            return limit;
        }

        public List<Movie> getMovies() {
            return movies;
        }
    }
}
