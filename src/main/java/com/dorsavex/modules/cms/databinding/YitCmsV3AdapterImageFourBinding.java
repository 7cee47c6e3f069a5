/*
 * Exposes a CMSIconView root through ViewBinding, and getRoot returns it typed as that widget so
 * callers can skip the cast.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.v3.widget.CMSIconView;

public final class YitCmsV3AdapterImageFourBinding implements ViewBinding {
  @NonNull
  private CMSIconView rootView;

  @Override
  @NonNull
  public CMSIconView getRoot() {
    return rootView;
  }
}
