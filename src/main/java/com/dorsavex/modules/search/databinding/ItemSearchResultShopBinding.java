/*
 * Holds a CardView root and returns it from getRoot, narrowing the ViewBinding return type to
 * CardView.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * 商家
 */
public final class ItemSearchResultShopBinding implements ViewBinding {
  @NonNull
  private CardView root;

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

}
