/*
 * Wraps a CMSGuessDoubleView root as a ViewBinding; getRoot returns it typed as that widget, so
 * callers need no cast from View.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.v3.widget.CMSGuessDoubleView;

public final class YitCmsV3AdapterGuessDoubleBinding implements ViewBinding {
  @NonNull
  private CMSGuessDoubleView rootView;

  @Override
  @NonNull
  public CMSGuessDoubleView getRoot() {
    return rootView;
  }
}
