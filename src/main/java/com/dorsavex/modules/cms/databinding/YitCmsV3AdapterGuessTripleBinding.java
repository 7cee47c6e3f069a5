/*
 * Exposes a CMSGuessTripleView root through ViewBinding; getRoot returns it with its own type, so
 * callers can reach the widget's API directly.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.v3.widget.CMSGuessTripleView;

public final class YitCmsV3AdapterGuessTripleBinding implements ViewBinding {
  @NonNull
  private CMSGuessTripleView rootView;

  @Override
  @NonNull
  public CMSGuessTripleView getRoot() {
    return rootView;
  }
}
