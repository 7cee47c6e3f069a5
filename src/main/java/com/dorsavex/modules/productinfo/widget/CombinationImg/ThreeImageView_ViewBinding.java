/*
 * Binds a ThreeImageView to the three rounded image views in its layout and detaches them again
 * through unbind. The constructor throws if img_first, img_second or img_three is absent or has
 * another type.
 */
package com.dorsavex.modules.productinfo.widget.CombinationImg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.SelectableRoundedImageView;

public class ThreeImageView_ViewBinding implements Unbinder {
  private ThreeImageView target;

  @UiThread
  public ThreeImageView_ViewBinding(ThreeImageView target, View source) {
    this.target = target;

    target.imgFirst = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'imgFirst'", SelectableRoundedImageView.class);
    target.imgSecond = Utils.findRequiredViewAsType(source, R.id.img_second, "field 'imgSecond'", SelectableRoundedImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", SelectableRoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeImageView target = this.target;
    // Guards against a second unbind: after the first call, target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFirst = null;
    target.imgSecond = null;
    target.imgThree = null;
  }
}
