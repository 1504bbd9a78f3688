/*
 * Gives typed access to the dialog_video_upload layout, a CardView root holding one
 * ContentLoadingProgressBar, either by inflating the layout or by binding a view that already
 * exists.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.publish.R;

public final class DialogVideoUploadBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ContentLoadingProgressBar uploadProgress;

    private DialogVideoUploadBinding(@NonNull CardView rootView,
            @NonNull ContentLoadingProgressBar uploadProgress) {
        this.rootView = rootView;
        this.uploadProgress = uploadProgress;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that inflate returns the layout's own root; attaching,
        // when asked for, is done afterwards with addView.
        View root = inflater.inflate(R.layout.dialog_video_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoUploadBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a failed lookup breaks out with id still naming the view that was not
        // found, so the exception below can name it.
        missingId: {
            id = R.id.upload_progress;
            ContentLoadingProgressBar uploadProgress = rootView.findViewById(id);
            if (uploadProgress == null) {
                break missingId;
            }

            // The root must itself be a CardView, or this cast throws ClassCastException.
            return new DialogVideoUploadBinding((CardView) rootView, uploadProgress);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
