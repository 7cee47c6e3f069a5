/*
 * Binds the exchange item layout, whose root is a FrameLayout. bind looks up nine child IDs in a
 * fixed order and passes every view it finds to the constructor. Callers reach the arrow
 * container, the arrow icon and four text views through public fields. inflate builds the tree
 * from the layout resource and delegates to bind, so any inflated layout missing one of the nine
 * IDs fails immediately with that view's name.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class YitProductinfoItemExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout around the arrow icon, held separately from iconArrow so the two can be
   * addressed independently.
   */
  @NonNull
  public final FrameLayout flIconArrow;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatTextView tvExchaneName;

  @NonNull
  public final AppCompatTextView tvExchaneTime;

  @NonNull
  public final AppCompatTextView tvExchangeDesc;

  @NonNull
  public final AppCompatTextView tvExchangeRule;

  /**
   * Invoked only at the end of bind, where each lookup has already been checked for null.
   */
  private YitProductinfoItemExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clExchangeContent,
      @NonNull FrameLayout flIconArrow, @NonNull AppCompatImageView iconArrow,
      @NonNull ImageView ivExchangeIcon,
      @NonNull AppCompatTextView tvExchaneName, @NonNull AppCompatTextView tvExchaneTime,
      @NonNull AppCompatTextView tvExchangeDesc, @NonNull AppCompatTextView tvExchangeRule,
      @NonNull View viewExchangeDivider) {
    this.rootView = rootView;
    this.flIconArrow = flIconArrow;
    this.iconArrow = iconArrow;
    this.tvExchaneName = tvExchaneName;
    this.tvExchaneTime = tvExchaneTime;
    this.tvExchangeDesc = tvExchangeDesc;
    this.tvExchangeRule = tvExchangeRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. It must be non-null if attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.yit_productinfo_item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoItemExchangeBinding bind(@NonNull View rootView) {
    // The name of the first missing view is kept for the error message.
    int id;
    String missingId;
    // cl_exchange_content is checked first. If it is absent, no other ID is looked up and its name
    // is the one reported.
    missingId: {
      id = R.id.cl_exchange_content;
      ConstraintLayout clExchangeContent = rootView.findViewById(id);
      if (clExchangeContent == null) {
        missingId = "clExchangeContent";
        break missingId;
      }

      id = R.id.fl_icon_arrow;
      FrameLayout flIconArrow = rootView.findViewById(id);
      if (flIconArrow == null) {
        missingId = "flIconArrow";
        break missingId;
      }

      id = R.id.icon_arrow;
      AppCompatImageView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        missingId = "iconArrow";
        break missingId;
      }
      
      id = R.id.iv_exchange_icon;
      // Declared as a plain ImageView, so any ImageView subclass at this ID passes. A view of
      // another type makes the assignment throw ClassCastException.
      ImageView ivExchangeIcon = rootView.findViewById(id);
      if (ivExchangeIcon == null) {
        missingId = "ivExchangeIcon";
        break missingId;
      }

      id = R.id.tv_exchane_name;
      AppCompatTextView tvExchaneName = rootView.findViewById(id);
      if (tvExchaneName == null) {
        missingId = "tvExchaneName";
        break missingId;
      }

      id = R.id.tv_exchane_time;
      AppCompatTextView tvExchaneTime = rootView.findViewById(id);
      if (tvExchaneTime == null) {
        missingId = "tvExchaneTime";
        break missingId;
      }

      id = R.id.tv_exchange_desc;
      AppCompatTextView tvExchangeDesc = rootView.findViewById(id);
      if (tvExchangeDesc == null) {
        missingId = "tvExchangeDesc";
        break missingId;
      }

      id = R.id.tv_exchange_rule;
      AppCompatTextView tvExchangeRule = rootView.findViewById(id);
      if (tvExchangeRule == null) {
        missingId = "tvExchangeRule";
        break missingId;
      }

      id = R.id.view_exchange_divider;
      View viewExchangeDivider = rootView.findViewById(id);
      if (viewExchangeDivider == null) {
        missingId = "viewExchangeDivider";
        break missingId;
      }

      // Besides the nine children, the root itself must be a FrameLayout for this cast to succeed.
      return new YitProductinfoItemExchangeBinding((FrameLayout) rootView, clExchangeContent, flIconArrow,
          iconArrow, ivExchangeIcon, tvExchaneName, tvExchaneTime, tvExchangeDesc, tvExchangeRule,
          viewExchangeDivider);
    }
    // For example, if only tv_exchange_rule is absent, the message ends with "tvExchangeRule", the
    // field-style name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
