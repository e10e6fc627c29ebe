// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler generates per app:
// merges the app module's mapper (and, through it, its dependencies).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sysazo.transit.global.DataBinderMapperImpl());
    }
}
