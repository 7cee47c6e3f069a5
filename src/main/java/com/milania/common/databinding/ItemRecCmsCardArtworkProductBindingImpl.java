/*
 * Binds the artwork product item layout, resolving the root FrameLayout and ten ID-tagged children
 * into the superclass fields when constructed. Nothing is bound from variables or observables, so
 * the dirty flag only records that a rebind was requested, and executeBindings resets it to zero.
 */
package com.milania.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milania.common.R;

public class ItemRecCmsCardArtworkProductBindingImpl extends ItemRecCmsCardArtworkProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 10 index the bindings array and slot 0 is the root, giving the 11
        // slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.fl_artwork_product_cover, 2);
        sViewsWithIds.put(R.id.vilv_artwork_video_cover, 3);
        sViewsWithIds.put(R.id.tv_artwork_product_title, 4);
        sViewsWithIds.put(R.id.tv_artwork_product_subtitle1, 5);
        sViewsWithIds.put(R.id.tv_artwork_product_subtitle2, 6);
        sViewsWithIds.put(R.id.barrier_title_subtitle, 7);
        sViewsWithIds.put(R.id.rtv_artwork_product_tag, 8);
        sViewsWithIds.put(R.id.tv_rec_more, 9);
        sViewsWithIds.put(R.id.wgtCmsDeletePanel, 10);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemRecCmsCardArtworkProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRecCmsCardArtworkProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: the barrier in slot 7 comes first,
        // and the subtitle views from slots 5 and 6 precede the title in slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.milania.common.widgets.RectangleTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.milania.common.widgets.YitIconTextView) bindings[9]
            , (com.milania.common.modules.recommend.video.YtArtworkVideoInListView) bindings[3]
            , (com.milania.common.modules.recommend.widgets.GuessLikeDeletePanel) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests an initial bind pass right after construction, so hasPendingBindings is true
        // until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view properties are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
