/*
 * Turns the expandable NFT programme item layout into typed view references rooted at a
 * FrameLayout. inflate inflates the layout resource without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind checks four child views in order and throws
 * at the first missing one, naming it. A binding object therefore exists only when all four were
 * found, and each is kept as a public final field.
 */
package com.dorsavex.module.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.module.social.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitSocialItemNftProgrammeExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YitIconTextView itvIconDown;

  @NonNull
  public final LinearLayout llNftProgrammeExpand;

  @NonNull
  public final AppCompatTextView tvNftProgrammeExpand;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Private, so only bind creates instances, and only after all four lookups returned non-null.
   */
  private YitSocialItemNftProgrammeExpandBinding(@NonNull FrameLayout rootView,
      @NonNull YitIconTextView itvIconDown, @NonNull LinearLayout llNftProgrammeExpand,
      @NonNull AppCompatTextView tvNftProgrammeExpand, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.itvIconDown = itvIconDown;
    this.llNftProgrammeExpand = llNftProgrammeExpand;
    this.tvNftProgrammeExpand = tvNftProgrammeExpand;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitSocialItemNftProgrammeExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so parent only supplies layout params. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.yit_social_item_nft_programme_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitSocialItemNftProgrammeExpandBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup sets missingId and breaks out of this labeled block to the throw; success
    // returns from inside it.
    missingView: {
      YitIconTextView itvIconDown = rootView.findViewById(R.id.itv_icon_down);
      if (itvIconDown == null) {
        missingId = "itvIconDown";
        break missingView;
      }

      LinearLayout llNftProgrammeExpand = rootView.findViewById(R.id.ll_nft_programme_expand);
      if (llNftProgrammeExpand == null) {
        missingId = "llNftProgrammeExpand";
        break missingView;
      }

      AppCompatTextView tvNftProgrammeExpand = rootView.findViewById(R.id.tv_nft_programme_expand);
      if (tvNftProgrammeExpand == null) {
        missingId = "tvNftProgrammeExpand";
        break missingView;
      }

      // viewPlaceholder is looked up as a plain View, so any view type with this ID satisfies the
      // check.
      View viewPlaceholder = rootView.findViewById(R.id.view_placeholder);
      if (viewPlaceholder == null) {
        missingId = "viewPlaceholder";
        break missingView;
      }

      // The root must itself be a FrameLayout, otherwise the cast throws ClassCastException even
      // though every child was found.
      return new YitSocialItemNftProgrammeExpandBinding((FrameLayout) rootView, itvIconDown,
          llNftProgrammeExpand, tvNftProgrammeExpand, viewPlaceholder);
    }
    // The message carries the field name; a missing itv_icon_down gives "Missing required view
    // with ID: itvIconDown".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
