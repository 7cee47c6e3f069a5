/*
 * Binds a search result board item whose root is a FrameLayout. The static bind method looks up
 * each required child view under the given root in a fixed order. When every lookup succeeds, it
 * passes the views to the private constructor, which exposes the four rounded image slots and the
 * title and subtitle text views as public final fields. Callers get an instance only through bind,
 * then reach the root through getRoot. The first lookup that finds nothing ends the sequence with
 * a NullPointerException naming that view.
 */
package com.milania.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.R;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.SquareRoundedImageView;

public final class GuessItemSearchResultBoardinfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareRoundedImageView imgSearchBoardEntrance01;

  @NonNull
  public final SquareRoundedImageView imgSearchBoardEntrance02;

  @NonNull
  public final SquareRoundedImageView imgSearchBoardEntrance03;

  @NonNull
  public final SquareRoundedImageView imgSearchBoardEntrance04;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The parameter order must match the argument order in the call at the end of bind.
   */
  private GuessItemSearchResultBoardinfoBinding(@NonNull FrameLayout rootView,
      @NonNull SquareRoundedImageView imgSearchBoardEntrance01,
      @NonNull SquareRoundedImageView imgSearchBoardEntrance02,
      @NonNull SquareRoundedImageView imgSearchBoardEntrance03,
      @NonNull SquareRoundedImageView imgSearchBoardEntrance04,
      @NonNull RectangleTextView rtvChannelEntrance, @NonNull ImageView tvBoardTag,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSearchBoardEntrance01 = imgSearchBoardEntrance01;
    this.imgSearchBoardEntrance02 = imgSearchBoardEntrance02;
    this.imgSearchBoardEntrance03 = imgSearchBoardEntrance03;
    this.imgSearchBoardEntrance04 = imgSearchBoardEntrance04;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessItemSearchResultBoardinfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress, so that an early exit from the labeled block
    // reports the first missing view.
    String missingId;
    // A break skips the return at the end of this labeled block and lands on the throw below. The
    // block itself can only finish by returning.
    missingId: {
      missingId = "imgSearchBoardEntrance01";
      // findViewById searches rootView and its descendants and yields null when no view carries
      // the ID; each step tests for that null.
      SquareRoundedImageView imgSearchBoardEntrance01 = rootView.findViewById(R.id.img_search_board_entrance_01);
      if (imgSearchBoardEntrance01 == null) {
        break missingId;
      }

      missingId = "imgSearchBoardEntrance02";
      SquareRoundedImageView imgSearchBoardEntrance02 = rootView.findViewById(R.id.img_search_board_entrance_02);
      if (imgSearchBoardEntrance02 == null) {
        break missingId;
      }

      missingId = "imgSearchBoardEntrance03";
      SquareRoundedImageView imgSearchBoardEntrance03 = rootView.findViewById(R.id.img_search_board_entrance_03);
      if (imgSearchBoardEntrance03 == null) {
        break missingId;
      }

      missingId = "imgSearchBoardEntrance04";
      SquareRoundedImageView imgSearchBoardEntrance04 = rootView.findViewById(R.id.img_search_board_entrance_04);
      if (imgSearchBoardEntrance04 == null) {
        break missingId;
      }

      missingId = "rtvChannelEntrance";
      RectangleTextView rtvChannelEntrance = rootView.findViewById(R.id.rtv_channel_entrance);
      if (rtvChannelEntrance == null) {
        break missingId;
      }

      missingId = "tvBoardTag";
      ImageView tvBoardTag = rootView.findViewById(R.id.tv_board_tag);
      if (tvBoardTag == null) {
        break missingId;
      }

      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root itself is a FrameLayout. Any other root type ends in a
      // ClassCastException here, after all the lookups have succeeded.
      return new GuessItemSearchResultBoardinfoBinding((FrameLayout) rootView,
          imgSearchBoardEntrance01, imgSearchBoardEntrance02, imgSearchBoardEntrance03,
          imgSearchBoardEntrance04, rtvChannelEntrance, tvBoardTag, tvSubtitle, tvTitle);
    }
    // If img_search_board_entrance_03 is absent, the message ends in imgSearchBoardEntrance03, and
    // the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
