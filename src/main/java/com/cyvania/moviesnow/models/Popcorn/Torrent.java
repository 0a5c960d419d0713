package com.cyvania.moviesnow.models.Popcorn;

/**
 * A torrent of one quality: its link, size in bytes, seeds and peers.
 */
public class Torrent {
    private String url;
    /**
     * A long, so sizes of 2 GiB and more fit without overflow.
     */
    private long size;
    private int seed;
    private int peer;

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public int getSeed() {
        return seed;
    }

    public int getPeer() {
        return peer;
    }
}
