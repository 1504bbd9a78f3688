/*
 * Gives typed access to the fragment_re_record_dialog layout, a CardView root with an agree
 * button, a title, a message and a cancel text, either by inflating the layout or by binding a
 * view that already exists.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.publish.R;

public final class FragmentReRecordDialogBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final MaterialButton btnAgree;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCancel;

    private FragmentReRecordDialogBinding(@NonNull CardView rootView,
            @NonNull MaterialButton btnAgree, @NonNull TextView message, @NonNull TextView title,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.message = message;
        this.title = title;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind receives the layout root itself; attaching is done
        // separately, only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_re_record_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReRecordDialogBinding bind(@NonNull View rootView) {
        int id;
        // Views are looked up in the order btn_agree, message, title, tv_cancel, and the first one
        // missing ends the search; a layout lacking both message and title reports message.
        missingId: {
            id = R.id.btn_agree;
            MaterialButton btnAgree = rootView.findViewById(id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // Succeeds only when all four views were found and the root is a CardView, otherwise
            // the cast throws.
            return new FragmentReRecordDialogBinding((CardView) rootView, btnAgree, message, title,
                    tvCancel);
        }
        // The id left over from the failed lookup is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
