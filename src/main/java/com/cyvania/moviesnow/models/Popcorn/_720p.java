/*
 * Adds no member; it carries Torrent's url, size, seed and peer unchanged.
 */
package com.cyvania.moviesnow.models.Popcorn;

public class _720p extends Torrent {
}
