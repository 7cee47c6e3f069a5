/*
 * Looks up five views of a TrialItem layout and stores them in the item's fields: the two images,
 * the title, the name and ivVipLevel. unbind nulls them and may be called only once.
 */
package com.dorsavex.modules.productinfo.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.SelectableRoundedImageView;

public class TrialItem_ViewBinding implements Unbinder {
  private TrialItem target;

  @UiThread
  public TrialItem_ViewBinding(TrialItem target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivPhoto must be a RoundImageView at iv_photo, while ivImg above expects a
    // SelectableRoundedImageView; a layout that swaps the two classes makes these casts fail.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vipLevel, "field 'ivVipLevel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.ivVipLevel = null;
  }
}
