/*
 * Concrete dialog binding. Static tables assign each view id, and the two included card layouts, a
 * slot in the array that mapBindings fills, and the constructor hands those slots to the base
 * class. Changes set bits in mDirtyFlags under a lock and schedule a pass with requestRebind.
 * executeBindings copies and clears the flags and, when bit 4 or 8 is set, pushes the message's
 * title and greetings into text views. It then runs the pending bindings of vipCardFirst and
 * vipCardSecond, which invalidateAll, hasPendingBindings and setLifecycleOwner also reach.
 */
package com.milania.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.milania.common.BindingVariables;
import com.milania.common.R$id;
import com.milania.common.R$layout;
import com.milania.common.modules.backendmsg.BackendMessage;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.ScaleImageView;

public class DialogVipPersuadeBindingImpl extends DialogVipPersuadeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 28 slots: 0 for the root, 1 to 4 for views absent from the id table, 5 and 6 for the
    // included cards, and 7 to 27 for the views listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // Slot 3 is the parent view of the first include, and the dialog_item_persuade_vip_card inside
    // it becomes a binding object in slot 5. Likewise slot 4 holds the include that becomes slot
    // 6. The constructor then passes bindings[3] as llOneLine and bindings[5] as
    // itemOneLinePersuadeVipCard.
    sIncludes.setIncludes(3, 
            new String[] {"dialog_item_persuade_vip_card"},
            new int[] {5},
            new int[] {R$layout.dialog_item_persuade_vip_card});
    sIncludes.setIncludes(4, 
            new String[] {"dialog_item_persuade_vip_card"},
            new int[] {6},
            new int[] {R$layout.dialog_item_persuade_vip_card});
    // Each id resolves to one fixed slot. For example, tv_vip_price lands in slot 19, which the
    // constructor casts to AppCompatTextView and passes as tvVipPrice.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.v_coupon_popup_alert_shadow, 7);
    sViewsWithIds.put(R$id.ll_vip_persuade_content_root, 8);
    sViewsWithIds.put(R$id.ll_coupon, 9);
    sViewsWithIds.put(R$id.tv_coupon_price, 10);
    sViewsWithIds.put(R$id.tv_coupon_expire_time, 11);
    sViewsWithIds.put(R$id.tv_first_line, 12);
    sViewsWithIds.put(R$id.tv_second_line, 13);
    sViewsWithIds.put(R$id.tv_one_line, 14);
    sViewsWithIds.put(R$id.cl_vip_persuade_content, 15);
    sViewsWithIds.put(R$id.iv_vip_right_intro, 16);
    sViewsWithIds.put(R$id.iv_renew_vip_btn, 17);
    sViewsWithIds.put(R$id.tv_vip_price_prefix, 18);
    sViewsWithIds.put(R$id.tv_vip_price, 19);
    sViewsWithIds.put(R$id.tv_vip_price_suffix, 20);
    sViewsWithIds.put(R$id.tv_coupon_deduction_hint, 21);
    sViewsWithIds.put(R$id.tv_renew_gift_hint, 22);
    sViewsWithIds.put(R$id.tv_renew, 23);
    sViewsWithIds.put(R$id.group_renew_btn, 24);
    sViewsWithIds.put(R$id.view_vip_right_intro, 25);
    sViewsWithIds.put(R$id.iv_coupon_popup_alert_close, 26);
    sViewsWithIds.put(R$id.iv_coupon_popup_icon, 27);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout2;

  // dirty flags: 0x1L and 0x2L the included cards, 0x4L basePersuadeVip, 0x8L invalidate all
  private long mDirtyFlags = -1L;

  public DialogVipPersuadeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 is the array length, covering slots 0 to 27 in both static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private DialogVipPersuadeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count, matching ids 0 and 1 in onFieldChange. The arguments follow
    // the base constructor's parameter order, so bindings[15] becomes rootLayout and bindings[24]
    // becomes groupRenewBtn.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[15]
        , (Group) bindings[24]
        , (DialogItemPersuadeVipCardBinding) bindings[6]
        , (DialogItemPersuadeVipCardBinding) bindings[5]
        , (ImageView) bindings[26]
        , (LoadImageView) bindings[27]
        , (AppCompatImageView) bindings[17]
        , (ScaleImageView) bindings[16]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[8]
        , (AppCompatTextView) bindings[21]
        , (RectangleTextView) bindings[11]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[22]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[20]
        , (View) bindings[7]
        , (View) bindings[25]
        );
    // Views reached through binding tags have those tags cleared once the array is built;
    // setRootTag then marks the root as belonging to this binding.
    this.bottomBarLayout.setTag(null);
    this.topBarLayout.setTag(null);
    // Slot 0 holds the layout root. It is kept in rootLayout2 because rootLayout in the base class
    // already names the slot-15 ConstraintLayout.
    this.rootLayout2 = (RelativeLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.title.setTag(null);
    this.greetings.setTag(null);
    setRootTag(root);
    // Starts with everything pending, so the first frame runs a full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is the invalidate-all bit. executeBindings tests it together with the message bit 4
        // through the 0xc mask.
        mDirtyFlags = 8L;
    }
    // The cards keep their own flags, so they are invalidated separately before the rebind is
    // scheduled.
    vipCardFirst.invalidateAll();
    vipCardSecond.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either card counts as pending for the whole dialog.
    if (vipCardFirst.hasPendingBindings()) {
        return true;
    }
    if (vipCardSecond.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the basePersuadeVip id is accepted; any other id returns false and changes nothing.
    if (BindingVariables.basePersuadeVip == variableId) {
      setBasePersuadeVip((com.milania.common.modules.backendmsg.BackendMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBasePersuadeVip(@Nullable BackendMessage basePersuadeVip) {
    this.basePersuadeVip = basePersuadeVip;
    synchronized(this) {
        // Bit 4 is part of the 0xc mask, so a new message makes the next pass read its title and
        // greetings again.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.basePersuadeVip);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vipCardFirst.setLifecycleOwner(lifecycleOwner);
    vipCardSecond.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 are the two observed card bindings. A change with fieldId BindingVariables.card
    // sets bit 1 or 2 and returns true, which asks the library for a rebind. Those bits lie
    // outside 0xc, so such a change reruns only the card bindings, not the text updates.
    switch (localFieldId) {
      case 0 :
        return onChangeVipCardFirst((DialogItemPersuadeVipCardBinding) object, fieldId);
      case 1 :
        return onChangeVipCardSecond((DialogItemPersuadeVipCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVipCardFirst(DialogItemPersuadeVipCardBinding VipCardFirst, int fieldId) {
    if (fieldId == BindingVariables.card) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVipCardSecond(DialogItemPersuadeVipCardBinding VipCardSecond, int fieldId) {
    if (fieldId == BindingVariables.card) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a change made during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.milania.common.modules.backendmsg.BackendMessage basePersuadeVip = this.basePersuadeVip;
    java.lang.String title = null;
    java.lang.String basePersuadeVipGreetings = null;

    // 0xc covers bits 4 and 8, a new message or an invalidate-all. After setBasePersuadeVip the
    // flags are 4, and 4 & 0xc is 4, so the strings are read. With a null message both stay null,
    // and null is what the two text views then receive.
    if ((dirtyFlags & 0xcL) != 0) {
                if (basePersuadeVip != null) {
                    // read basePersuadeVip.title
                    title = basePersuadeVip.getTitle();
                    // read basePersuadeVip.greetings
                    basePersuadeVipGreetings = basePersuadeVip.getGreetings();
                }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.title, title);
        TextViewBindingAdapter.setText(this.greetings, basePersuadeVipGreetings);
    }
    // The cards run their own pending bindings after the dialog's text, on every pass, whatever
    // the flags were.
    executeBindingsOn(vipCardFirst);
    executeBindingsOn(vipCardSecond);
  }
}
