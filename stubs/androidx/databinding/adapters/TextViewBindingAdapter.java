// Small replacement of the AndroidX data binding runtime, adapters part (not served to this
// build), written from the project's generated callers (setText, getTextString, setTextWatcher with its three
// listener interfaces, setDrawableLeft).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** TextView attribute setters and the two-way android:text support of generated bindings. */
public class TextViewBindingAdapter {
    /**
     * Keyed view tag holding the watcher installed by setTextWatcher, so a later call replaces
     * it. Like ViewDataBinding's key, its top byte (0x2f) is no app or framework package.
     */
    private static final int TEXT_WATCHER_KEY = 0x2fdb0002;

    private TextViewBindingAdapter() {
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    /**
     * android:text. Does nothing when the view already shows the same text (null counts as
     * empty), so a two-way bound EditText keeps its cursor and does not loop.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (sameText(current, text)) {
            return;
        }
        view.setText(text);
    }

    /** The inverse of android:text: the shown text as a String. */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Installs one TextWatcher calling the given listeners (any may be null); textAttrChanged is
     * told after every text change. A watcher installed by an earlier call is removed.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        Object previous = view.getTag(TEXT_WATCHER_KEY);
        if (previous instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) previous);
        }
        view.setTag(TEXT_WATCHER_KEY, watcher);
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    /** android:drawableLeft; the top, right and bottom drawables are kept. */
    public static void setDrawableLeft(TextView view, Drawable left) {
        if (left != null) {
            left.setBounds(0, 0, Math.max(0, left.getIntrinsicWidth()),
                    Math.max(0, left.getIntrinsicHeight()));
        }
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(left, drawables[1], drawables[2], drawables[3]);
    }

    private static boolean sameText(CharSequence current, CharSequence text) {
        if (current == text) {
            return true;
        }
        boolean currentEmpty = current == null || current.length() == 0;
        boolean textEmpty = text == null || text.length() == 0;
        if (currentEmpty || textEmpty) {
            return currentEmpty && textEmpty;
        }
        if (text instanceof Spanned) {
            // Styled text: the spans count, so only an equal styled text is "the same".
            return text.equals(current);
        }
        return TextUtils.equals(current, text);
    }
}
