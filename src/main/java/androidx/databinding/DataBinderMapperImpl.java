package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil creates; it hands lookups on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lannolix.polls.DataBinderMapperImpl());
  }
}
