/*
 * Implements ViewBinding with only a root View field, which getRoot returns; no child-view fields
 * are declared.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionViewAuctionDepositAgreementBinding implements ViewBinding {
  @NonNull
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
