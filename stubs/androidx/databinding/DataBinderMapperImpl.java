// Stand-in: androidx.databinding.DataBinderMapperImpl, the app-level mapper that the data-binding
// compiler generates: it merges the app module's mapper, which brings in every module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Named, not referenced, as the runtime does for feature modules: the app module's mapper
        // is loaded on the first lookup.
        addMapper("com.jalridor.android");
    }
}
