// Small replacement of the AndroidX data binding runtime (not served to this build), written
// from the project's generated callers (getDefaultComponent() in every *Binding, inflate/bind
// through ViewDataBinding.inflateInternal/bind).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Entry points: inflate or bind a data binding layout through the merged mappers. */
public class DataBindingUtil {
    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            mapper = new DataBinderMapperImpl();
        }
        return mapper;
    }

    /** The project sets no default component, so this is always null. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        // Fixed null: unlike AndroidX, where setDefaultComponent can change what this returns,
        // this stub has no such setter.
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int childrenBefore = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attached) {
            return bindAddedChildren(bindingComponent, parent, childrenBefore, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Activity.setContentView(layoutId) and a binding for the new content. */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
            int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAddedChildren(getDefaultComponent(), content, 0, layoutId);
    }

    /** The binding of an inflated binding layout root: the existing one, or a new one. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? mapper().getLayoutId((String) tag) : 0;
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout root; tag: " + tag);
        }
        return bind(getDefaultComponent(), root, layoutId);
    }

    /** The binding created for this root view, or null. */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBindingFromRoot(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        ViewDataBinding binding = mapper().getDataBinder(bindingComponent, root, layoutId);
        // A mapper that returns null throws here, while AndroidX's bind hands the null back to the
        // caller.
        if (binding == null) {
            throw new IllegalStateException(noMapperMessage(root, layoutId));
        }
        return (T) binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
            int layoutId) {
        ViewDataBinding binding = mapper().getDataBinder(bindingComponent, roots, layoutId);
        // The same holds for several roots: the stub throws where AndroidX returns null.
        if (binding == null) {
            throw new IllegalStateException(
                    noMapperMessage(roots.length > 0 ? roots[0] : null, layoutId));
        }
        return (T) binding;
    }

    private static <T extends ViewDataBinding> T bindAddedChildren(
            DataBindingComponent bindingComponent, ViewGroup parent, int firstChild, int layoutId) {
        int added = parent.getChildCount() - firstChild;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(firstChild), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(firstChild + i);
        }
        return bind(bindingComponent, roots, layoutId);
    }

    private static String noMapperMessage(View root, int layoutId) {
        String name = "0x" + Integer.toHexString(layoutId);
        if (root != null) {
            try {
                name = root.getResources().getResourceEntryName(layoutId) + " (" + name + ")";
            } catch (RuntimeException ignored) {
                // keep the number
            }
        }
        return "No data binding mapper returns a binding for layout " + name + ", root tag "
                + (root == null ? null : root.getTag())
                + "; is the layout registered in a module DataBinderMapperImpl?";
    }
}
