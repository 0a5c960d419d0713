/*
 * Realm-persisted record of one wishlisted movie, holding the movie as a string, its movie id and
 * the time it was added.
 */
package com.cyvania.moviesnow.models.DBModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class WishlistModel extends RealmObject {
    /**
     * Realm treats id as the primary key, so no two stored entries may share an id value.
     */
    @PrimaryKey
    private String id;
    private Date date;
    private String movie;
    private String movieId;

    /**
     * Takes no argument and stamps the entry with the device clock at the moment of the call.
     */
    public void setDate() {
        date = new Date();
    }

    public String getMovie() {
        return movie;
    }

    public void setMovie(String movie) {
        this.movie = movie;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public Date getDate() {
        return date;
    }
}
