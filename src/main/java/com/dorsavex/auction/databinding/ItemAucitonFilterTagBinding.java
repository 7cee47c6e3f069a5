/*
 * View binding exposing only a TextView root through getRoot, with no child view fields or factory
 * methods.
 */
package com.dorsavex.auction.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAucitonFilterTagBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
