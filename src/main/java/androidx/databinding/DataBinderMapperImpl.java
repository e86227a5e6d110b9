package androidx.databinding;

/**
 * Written by hand in the shape of the data binding compiler's app-wide mapper, which
 * DataBindingUtil instantiates. It adds the app module's mapper
 * (com.mibeno.mobile.DataBinderMapperImpl), which reaches the modules' mappers through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mibeno.mobile.DataBinderMapperImpl());
  }
}
