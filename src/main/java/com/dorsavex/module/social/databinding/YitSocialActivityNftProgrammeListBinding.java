/*
 * Turns the NFT programme list layout into typed view references rooted at a ConstraintLayout.
 * Both inflate overloads inflate the layout resource without attaching it, optionally add it to
 * the parent, and then hand the root to bind. bind looks up seven child views by ID in a fixed
 * order and stops at the first one not found, throwing with that view's name. A binding object
 * therefore exists only when every lookup succeeded, and it keeps five of those views as public
 * final fields.
 */
package com.dorsavex.module.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.module.social.R;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitSocialActivityNftProgrammeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final LinearLayout llEmptyProgrammes;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView rvNftProgrammes;

  @NonNull
  public final YitIconTextView wgtBack;

  /**
   * Private, so instances come only from bind after all seven lookups returned non-null; ivTitle
   * and wgtMoreLayout are taken as parameters but no field is set from them.
   */
  private YitSocialActivityNftProgrammeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull TextView ivTitle,
      @NonNull LinearLayout llEmptyProgrammes, @NonNull LoadingView loading,
      @NonNull RecyclerView rvNftProgrammes, @NonNull YitIconTextView wgtBack,
      @NonNull MoreLayout wgtMoreLayout) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.llEmptyProgrammes = llEmptyProgrammes;
    this.loading = loading;
    this.rvNftProgrammes = rvNftProgrammes;
    this.wgtBack = wgtBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitSocialActivityNftProgrammeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params generated from a parent, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitSocialActivityNftProgrammeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent is used only to build layout
    // params. When attachToParent is true, parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.yit_social_activity_nft_programme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitSocialActivityNftProgrammeListBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each failed lookup records the field name and breaks out to the throw below.
    // The success path returns from inside the block, so the throw runs only on a missing view.
    missingView: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one; for example, if both iv_title and loading are missing, the message names
      // ivTitle.
      ConstraintLayout clHead = rootView.findViewById(R.id.cl_head);
      if (clHead == null) {
        missingId = "clHead";
        break missingView;
      }

      TextView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        missingId = "ivTitle";
        break missingView;
      }

      LinearLayout llEmptyProgrammes = rootView.findViewById(R.id.ll_empty_programmes);
      if (llEmptyProgrammes == null) {
        missingId = "llEmptyProgrammes";
        break missingView;
      }

      LoadingView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        missingId = "loading";
        break missingView;
      }

      RecyclerView rvNftProgrammes = rootView.findViewById(R.id.rv_nft_programmes);
      if (rvNftProgrammes == null) {
        missingId = "rvNftProgrammes";
        break missingView;
      }

      YitIconTextView wgtBack = rootView.findViewById(R.id.wgt_back);
      if (wgtBack == null) {
        missingId = "wgtBack";
        break missingView;
      }

      MoreLayout wgtMoreLayout = rootView.findViewById(R.id.wgt_more_layout);
      if (wgtMoreLayout == null) {
        missingId = "wgtMoreLayout";
        break missingView;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even if all child views were found.
      return new YitSocialActivityNftProgrammeListBinding((ConstraintLayout) rootView, clHead,
          ivTitle, llEmptyProgrammes, loading, rvNftProgrammes, wgtBack, wgtMoreLayout);
    }
    // The message uses the field name, not the resource name; a missing rv_nft_programmes yields
    // "Missing required view with ID: rvNftProgrammes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
