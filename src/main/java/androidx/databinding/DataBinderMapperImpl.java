package androidx.databinding;

/**
 * The registration DataBindingUtil reads, written by hand in place of the data-binding
 * compiler's output: it adds the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
