package com.milania.common.databinding;

import android.widget.TabHost;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns this field typed as TabHost, so callers need no cast.
 */
public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private TabHost rootView;

  @Override
  @NonNull
  public TabHost getRoot() {
    return rootView;
  }
}
