package com.cyvania.moviesnow.trailersnow;

/**
 * Ids of the bindable variables of this module's layouts, as DataBinderMapperImpl lists them.
 */
public class BR {
  /**
   * _all stands for every variable at once; the other ids must agree with the layouts' variable
   * names.
   */
  public static final int _all = 0;

  public static final int artist = 1;

  public static final int cast = 2;

  public static final int genre = 3;

  /**
   * The id that setVariable in ActivityMovieDetailBindingImpl accepts.
   */
  public static final int movie = 4;

  public static final int movieCast = 5;

  public static final int movies = 6;

  public static final int search = 7;

  public static final int series = 8;

  public static final int seriesCast = 9;

  public static final int seriesDetail = 10;
}
