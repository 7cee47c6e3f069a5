/*
 * Binds a sort-and-filter bar whose root is a ConstraintLayout. bind looks up twelve child views
 * by resource ID under a given root, and the private constructor stores them in public final
 * fields, so callers reach each view without repeating lookups. The lookups run in a fixed order
 * inside a labeled block. The first one that returns null jumps straight to a NullPointerException
 * that carries the name set just before it, so a binding exists only when every view was found.
 * getRoot returns the root the binding was built from.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionLayoutVenueSortBinding implements ViewBinding {
  /**
   * Holds the very view passed to bind, cast to ConstraintLayout, and is the object getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YitIconTextView categoryIcon;

  @NonNull
  public final YitIconTextView screenIcon;

  @NonNull
  public final YitIconTextView sortIcon;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RectangleLayout rtvSearchBtn;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final AppCompatTextView screenText;

  /**
   * Found by ID tv_select_category_num; if that ID is absent, the error reports
   * "tvSelectCategoryNum" rather than the field name.
   */
  @NonNull
  public final TextView selectCategoryNum;

  @NonNull
  public final TextView selectScreenNum;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only assigns references.
   */
  private YitAuctionLayoutVenueSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull YitIconTextView categoryIcon, @NonNull YitIconTextView screenIcon,
      @NonNull YitIconTextView sortIcon, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llScreen, @NonNull LinearLayout llSort,
      @NonNull RectangleLayout rtvSearchBtn, @NonNull AppCompatTextView categoryText,
      @NonNull AppCompatTextView screenText, @NonNull TextView selectCategoryNum,
      @NonNull TextView selectScreenNum, @NonNull AppCompatTextView tvSort) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.screenIcon = screenIcon;
    this.sortIcon = sortIcon;
    this.llCategory = llCategory;
    this.llScreen = llScreen;
    this.llSort = llSort;
    this.rtvSearchBtn = rtvSearchBtn;
    this.categoryText = categoryText;
    this.screenText = screenText;
    this.selectCategoryNum = selectCategoryNum;
    this.selectScreenNum = selectScreenNum;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findViewById searches rootView and all its descendants, so the views may sit at any depth. The
   * binding keeps the same view objects, so changes made through its fields show on screen.
   */
  @NonNull
  public static YitAuctionLayoutVenueSortBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found.
    String missingName;
    missingId: {
      // Each name is assigned before its lookup so that a break reports the view just tried. For
      // example, if itv_sort is absent, the category and screen icons are found first and the
      // message ends in "itvSort". Names follow the IDs, so the categoryIcon field is reported as
      // "itvCategory".
      missingName = "itvCategory";
      YitIconTextView categoryIcon = rootView.findViewById(R.id.itv_category);
      if (categoryIcon == null) {
        break missingId;
      }

      missingName = "itvScreen";
      YitIconTextView screenIcon = rootView.findViewById(R.id.itv_screen);
      if (screenIcon == null) {
        break missingId;
      }

      missingName = "itvSort";
      YitIconTextView sortIcon = rootView.findViewById(R.id.itv_sort);
      if (sortIcon == null) {
        break missingId;
      }

      missingName = "llCategory";
      LinearLayout llCategory = rootView.findViewById(R.id.ll_category);
      if (llCategory == null) {
        break missingId;
      }

      missingName = "llScreen";
      LinearLayout llScreen = rootView.findViewById(R.id.ll_screen);
      if (llScreen == null) {
        break missingId;
      }

      missingName = "llSort";
      LinearLayout llSort = rootView.findViewById(R.id.ll_sort);
      if (llSort == null) {
        break missingId;
      }

      missingName = "rtvSearchBtn";
      RectangleLayout rtvSearchBtn = rootView.findViewById(R.id.rtv_search_btn);
      if (rtvSearchBtn == null) {
        break missingId;
      }

      missingName = "tvCategory";
      AppCompatTextView categoryText = rootView.findViewById(R.id.tv_category);
      if (categoryText == null) {
        break missingId;
      }

      missingName = "tvScreen";
      AppCompatTextView screenText = rootView.findViewById(R.id.tv_screen);
      if (screenText == null) {
        break missingId;
      }

      missingName = "tvSelectCategoryNum";
      TextView selectCategoryNum = rootView.findViewById(R.id.tv_select_category_num);
      if (selectCategoryNum == null) {
        break missingId;
      }

      missingName = "tvSelectScreenNum";
      TextView selectScreenNum = rootView.findViewById(R.id.tv_select_screen_num);
      if (selectScreenNum == null) {
        break missingId;
      }

      missingName = "tvSort";
      AppCompatTextView tvSort = rootView.findViewById(R.id.tv_sort);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast still throws ClassCastException
      // if rootView is not a ConstraintLayout, even though every child was found.
      return new YitAuctionLayoutVenueSortBinding((ConstraintLayout) rootView, categoryIcon,
          screenIcon, sortIcon, llCategory, llScreen, llSort, rtvSearchBtn,
          categoryText, screenText, selectCategoryNum, selectScreenNum, tvSort);
    }
    // Reached only through a break; the message carries the camel-case name string, not the
    // numeric resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
