// Small replacement of the AndroidX data binding runtime (not served to this build), written
// from the project's generated callers: the module DataBinderMapperImpl classes extend this.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns a layout id (plus the inflated view) into its generated binding. Each module mapper
 * answers null for layouts it does not own; {@link DataBinderMapperImpl} asks them all.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with a single root view, or null if this mapper does not own it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a layout with several root views (a merge root), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The R.layout id for a root tag such as "layout/foo_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; they are searched as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
