package com.cyvania.moviesnow.models.Popcorn;

import java.util.List;

/**
 * The catalogue service answers with a bare array, so callers wrap it as {"popcornmodel": [...]}.
 */
public class ListPopcorn {
    /**
     * The field name must match the wrapping key popcornmodel exactly, or Gson leaves it null.
     */
    private List<PopcornModel> popcornmodel;

    public List<PopcornModel> getPopcornModel() {
        return popcornmodel;
    }
}
