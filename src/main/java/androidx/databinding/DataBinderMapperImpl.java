package androidx.databinding;

/**
 * Loaded by DataBindingUtil's static initializer through a plain {@code new}, so it must keep this
 * package, this name and a no-argument constructor. It merges the app's mapper, and addMapper also
 * pulls in each mapper listed by that mapper's collectDependencies (the base adapters library).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alnotro.yottopartner.DataBinderMapperImpl());
  }
}
