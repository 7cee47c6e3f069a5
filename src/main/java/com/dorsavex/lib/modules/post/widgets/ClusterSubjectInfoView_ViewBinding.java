/*
 * Binds seven child views of a ClusterSubjectInfoView to fields of that view, searching under
 * source. They are text views, a LinearLayout, an ImageView, a SelectableRoundedImageView and a
 * YitShadowLayout. unbind nulls every field once and rejects a repeated call.
 */
package com.dorsavex.lib.modules.post.widgets;

import com.dorsavex.lib.modules.post.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitShadowLayout;

public class ClusterSubjectInfoView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private ClusterSubjectInfoView target;

  @UiThread
  public ClusterSubjectInfoView_ViewBinding(ClusterSubjectInfoView target, View source) {
    this.target = target;

    // All lookups are required: a layout lacking any of these ids fails here, at construction,
    // rather than later when the field is first used.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mSubTitle'", TextView.class);
    target.mLlCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mIvThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'mIvThumb'", SelectableRoundedImageView.class);
    target.mCardDesc = Utils.findRequiredViewAsType(source, R.id.card_desc, "field 'mCardDesc'", YitShadowLayout.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClusterSubjectInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the view's references to its child views; no listeners were
    // attached, so nothing else needs undoing.
    target.mTitle = null;
    target.mSubTitle = null;
    target.mLlCollect = null;
    target.mIvCollect = null;
    target.mIvThumb = null;
    target.mCardDesc = null;
    target.mDesc = null;
  }
}
