/*
 * Exposes a CMSTimeLimitView root through ViewBinding; getRoot returns that custom view with its
 * concrete type, so callers avoid a cast from View.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.v3.widget.CMSTimeLimitView;

public final class YitCmsV3AdapterTimeLimitBinding implements ViewBinding {
  @NonNull
  private CMSTimeLimitView rootView;

  @Override
  @NonNull
  public CMSTimeLimitView getRoot() {
    return rootView;
  }
}
