/*
 * Binds the share-moment layout, a RelativeLayout root holding a background image, a head frame
 * and three text views, to typed final fields. inflate creates the tree detached, attaches it when
 * asked, then hands it to bind. bind checks six child IDs in a fixed order and throws on the first
 * absent one; only when all are found does it construct the binding.
 */
package com.dorsavex.modules.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.cms.R;

public final class YitCmsV3WidgetCustomShareMomentBinding implements ViewBinding {
  /**
   * Outer RelativeLayout, private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind after every lookup has succeeded.
   */
  private YitCmsV3WidgetCustomShareMomentBinding(@NonNull RelativeLayout root,
      @NonNull ImageView background, @NonNull FrameLayout flHead, @NonNull LinearLayout llContent,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageNum, @NonNull TextView tvTitle) {
    this.root = root;
    this.background = background;
    this.flHead = flHead;
    this.tvMessage = tvMessage;
    this.tvMessageNum = tvMessageNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link RelativeLayout} by {@code layoutInflater} and binds to it.
   * If {@code attachToParent} is set, then inflated layout is added to {@code parent}.
   * @param layoutInflater inflater to use.
   * @param parent parent to attach inflated layout to.
   * @param attachToParent whether the inflated layout should be added to {@code parent}.
   */
  @NonNull
  public static YitCmsV3WidgetCustomShareMomentBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflater returns the new view, which bind needs as its root;
    // the parent only supplies layout params here.
    View res = layoutInflater.inflate(R.layout.yit_cms_v3_widget_custom_share_moment, parent, false);
    // When attaching, the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(res);
    }
    return bind(res);
  }

  /**
   * Binds to provided {@code root}.
   * @param root root view to bind to.
   * @return Bound instance.
   */
  @NonNull
  public static YitCmsV3WidgetCustomShareMomentBinding bind(@NonNull View root) {
    // Assigned only on a failed lookup; success returns from within the block, so the throw always
    // has a name.
    String missingId;
    missingId:
    {
      // The six lookups run in order and the first null breaks out, so if both tv_message and
      // tv_title are absent, the message names tvMessage.
      ImageView background = root.findViewById(R.id.background);
      if (background == null) {
        missingId = "background";
        break missingId;
      }

      FrameLayout flHead = root.findViewById(R.id.fl_head);
      if (flHead == null) {
        missingId = "flHead";
        break missingId;
      }

      // Required like the others: a layout without the llContent ID fails bind even though every
      // stored field could be found.
      LinearLayout llContent = root.findViewById(R.id.llContent);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      TextView tvMessage = root.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missingId;
      }

      TextView tvMessageNum = root.findViewById(R.id.tv_message_num);
      if (tvMessageNum == null) {
        missingId = "tvMessageNum";
        break missingId;
      }

      TextView tvTitle = root.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new YitCmsV3WidgetCustomShareMomentBinding((RelativeLayout) root, background, flHead,
          llContent, tvMessage, tvMessageNum, tvTitle);
    }
    // Reports the name saved at the first failed lookup, e.g. Missing required view with ID:
    // flHead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
