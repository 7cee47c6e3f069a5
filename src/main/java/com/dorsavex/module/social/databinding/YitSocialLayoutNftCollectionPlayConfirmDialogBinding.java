/*
 * Binds the collection-play confirm dialog layout, a FrameLayout with a title, a description and
 * two buttons, the left one a RectangleTextView. The one-argument inflate delegates to the
 * three-argument form with no parent, and both end in bind. bind resolves the four views by ID or
 * throws, naming the first one missing.
 */
package com.dorsavex.module.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.module.social.R;
import com.milania.common.widgets.RectangleTextView;

public final class YitSocialLayoutNftCollectionPlayConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RectangleTextView leftButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView title;

  private YitSocialLayoutNftCollectionPlayConfirmDialogBinding(@NonNull FrameLayout root,
      @NonNull RectangleTextView leftButton, @NonNull TextView desc,
      @NonNull TextView rightButton, @NonNull TextView title) {
    this.root = root;
    this.leftButton = leftButton;
    this.desc = desc;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitSocialLayoutNftCollectionPlayConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-generated layout params and is never attached, so
    // the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitSocialLayoutNftCollectionPlayConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so that the separate addView below decides attachment; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.yit_social_layout_nft_collection_play_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitSocialLayoutNftCollectionPlayConfirmDialogBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    missingId: {
      // Reported names follow the layout IDs, not the field names: a missing rtv_left_btn yields
      // "Missing required view with ID: rtvLeftBtn" although the field is leftButton.
      missingId = "rtvLeftBtn";
      RectangleTextView leftButton = rootView.findViewById(R.id.rtv_left_btn);
      if (leftButton == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView desc = rootView.findViewById(R.id.tv_desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "tvRightBtn";
      TextView rightButton = rootView.findViewById(R.id.tv_right_btn);
      if (rightButton == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new YitSocialLayoutNftCollectionPlayConfirmDialogBinding((FrameLayout) rootView,
          leftButton, desc, rightButton, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
