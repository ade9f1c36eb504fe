package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's own mapper, which brings the core library's
 * and, through it, the adapters' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dj.android.recorder.DataBinderMapperImpl());
    }
}
