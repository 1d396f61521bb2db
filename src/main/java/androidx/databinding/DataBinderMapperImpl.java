package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, which the Android build would generate: it
 * hands the app's data-binding layouts to the app's own DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ir.selbeto.afghanhawale.DataBinderMapperImpl());
    }
}
