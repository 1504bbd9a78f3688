// Small replacement of the AndroidX data binding runtime (not served to this build), written
// from the project's generated callers: the *Binding / *BindingImpl classes under src/ extend it
// and call only the members below.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Base of every generated data binding.
 *
 * <p>Rebinding: a generated setter marks its dirty bits and calls {@link #requestRebind()}, which
 * posts one {@link #executePendingBindings()} to the main looper (or forwards to the binding that
 * contains this one as an include). {@link #executePendingBindings()} runs the generated
 * {@link #executeBindings()} when {@link #hasPendingBindings()} says there is work. With a
 * LifecycleOwner set, posted rebinds wait until the owner is at least STARTED.
 *
 * <p>View lookup: {@link #mapBindings} walks the inflated tree and fills the generated class's
 * {@code bindings[]} from the {@code layout/<name>_0} root tag, {@code binding_N} tags, the ids in
 * {@code sViewsWithIds}, and the included layouts listed in {@link IncludedLayouts}.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String TAG = "ViewDataBinding";

    /**
     * Key of the keyed view tag that points from a root view to its binding. View.setTag(int, ..)
     * only demands a top byte of 2 or more; 0x2f is no package of the app (0x7f) or the framework
     * (0x01), so the key cannot clash with an R.id and leaves the plain view tag free.
     */
    static final int BINDING_TAG_KEY = 0x2fdb0001;

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private static Handler mainHandler;

    private final View root;
    private final DataBindingComponent bindingComponent;
    private FieldListener[] fieldListeners;

    /** Set on an included binding: its rebinds are done by the binding that includes it. */
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private StartObserver startObserver;

    /** Guarded by this: a rebind runnable is posted and has not run yet. */
    private boolean rebindPosted;
    /** Main thread only: executeBindings() of this binding is running. */
    private boolean executing;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            // Posted before this binding was included somewhere: act for the outermost binding.
            ViewDataBinding top = ViewDataBinding.this;
            while (top.containingBinding != null) {
                top = top.containingBinding;
            }
            if (!top.isOwnerStarted()) {
                // The StartObserver runs the bindings once the owner starts.
                return;
            }
            top.executeBindingsInternal();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = toComponent(bindingComponent);
        this.root = root;
        this.fieldListeners = new FieldListener[Math.max(0, localFieldCount)];
    }

    // ---------------------------------------------------------------- generated code implements

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** True when executeBindings() has work (own dirty flags or included bindings'). */
    public abstract boolean hasPendingBindings();

    /** Sets the variable with this binding-variable id; false when the layout has no such one. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** An observed field (slot localFieldId) reported change fieldId; true means rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    // ---------------------------------------------------------------- public API

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        ViewDataBinding parent = containingBinding;
        if (parent != null) {
            // The parent's executeBindings() ends with executeBindingsOn(this).
            parent.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * Posted rebinds wait until this owner is STARTED; on ON_START the pending bindings run.
     * Generated overrides call super and forward the owner to their included bindings.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new StartObserver(this);
            }
            owner.getLifecycle().addObserver(startObserver);
        }
    }

    // ---------------------------------------------------------------- for generated subclasses

    /** Schedules one executePendingBindings() on the main looper (coalesced). */
    protected void requestRebind() {
        ViewDataBinding parent = containingBinding;
        if (parent != null) {
            parent.requestRebind();
            return;
        }
        if (!isOwnerStarted()) {
            // Runs from StartObserver when the owner reaches STARTED.
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        mainHandler().post(rebindRunnable);
    }

    /** Stores this binding on its root view so DataBindingUtil.getBinding(root) finds it. */
    protected void setRootTag(View view) {
        // The plain tag ("layout/..._0") was read by mapBindings before this; the keyed tag used
        // here does not touch it.
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** Makes an included binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Runs an included binding's pending bindings (called at the end of executeBindings()). */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /**
     * Observes {@code observable} in slot {@code localFieldId}: its changes reach
     * onFieldChange(localFieldId, observable, fieldId), and a true answer requests a rebind. A
     * different (or null) observable replaces the old registration of that slot.
     *
     * @return true when the registration changed
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (localFieldId >= fieldListeners.length) {
            fieldListeners = Arrays.copyOf(fieldListeners, localFieldId + 1);
        }
        FieldListener current = fieldListeners[localFieldId];
        if (current != null && current.target == observable) {
            return false;
        }
        if (current != null) {
            current.unregister();
            fieldListeners[localFieldId] = null;
        }
        if (observable == null) {
            return current != null;
        }
        FieldListener listener = new FieldListener(this, localFieldId, observable);
        fieldListeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                toComponent(bindingComponent));
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(toComponent(bindingComponent), view, layoutId);
    }

    /**
     * Finds the views of a freshly inflated layout. Slot 0 is the root (tag "layout/name_0"),
     * slot N a view tagged "binding_N" or a view whose id viewsWithIds maps to N. An included
     * binding layout (child root tagged "layout/name_0", listed in {@code includes} under the
     * slot of its parent view) is bound through the mappers and its binding stored in its slot;
     * its own views are left to it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        if (includes != null) {
            includes.warnMissing(root, bindings);
        }
        return bindings;
    }

    /** The include table of one generated class: for a parent slot, which layouts go where. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * Under the view in slot {@code index}, the i-th include of layout {@code layouts[i]}
         * (R.layout id {@code layoutIds[i]}) goes to slot {@code indexes[i]}.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        void warnMissing(View root, Object[] bindings) {
            for (int parent = 0; parent < indexes.length; parent++) {
                if (indexes[parent] == null) {
                    continue;
                }
                for (int i = 0; i < indexes[parent].length; i++) {
                    int slot = indexes[parent][i];
                    if (slot < bindings.length && bindings[slot] == null) {
                        Log.w(TAG, "Included layout " + layouts[parent][i] + " (slot " + slot
                                + ") not found under slot " + parent + " of " + root.getTag()
                                + "; its root needs the tag layout/" + layouts[parent][i] + "_0");
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- internals

    /** The binding stored on a root view by setRootTag, or null. */
    static ViewDataBinding getBindingFromRoot(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    private static DataBindingComponent toComponent(Object component) {
        if (component == null || component instanceof DataBindingComponent) {
            return (DataBindingComponent) component;
        }
        throw new IllegalArgumentException("Not a DataBindingComponent: " + component.getClass());
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private boolean isOwnerStarted() {
        LifecycleOwner owner = lifecycleOwner;
        return owner == null
                || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void executeBindingsInternal() {
        if (executing) {
            // Asked again from inside executeBindings(): do it in a later pass.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBindingFromRoot(view) != null) {
            return; // the root of another, already created binding
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
                int underscore = text.lastIndexOf('_');
                index = underscore < 0 ? 0 : parseIndex(text.substring(underscore + 1), 0);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(text.substring(BINDING_TAG_PREFIX.length()), -1);
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = null;
        boolean[] includeUsed = null;
        if (includes != null && index >= 0 && index < includes.layouts.length) {
            includeNames = includes.layouts[index];
            if (includeNames != null) {
                includeUsed = new boolean[includeNames.length];
            }
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String layoutName = includedLayoutName(child);
            if (layoutName == null) {
                mapView(component, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            int entry = -1;
            if (includeNames != null) {
                for (int k = 0; k < includeNames.length; k++) {
                    if (!includeUsed[k] && layoutName.equals(includeNames[k])) {
                        entry = k;
                        break;
                    }
                }
            }
            if (entry < 0) {
                // Root of a binding layout that is not an include of this view: its tagged views
                // belong to that layout, not to this one. Only its own id may map it here.
                if (viewsWithIds != null && child.getId() != View.NO_ID) {
                    int slot = viewsWithIds.get(child.getId(), -1);
                    if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                        bindings[slot] = child;
                    }
                }
                continue;
            }
            includeUsed[entry] = true;
            int slot = includes.indexes[index][entry];
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                ViewDataBinding existing = getBindingFromRoot(child);
                bindings[slot] = existing != null ? existing
                        : DataBindingUtil.bind(component, child, includes.layoutIds[index][entry]);
            }
        }
    }

    /** "name" for a view tagged "layout/name_N", else null. */
    private static String includedLayoutName(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            return null;
        }
        String text = (String) tag;
        if (!text.startsWith(LAYOUT_TAG_PREFIX)) {
            return null;
        }
        int underscore = text.lastIndexOf('_');
        if (underscore <= LAYOUT_TAG_PREFIX.length()) {
            return text.substring(LAYOUT_TAG_PREFIX.length());
        }
        return text.substring(LAYOUT_TAG_PREFIX.length(), underscore);
    }

    private static int parseIndex(String digits, int fallback) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Observes one Observable for one slot; holds its binding weakly. */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void unregister() {
            target.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                unregister();
                return;
            }
            FieldListener[] listeners = owner.fieldListeners;
            if (localFieldId < listeners.length && listeners[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, sender, fieldId);
            }
        }
    }

    /** Runs the pending bindings when the LifecycleOwner starts; holds its binding weakly. */
    private static final class StartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        StartObserver(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                source.getLifecycle().removeObserver(this);
                return;
            }
            if (event == Lifecycle.Event.ON_START) {
                owner.executePendingBindings();
            }
        }
    }
}
