/*
 * Wires a FourImageView to its inflated layout. The constructor looks up four rounded image views
 * and one icon text view under the source view and stores them in the target's fields, and unbind
 * clears those fields again. Construction must come first, and unbind may run only once per
 * binding.
 */
package com.dorsavex.modules.productinfo.widget.CombinationImg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitIconTextView;

public class FourImageView_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fields later; unbind sets it to null so that a second call
   * is detected.
   */
  private FourImageView target;

  @UiThread
  public FourImageView_ViewBinding(FourImageView target, View source) {
    this.target = target;

    target.imgFirst = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'imgFirst'", SelectableRoundedImageView.class);
    target.imgSecond = Utils.findRequiredViewAsType(source, R.id.img_second, "field 'imgSecond'", SelectableRoundedImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", SelectableRoundedImageView.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", SelectableRoundedImageView.class);
    target.icMore = Utils.findRequiredViewAsType(source, R.id.ic_more, "field 'icMore'", YitIconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourImageView target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFirst = null;
    target.imgSecond = null;
    target.imgThree = null;
    target.imgFour = null;
    target.icMore = null;
  }
}
