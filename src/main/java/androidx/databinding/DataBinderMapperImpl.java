package androidx.databinding;

/**
 * The app module's merged mapper, as the data-binding compiler generates it: DataBindingUtil
 * creates it and asks it for every data-bound layout. It adds the app's own mapper; addMapper then
 * adds, once each, the mappers that the app's mapper lists in collectDependencies (the library
 * modules: data-binding adapters, com.norvonor, BRVAH, GroupedAdapter, commonlibrary), and
 * theirs in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zentarex.yj.DataBinderMapperImpl());
  }
}
