/*
 * Gson model that maps the JSON keys "720p" and "1080p" to typed fields, because those keys start
 * with a digit and cannot be Java names.
 */
package com.cyvania.moviesnow.models.Popcorn;

import com.google.gson.annotations.SerializedName;

public class En {
    @SerializedName("720p")
    private _720p _720p;
    @SerializedName("1080p")
    private _1080p _1080p;

    public _720p get720p() {
        return _720p;
    }

    public void set720p(_720p value) {
        this._720p = value;
    }

    public _1080p get1080p() {
        return _1080p;
    }

    public void set1080p(_1080p value) {
        this._1080p = value;
    }
}
