package androidx.databinding;

/**
 * The top-level mapper that DataBindingUtil instantiates by this name, as the data binding compiler
 * would write it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melnorel.szsa.DataBinderMapperImpl());
    }
}
