package androidx.databinding;

/**
 * The app's mapper from layouts to their bindings, which the data binding compiler generates for
 * an app: the app module's mapper, which collects the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dorsavex.v1.DataBinderMapperImpl");
    }
}
