package androidx.databinding;

/** The app's mapper, which DataBindingUtil loads by this name (the data-binding build would write it). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
