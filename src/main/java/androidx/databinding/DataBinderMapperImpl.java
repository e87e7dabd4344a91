package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name (the data-binding build would write
 * it): the app module's mapper, which brings in those of the modules and libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garrilix.cddn.DataBinderMapperImpl());
  }
}
