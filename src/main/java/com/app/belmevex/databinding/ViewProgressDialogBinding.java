/*
 * View binding whose only content is a root constraint layout, returned by getRoot.
 */
package com.app.belmevex.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.belmevex.widget.CustomAndroidXConstraintLayout;

public final class ViewProgressDialogBinding implements ViewBinding {
  @NonNull
  public CustomAndroidXConstraintLayout rootView;

  @Override
  @NonNull
  public CustomAndroidXConstraintLayout getRoot() {
    return rootView;
  }
}
