// Small replacement of the AndroidX data binding runtime (not served to this build), written
// from the project's generated callers: the root mapper DataBindingUtil asks. It merges the app
// module's mapper with every mapper reachable through collectDependencies().
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Root mapper: a flat, de-duplicated list of all module mappers, asked in order. The app mapper
 * is loaded by name so that this runtime compiles without the app's sources.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG = "DataBinderMapperImpl";

    /** Class names of the top-level (application) mappers. */
    static final String[] APP_MAPPERS = {"com.zenlarel.avalon.DataBinderMapperImpl"};

    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final Set<Class<?>> seen = new HashSet<>();

    public DataBinderMapperImpl() {
        for (String name : APP_MAPPERS) {
            DataBinderMapper mapper = load(name);
            if (mapper != null) {
                add(mapper);
            }
        }
        // Always present as a dependency of every module; harmless if already added.
        add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }

    private static DataBinderMapper load(String className) {
        try {
            Class<?> type = Class.forName(className);
            return (DataBinderMapper) type.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No data binding mapper " + className + "; its layouts cannot be bound");
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot create data binding mapper " + className, e);
        }
        return null;
    }

    /** Adds a mapper and, depth first, all of its dependencies; each class only once. */
    private void add(DataBinderMapper mapper) {
        if (mapper == null || mapper instanceof DataBinderMapperImpl
                || !seen.add(mapper.getClass())) {
            return;
        }
        mappers.add(mapper);
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        if (dependencies != null) {
            for (DataBinderMapper dependency : dependencies) {
                add(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
