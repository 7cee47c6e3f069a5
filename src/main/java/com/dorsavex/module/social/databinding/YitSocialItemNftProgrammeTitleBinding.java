/*
 * Wraps the inflated programme-title item layout, a FrameLayout holding one TextView, so callers
 * reach that text through a typed field instead of repeated lookups. inflate builds the view tree
 * and hands it to bind, which finds the text view and either returns the binding or throws, naming
 * the absent view.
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

public final class YitSocialItemNftProgrammeTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView tvNftProgrammeTitle;

  private YitSocialItemNftProgrammeTitleBinding(@NonNull FrameLayout root, @NonNull TextView title) {
    this.root = root;
    this.tvNftProgrammeTitle = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitSocialItemNftProgrammeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params without
    // adding the view; attaching happens separately, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.yit_social_item_nft_programme_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitSocialItemNftProgrammeTitleBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tvNftProgrammeTitle";
      TextView title = rootView.findViewById(R.id.tv_nft_programme_title);
      if (title == null) {
        break missingId;
      }

      return new YitSocialItemNftProgrammeTitleBinding((FrameLayout) rootView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
