/*
 * Fills the two image fields of a TwoImageView from its layout and clears them on unbind; a
 * binding can be unbound just once, and a second call throws.
 */
package com.dorsavex.modules.productinfo.widget.CombinationImg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.SelectableRoundedImageView;

public class TwoImageView_ViewBinding implements Unbinder {
  private TwoImageView target;

  @UiThread
  public TwoImageView_ViewBinding(TwoImageView target, View source) {
    this.target = target;

    // The three- and four-image bindings use the same ids img_first and img_second, so their
    // layouts share these names.
    target.imgFirst = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'imgFirst'", SelectableRoundedImageView.class);
    target.imgSecond = Utils.findRequiredViewAsType(source, R.id.img_second, "field 'imgSecond'", SelectableRoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFirst = null;
    target.imgSecond = null;
  }
}
