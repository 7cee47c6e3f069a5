/*
 * Fills the share-order screen binding from the inflated layout. A static table assigns each id'd
 * view a slot number, and mapBindings walks the view tree into an array of that size with the root
 * at slot 0. The private constructor casts each slot to its declared type before handing them to
 * the parent. The layout declares no variables or expressions, so the dirty-flag machinery only
 * tracks whether a first, empty binding pass is still pending.
 */
package com.dorsavex.modules.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorsavex.modules.share.R;

public class ActivityShareOrderBindingImpl extends ActivityShareOrderBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are indices into the bindings array; they must stay unique and below the size
    // given to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.wgt_fd_or_back, 2);
    sViewsWithIds.put(R.id.v_divider, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.refresh_footer, 8);
    sViewsWithIds.put(R.id.cl_share_moment_guide, 9);
    sViewsWithIds.put(R.id.tv_guide_text, 10);
    sViewsWithIds.put(R.id.itv_close, 11);
    sViewsWithIds.put(R.id.iv_share_moment_guide_corner, 12);
    sViewsWithIds.put(R.id.group_share_moment_guide, 13);
    sViewsWithIds.put(R.id.itv_select_share_moment, 14);
    sViewsWithIds.put(R.id.tv_share_moment_title, 15);
    sViewsWithIds.put(R.id.group_share_moment, 16);
    sViewsWithIds.put(R.id.tv_bottom, 17);
    sViewsWithIds.put(R.id.barrier_bottom, 18);
    sViewsWithIds.put(R.id.cl_loading, 19);
    sViewsWithIds.put(R.id.fl_progress, 20);
    sViewsWithIds.put(R.id.loading_view, 21);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityShareOrderBindingImpl(@Nullable DataBindingComponent input, @NonNull View root) {
    // 22 slots: the root at 0 plus the 21 ids numbered 1 to 21 above.
    this(input, root, mapBindings(input, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityShareOrderBindingImpl(DataBindingComponent input, View root, Object[] bindings) {
    super(input, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[18]
        , (android.widget.FrameLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.constraintlayout.widget.Group) bindings[16]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (com.milania.common.widgets.YitIconTextView) bindings[11]
        , (com.milania.common.widgets.YitIconTextView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (com.milania.common.widgets.LoadingView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[8]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.milania.common.widgets.RectangleTextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        , (com.milania.common.widgets.YitIconTextView) bindings[2]
        );
    // Slot 0 is the root; its tag is cleared and then replaced by setRootTag, which attaches this
    // binding to the root view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, so invalidating means setting just that bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction, since the flag field starts with all bits set, until
        // executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is reported as handled and nothing is stored.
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
        // There is nothing to write to views; a pass only clears the pending flag so
        // hasPendingBindings turns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
