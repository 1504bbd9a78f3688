// Small replacement of the AndroidX data binding runtime (not served to this build), written
// from the project's generated callers (UgcInputWorksActivity, SocietyApplyActivity and their
// bindings use ObservableField<String> with get/set).
package androidx.databinding;

import androidx.annotation.Nullable;

/** A single observable value: set() stores a different value and notifies (field id 0). */
public class ObservableField<T> extends BaseObservable {
    private volatile T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    @Nullable
    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
