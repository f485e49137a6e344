/*
 * Adds the app's generated mapper to the merged lookup as soon as this mapper is created.
 */
package androidx.databinding;

/** The mapper that DataBindingUtil loads: it registers the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melviza.hamadvpn.DataBinderMapperImpl());
    }
}
