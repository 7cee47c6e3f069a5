/*
 * Abstract data binding for the dialog_vip_persuade layout. It declares public final handles for
 * the dialog's text views, images, containers and a Group, plus two child card bindings and one
 * bindable BackendMessage variable. The generated implementation casts every view out of its
 * bindings array and passes them all to the constructor, which stores them and registers both card
 * bindings as contained bindings. Callers obtain an instance through inflate and then supply data
 * through setBasePersuadeVip. The implementation reads the title and greetings of that message
 * when it binds.
 */
package com.milania.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milania.common.R;
import com.milania.common.modules.backendmsg.BackendMessage;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.ScaleImageView;

public abstract class DialogVipPersuadeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCouponDeductionHint;

  @NonNull
  public final RectangleTextView tvCouponExpireTime;

  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final ImageView ivCouponPopupAlertClose;

  @NonNull
  public final View vCouponPopupAlertShadow;

  @NonNull
  public final LoadImageView couponPopupIcon;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final AppCompatTextView tvFirstLine;

  @NonNull
  public final AppCompatTextView tvGreetings;

  @NonNull
  public final LinearLayout llTwoLine;

  @NonNull
  public final LinearLayout llOneLine;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set only through setBasePersuadeVip. The implementation passes its id,
   * BindingVariables.basePersuadeVip, to setVariable and notifyPropertyChanged, and its
   * executeBindings reads getTitle and getGreetings from it.
   */
  @Bindable
  protected BackendMessage basePersuadeVip;

  @NonNull
  public final LinearLayout llVipPersuadeContentRoot;

  @NonNull
  public final Group groupRenewBtn;

  @NonNull
  public final AppCompatTextView tvOneLine;

  @NonNull
  public final AppCompatTextView tvRenew;

  @NonNull
  public final AppCompatTextView tvRenewGiftHint;

  @NonNull
  public final AppCompatTextView tvSecondLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ScaleImageView ivVipRightIntro;

  @NonNull
  public final View viewVipRightIntro;

  /**
   * The card sections come from included layouts, so they are held as binding objects with their
   * own views rather than as single views.
   */
  @NonNull
  public final DialogItemPersuadeVipCardBinding itemTwoLinePersuadeVipCard;

  @NonNull
  public final DialogItemPersuadeVipCardBinding itemOneLinePersuadeVipCard;

  @NonNull
  public final AppCompatTextView tvVipPrice;

  @NonNull
  public final AppCompatTextView tvVipPricePrefix;

  @NonNull
  public final AppCompatTextView tvVipPriceSuffix;

  /**
   * Parameter order follows the implementation's cast list, not the field order. A view added to
   * the layout must therefore be placed at the same position both here and in the implementation's
   * super call.
   */
  protected DialogVipPersuadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group groupRenewBtn,
      DialogItemPersuadeVipCardBinding itemTwoLinePersuadeVipCard, DialogItemPersuadeVipCardBinding itemOneLinePersuadeVipCard,
      ImageView ivCouponPopupAlertClose, LoadImageView couponPopupIcon,
      AppCompatImageView renewVipButton, ScaleImageView ivVipRightIntro, LinearLayout llCoupon,
      LinearLayout llTwoLine, LinearLayout llOneLine,
      LinearLayout llVipPersuadeContentRoot,
      AppCompatTextView tvCouponDeductionHint, RectangleTextView tvCouponExpireTime,
      AppCompatTextView tvCouponPrice, AppCompatTextView tvFirstLine, AppCompatTextView tvOneLine,
      AppCompatTextView tvRenew, AppCompatTextView tvRenewGiftHint,
      AppCompatTextView tvSecondLine, AppCompatTextView tvTitle, AppCompatTextView tvGreetings,
      AppCompatTextView tvVipPrice, AppCompatTextView tvVipPricePrefix,
      AppCompatTextView tvVipPriceSuffix, View vCouponPopupAlertShadow, View viewVipRightIntro) {
    // The superclass keeps the root and the number of locally observed fields; the implementation
    // passes 2, one for each card binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponDeductionHint = tvCouponDeductionHint;
    this.tvCouponExpireTime = tvCouponExpireTime;
    this.tvCouponPrice = tvCouponPrice;
    this.ivCouponPopupAlertClose = ivCouponPopupAlertClose;
    this.vCouponPopupAlertShadow = vCouponPopupAlertShadow;
    this.couponPopupIcon = couponPopupIcon;
    this.llCoupon = llCoupon;
    this.tvFirstLine = tvFirstLine;
    this.tvGreetings = tvGreetings;
    this.llTwoLine = llTwoLine;
    this.llOneLine = llOneLine;
    this.rootLayout = rootLayout;
    this.llVipPersuadeContentRoot = llVipPersuadeContentRoot;
    this.groupRenewBtn = groupRenewBtn;
    this.tvOneLine = tvOneLine;
    this.tvRenew = tvRenew;
    this.tvRenewGiftHint = tvRenewGiftHint;
    this.tvSecondLine = tvSecondLine;
    this.tvTitle = tvTitle;
    this.ivVipRightIntro = ivVipRightIntro;
    this.viewVipRightIntro = viewVipRightIntro;
    this.itemTwoLinePersuadeVipCard = itemTwoLinePersuadeVipCard;
    // setContainedBinding links each card to this binding as its container, right after the field
    // is assigned, so the card is treated as part of this binding rather than as a standalone one.
    setContainedBinding(this.itemTwoLinePersuadeVipCard);
    this.itemOneLinePersuadeVipCard = itemOneLinePersuadeVipCard;
    setContainedBinding(this.itemOneLinePersuadeVipCard);
    this.tvVipPrice = tvVipPrice;
    this.tvVipPricePrefix = tvVipPricePrefix;
    this.tvVipPriceSuffix = tvVipPriceSuffix;
  }

  /**
   * Abstract so the implementation can set its message dirty bit and request a rebind whenever the
   * value changes.
   */
  public abstract void setBasePersuadeVip(@Nullable BackendMessage basePersuadeVip);

  @Nullable
  public BackendMessage getBasePersuadeVip() {
    // Returns the last value given to setBasePersuadeVip, which is null until that setter is first
    // called.
    return basePersuadeVip;
  }

  /**
   * Uses DataBindingUtil's default component and returns the binding for
   * R.layout.dialog_vip_persuade.
   */
  @NonNull
  public static DialogVipPersuadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so no custom component is involved unless
    // one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipPersuadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate. The cast expects that the binding
    // created for dialog_vip_persuade extends this class.
    return (DialogVipPersuadeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_persuade, root,
        attachToRoot, component);
  }
}
