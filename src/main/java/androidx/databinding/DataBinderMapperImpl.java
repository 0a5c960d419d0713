package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the mapper DataBindingUtil loads, merging
 * the library's mapper (and, through its dependencies, the base adapters mapper).
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this mapper, bindings for the library's layouts, such as item_movie, are not found.
    addMapper(new com.cyvania.moviesnow.trailersnow.DataBinderMapperImpl());
  }
}
