/*
 * Exposes an ImageView as the ViewBinding root; getRoot returns whatever rootView currently holds.
 */
package tech.obnevik.ui.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RBannerItemImageBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
