/*
 * Binds a LinearLayout-rooted wallet section holding four BtnCLayout buttons, each looked up by ID
 * and exposed as a final field. inflate creates the view tree and passes it to bind, which checks
 * all four children before constructing the binding.
 */
package com.dorsavex.lib.modules.mine.databinding;

import com.dorsavex.lib.modules.mine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.lib.modules.mine.widget.BtnCLayout;

public final class YitMineLayoutMineWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BtnCLayout btnCoupon;

  @NonNull
  public final BtnCLayout btnIntegral;

  @NonNull
  public final BtnCLayout btnMoney;

  @NonNull
  public final BtnCLayout btnMyDeposit;

  private YitMineLayoutMineWalletBinding(@NonNull LinearLayout rootView,
      @NonNull BtnCLayout btnCoupon, @NonNull BtnCLayout btnIntegral,
      @NonNull BtnCLayout btnMoney, @NonNull BtnCLayout btnMyDeposit) {
    this.rootView = rootView;
    this.btnCoupon = btnCoupon;
    this.btnIntegral = btnIntegral;
    this.btnMoney = btnMoney;
    this.btnMyDeposit = btnMyDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitMineLayoutMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to it, while attaching is
    // always deferred; the root is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.yit_mine_layout_mine_wallet, parent, false);
    // parent is marked nullable, but with attachToParent true a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  @NonNull
  public static YitMineLayoutMineWalletBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    String missingId;
    missingId: {
      BtnCLayout btnCoupon = rootView.findViewById(R.id.btnCoupon);
      if (btnCoupon == null) {
        missingId = "btnCoupon";
        break missingId;
      }

      BtnCLayout btnIntegral = rootView.findViewById(R.id.btnIntegral);
      if (btnIntegral == null) {
        missingId = "btnIntegral";
        break missingId;
      }

      BtnCLayout btnMoney = rootView.findViewById(R.id.btnMoney);
      if (btnMoney == null) {
        missingId = "btnMoney";
        break missingId;
      }

      BtnCLayout btnMyDeposit = rootView.findViewById(R.id.btnMyDeposit);
      if (btnMyDeposit == null) {
        missingId = "btnMyDeposit";
        break missingId;
      }

      return new YitMineLayoutMineWalletBinding((LinearLayout) rootView, btnCoupon, btnIntegral,
          btnMoney, btnMyDeposit);
    }
    // The message carries the field name, e.g. "Missing required view with ID: btnMoney" when the
    // first two buttons exist but btnMoney does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
