// Small replacement of the AndroidX data binding runtime, view binding part (not served to this
// build), written from the project's generated callers: the *Binding classes only need getRoot().
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding holds the views of one layout; getRoot() is the outermost view of it. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
