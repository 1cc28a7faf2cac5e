package androidx.databinding;

/**
 * Loaded by DataBindingUtil by this name; hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obnonor.photoeditor.DataBinderMapperImpl());
  }
}
