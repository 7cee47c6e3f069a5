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

import com.milania.common.R$layout;
import com.milania.common.modules.backendmsg.BackendMessage;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.ScaleImageView;

/**
 * Typed views of the dialog_vip_persuade layout plus the basePersuadeVip variable. The generated
 * Impl fills them from mapped slots.
 */
public abstract class DialogVipPersuadeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponDeductionHint;

  @NonNull
  public final RectangleTextView couponExpireTime;

  @NonNull
  public final AppCompatTextView couponPrice;

  @NonNull
  public final ImageView couponPopupAlertClose;

  @NonNull
  public final View couponPopupAlertShadow;

  @NonNull
  public final LoadImageView couponPopupIcon;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final AppCompatTextView firstLine;

  @NonNull
  public final AppCompatTextView greetings;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Write this through setBasePersuadeVip, which also marks the binding dirty. Assigning the field
   * directly skips the rebind.
   */
  @Bindable
  protected BackendMessage basePersuadeVip;

  @NonNull
  public final LinearLayout llVipPersuadeContentRoot;

  @NonNull
  public final Group renewGroup;

  @NonNull
  public final AppCompatTextView oneLine;

  @NonNull
  public final AppCompatTextView renewText;

  @NonNull
  public final AppCompatTextView renewGiftHint;

  @NonNull
  public final AppCompatTextView secondLine;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ScaleImageView vipRightIntro;

  @NonNull
  public final View vipRightIntroView;

  @NonNull
  public final DialogItemPersuadeVipCardBinding vipCardSecond;

  @NonNull
  public final DialogItemPersuadeVipCardBinding vipCardFirst;

  @NonNull
  public final AppCompatTextView vipPrice;

  @NonNull
  public final AppCompatTextView vipPricePrefix;

  @NonNull
  public final AppCompatTextView vipPriceSuffix;

  /**
   * Parameter order is a contract with the Impl's super call. Many parameters share a type, so a
   * reordering still compiles but binds the wrong views.
   */
  protected DialogVipPersuadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group renewGroup,
      DialogItemPersuadeVipCardBinding vipCardSecond, DialogItemPersuadeVipCardBinding vipCardFirst,
      ImageView couponPopupAlertClose, LoadImageView couponPopupIcon,
      AppCompatImageView renewVipButton, ScaleImageView vipRightIntro, LinearLayout couponLayout,
      LinearLayout bottomBarLayout, LinearLayout topBarLayout,
      LinearLayout llVipPersuadeContentRoot,
      AppCompatTextView couponDeductionHint, RectangleTextView couponExpireTime,
      AppCompatTextView couponPrice, AppCompatTextView firstLine, AppCompatTextView oneLine,
      AppCompatTextView renewText, AppCompatTextView renewGiftHint,
      AppCompatTextView secondLine, AppCompatTextView title, AppCompatTextView greetings,
      AppCompatTextView vipPrice, AppCompatTextView vipPricePrefix,
      AppCompatTextView vipPriceSuffix, View couponPopupAlertShadow, View vipRightIntroView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDeductionHint = couponDeductionHint;
    this.couponExpireTime = couponExpireTime;
    this.couponPrice = couponPrice;
    this.couponPopupAlertClose = couponPopupAlertClose;
    this.couponPopupAlertShadow = couponPopupAlertShadow;
    this.couponPopupIcon = couponPopupIcon;
    this.couponLayout = couponLayout;
    this.firstLine = firstLine;
    this.greetings = greetings;
    this.bottomBarLayout = bottomBarLayout;
    this.topBarLayout = topBarLayout;
    this.rootLayout = rootLayout;
    this.llVipPersuadeContentRoot = llVipPersuadeContentRoot;
    this.renewGroup = renewGroup;
    this.oneLine = oneLine;
    this.renewText = renewText;
    this.renewGiftHint = renewGiftHint;
    this.secondLine = secondLine;
    this.title = title;
    this.vipRightIntro = vipRightIntro;
    this.vipRightIntroView = vipRightIntroView;
    this.vipCardSecond = vipCardSecond;
    // Registers each card as contained in this binding, so its rebinds are driven from here. The
    // field must already be assigned.
    setContainedBinding(this.vipCardSecond);
    this.vipCardFirst = vipCardFirst;
    setContainedBinding(this.vipCardFirst);
    this.vipPrice = vipPrice;
    this.vipPricePrefix = vipPricePrefix;
    this.vipPriceSuffix = vipPriceSuffix;
  }

  /**
   * Implementations must mark the variable dirty and request a rebind; getBasePersuadeVip only
   * returns the field.
   */
  public abstract void setBasePersuadeVip(@Nullable BackendMessage basePersuadeVip);

  @Nullable
  public BackendMessage getBasePersuadeVip() {
    return basePersuadeVip;
  }

  /**
   * Uses DataBindingUtil's default component and returns the binding for
   * R$layout.dialog_vip_persuade.
   */
  @NonNull
  public static DialogVipPersuadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipPersuadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout being generated as DialogVipPersuadeBinding.
    return (DialogVipPersuadeBinding) ViewDataBinding.inflateInternal(inflater, R$layout.dialog_vip_persuade, root,
        attachToRoot, component);
  }
}
