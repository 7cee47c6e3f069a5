/*
 * Binds an inflated FrameLayout-rooted item layout by looking up four child views by ID and
 * keeping the product view appv for callers. bind is the only entry point; it checks every child
 * before building the instance, so a returned binding always has a non-null appv.
 */
package com.dorsavex.lib.modules.mine.databinding;

import com.dorsavex.lib.modules.mine.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.modules.artwork.ArtProductPortraitView;
import com.milania.common.widgets.YitIconTextView;

public final class YitMineArtworkProductItemCollectionFootprintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArtProductPortraitView appv;

  /**
   * Receives all four looked-up views but stores only rootView and appv; the delete layout, delete
   * text and select-all view are checked for presence in bind and then dropped.
   */
  private YitMineArtworkProductItemCollectionFootprintBinding(@NonNull FrameLayout rootView,
      @NonNull ArtProductPortraitView appv, @NonNull RelativeLayout rlDeleteLayout,
      @NonNull TextView tvDelete, @NonNull YitIconTextView tvSelectAll) {
    this.rootView = rootView;
    this.appv = appv;
  }

  @NonNull
  public static YitMineArtworkProductItemCollectionFootprintBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    String missingId;
    missingId: {
      ArtProductPortraitView appv = rootView.findViewById(R.id.appv);
      if (appv == null) {
        missingId = "appv";
        break missingId;
      }

      RelativeLayout rlDeleteLayout = rootView.findViewById(R.id.rl_delete_layout);
      if (rlDeleteLayout == null) {
        missingId = "rlDeleteLayout";
        break missingId;
      }

      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        missingId = "tvDelete";
        break missingId;
      }

      YitIconTextView tvSelectAll = rootView.findViewById(R.id.tv_select_all);
      if (tvSelectAll == null) {
        missingId = "tvSelectAll";
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a FrameLayout, even when all
      // four children were found.
      return new YitMineArtworkProductItemCollectionFootprintBinding((FrameLayout) rootView, appv,
          rlDeleteLayout, tvDelete, tvSelectAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
