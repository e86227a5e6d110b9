package androidx.databinding;

/**
 * Written by hand in the shape of the data binding compiler's app-wide mapper, which
 * DataBindingUtil instantiates. The generated one adds the app module's mapper
 * (com.mibeno.mobile.DataBinderMapperImpl, not in the build yet), which reaches the libraries'
 * mappers through collectDependencies; until then the common library's mapper stands first.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new tv.chili.common.android.libs.DataBinderMapperImpl());
  }
}
