/*
 * Finds the views of the my-auction screen and hands them to the parent binding; it holds no
 * variables and binds no expressions. mapBindings walks the root into a seven-slot array, with
 * slot 0 the root LinearLayout and slots 1 to 6 taken from viewIds. The private constructor casts
 * each slot into the parent's fields. The dirty mask only records that a first pass is owed, and
 * each pass just clears it.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.R;

public class FragmentMyAuctionBindingImpl extends FragmentMyAuctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // Ids differ from field names: srl fills refreshLayout, rv fills recyclerView, ll_empty
        // fills emptyLayout and tv_goto_channel fills gotoChannelText, following the cast order in
        // the constructor.
        viewIds.put(R.id.srl, 1);
        viewIds.put(R.id.refresh_header, 2);
        viewIds.put(R.id.rv, 3);
        viewIds.put(R.id.refresh_footer, 4);
        viewIds.put(R.id.ll_empty, 5);
        viewIds.put(R.id.tv_goto_channel, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMyAuctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private FragmentMyAuctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing here registers for change events.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[4]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[2]
            , (com.milania.common.widgets.YitRecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x1L;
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
        // No fields are observed, so every change event is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, as no view takes a value from a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
