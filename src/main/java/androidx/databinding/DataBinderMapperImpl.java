package androidx.databinding;

/**
 * The application's data binding mapper, which DataBindingUtil loads by this name: it merges the
 * mappers of the app's modules (each brings the mappers it depends on). A module's mapper is
 * added here once its package is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.eldanor.framework.DataBinderMapperImpl());
        addMapper(new com.eldanor.widgets.DataBinderMapperImpl());
        addMapper(new com.eldanor.router.DataBinderMapperImpl());
        addMapper(new com.eldanor.amap.DataBinderMapperImpl());
        addMapper(new com.eldanor.community.DataBinderMapperImpl());
        addMapper(new com.eldanor.login.DataBinderMapperImpl());
        addMapper(new com.eldanor.shopping.DataBinderMapperImpl());
        addMapper(new com.eldanor.yeahgo.DataBinderMapperImpl());
        addMapper(new com.eldanor.module_im.DataBinderMapperImpl());
    }
}
