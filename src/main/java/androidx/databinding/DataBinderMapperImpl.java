package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands every layout lookup on to the app's
 * mapper, which lists the mappers of the app's library packages in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qualanex.gardanix.DataBinderMapperImpl());
  }
}
