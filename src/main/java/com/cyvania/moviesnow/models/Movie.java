/*
 * Holds one movie as Gson reads it from the movie-list service, with @SerializedName mapping the
 * snake_case keys for the covers and the trailer code. Equality and hashing rest on id alone. Sets
 * and list lookups therefore treat two objects with the same id as one movie, whatever their other
 * fields. The nested Torrent keeps each download's quality, link and size as plain text.
 */
package com.cyvania.moviesnow.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A movie of the movie-list service; two movies are equal when their ids are.
 */
public class Movie {
    private int id;
    private String title;
    /**
     * Boxed, so a year missing from the JSON stays null rather than 0; unboxing it without a check
     * throws.
     */
    private Integer year;
    private double rating;
    private int runtime;
    private List<String> genres;
    private String summary;
    @SerializedName("medium_cover_image")
    private String mediumCoverImage;
    @SerializedName("large_cover_image")
    private String largeCoverImage;
    @SerializedName("yt_trailer_code")
    private String ytTrailerCode;
    private List<Torrent> torrents;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getYear() {
        return year;
    }

    public double getRating() {
        return rating;
    }

    public int getRuntime() {
        return runtime;
    }

    public List<String> getGenres() {
        return genres;
    }

    public String getSummary() {
        return summary;
    }

    public String getMediumCoverImage() {
        return mediumCoverImage;
    }

    public String getLargeCoverImage() {
        return largeCoverImage;
    }

    public String getYtTrailerCode() {
        return ytTrailerCode;
    }

    public List<Torrent> getTorrents() {
        return torrents;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        return o instanceof Movie && ((Movie) o).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so movies with equal ids hash alike.
        return id;
    }

    public static class Torrent {
        private String quality;
        private String url;
        private String size;

        public String getQuality() {
            return quality;
        }

        public String getUrl() {
            return url;
        }

        public String getSize() {
            return size;
        }
    }
}
