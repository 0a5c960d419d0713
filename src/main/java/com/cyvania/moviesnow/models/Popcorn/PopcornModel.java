package com.cyvania.moviesnow.models.Popcorn;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One movie of the catalogue service (GET /movies/{page}); only the fields the screens show.
 */
public class PopcornModel {
    @SerializedName("imdb_id")
    private String imdbId;
    private String title;
    private String year;
    private String synopsis;
    private String runtime;
    private String certification;
    private List<String> genres;
    private Images images;
    private Rating rating;
    private Torrents torrents;

    public String getImdbId() {
        return imdbId;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getCertification() {
        return certification;
    }

    public List<String> getGenres() {
        return genres;
    }

    public String getPoster() {
        // Null both when the images object is absent and when it has no poster.
        return images == null ? null : images.poster;
    }

    /**
     * The percentage on the 0-10 scale of the movie-list service, e.g. 37 gives "3.7"; "NA"
     * when there is none.
     */
    public String getRatingText() {
        // A missing rating object or a percentage of 0 or less gives "NA"; 100 gives "10.0".
        return rating == null || rating.percentage <= 0 ? "NA" : String.valueOf(rating.percentage / 10.0);
    }

    public En getEn() {
        // Null when torrents or its en entry is absent, so callers check before use.
        return torrents == null ? null : torrents.en;
    }

    /**
     * Package-private, so only the getters above expose these nested values.
     */
    static class Images {
        String poster;
    }

    static class Rating {
        int percentage;
    }

    static class Torrents {
        En en;
    }
}
