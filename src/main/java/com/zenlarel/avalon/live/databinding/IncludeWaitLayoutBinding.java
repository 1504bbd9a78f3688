/*
 * Wraps the root of include_wait_layout, a LinearLayout, and exposes it through getRoot; no child
 * views are bound.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.live.R;

/**
 * @noinspection ALL
 */
public final class IncludeWaitLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private IncludeWaitLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeWaitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand afterwards. If attachToParent is
        // true with a null parent, the addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.include_wait_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeWaitLayoutBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, so a missing view fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new IncludeWaitLayoutBinding((LinearLayout) rootView);
    }
}
