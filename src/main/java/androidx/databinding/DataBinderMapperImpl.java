package androidx.databinding;

/**
 * The root mapper DataBindingUtil looks up; written by hand in place of the data-binding
 * compiler's output.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's own mapper, so DataBindingUtil can find the app's bound layout.
        addMapper(new com.dormelin.weeye.DataBinderMapperImpl());
    }
}
