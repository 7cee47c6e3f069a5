/*
 * Concrete card binding. It maps three view ids to slots in the array that mapBindings fills, then
 * hands those views to the base constructor. It tracks pending work with a single dirty flag:
 * invalidateAll sets the flag, and executeBindings only clears it because the card has no bound
 * expressions.
 */
package com.milania.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milania.common.R$id;
import com.milania.common.widgets.RectangleTextView;

public class DialogItemPersuadeVipCardBindingImpl extends DialogItemPersuadeVipCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root ConstraintLayout, so the ids take slots 1 to 3; the constructor reads
    // each view back from its slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.iv_vip_gift, 1);
    sViewsWithIds.put(R$id.tv_vip_persuade_gif_hint, 2);
    sViewsWithIds.put(R$id.tv_copy_wechat_id, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogItemPersuadeVipCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array: the root plus the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogItemPersuadeVipCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange returning
    // false. The slots map to parameters by position, e.g. tv_copy_wechat_id sits in slot 3 and
    // fills the second view parameter.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (RectangleTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag bit this binding uses.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to apply, clearing the flag is all a pass does, and afterwards
        // hasPendingBindings reports false.
        mDirtyFlags = 0;
    }
  }
}
