/*
 * Binds an ArticleTitleVM to a header row of five TextViews: author label, title, subtitle, order
 * label and video play time. The view model is observed as local field 0. So setData, or a
 * whole-object change notification from the model, sets dirty bit 0x1, while invalidateAll sets
 * bit 0x2, and each requests a rebind. executeBindings later takes and clears the bits under a
 * lock, reads every value from the model in one pass, and applies texts and visibilities when
 * either bit was set. The mDirtyFlags word, guarded by synchronized(this), is the shared mutable
 * state.
 */
package com.dorsavex.lib.modules.post.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsavex.lib.modules.article.viewmodel.ArticleTitleVM;
import com.dorsavex.lib.modules.post.BindingIds;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node;
import com.milania.utils.StringUtils;

public class ItemArticleTopNewBindingImpl extends ItemArticleTopNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemArticleTopNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slot 0 is the root LinearLayout and slots 1 to 5 hold the
        // five TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleTopNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the data view model, at index 0, is
        // observed.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views once they are mapped.
        this.rootLayout.setTag(null);
        this.tvArticleAuthor.setTag(null);
        this.istitle.setTag(null);
        this.issubtitle.setTag(null);
        this.isorder.setTag(null);
        this.timeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. Because the constructor calls
                // it, the first executeBindings sees bit 0x2 and binds every view.
                mDirtyFlags = 0x2L;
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
        if (BindingIds.data == variableId) {
            setData((ArticleTitleVM) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable was not
            // applied to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ArticleTitleVM Data) {
        // Moves the change listener from the old model to the new one before storing it, so later
        // notifications come only from the current model.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataFieldChanged((ArticleTitleVM) object, fieldId);
        }
        return false;
    }
    private boolean onDataFieldChanged(ArticleTitleVM Data, int fieldId) {
        // Only a notification for all properties marks the row dirty. A change to a single named
        // property returns false and causes no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags together means a setData that arrives during binding
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleTitleVM data = this.data;
        int articleVisibility = 0;
        long dataChanged = dirtyFlags & 0x3L;
        String videoPlayTime;
        String title;
        int orderVisibility;
        CharSequence orderText;
        String subTitle;
        int subTitleVisibility;
        int titleVisibility;
        int timeValueVisibility;

        if (dataChanged != 0) {
            Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node titleDetail;
            boolean isSubTitle;
            boolean isVod;
            boolean isOrder;
            boolean isTitle;
            // With a null model every flag is false and title is null, so all five TextViews
            // become GONE and their texts are cleared.
            if (data != null) {
                titleDetail = data.getTitleDetail();
                isSubTitle = data.hasSubTitle();
                isVod = data.hasVideo();
                isOrder = data.isEverydayNew();
                videoPlayTime = data.getVideoPlayTime();
                isTitle = data.isOfficialInstitution();
                orderText = data.formatPostTime(this.isorder);
            } else {
                orderText = null;
                titleDetail = null;
                isSubTitle = false;
                isVod = false;
                isOrder = false;
                videoPlayTime = null;
                isTitle = false;
            }

            if (dataChanged != 0) {
                dirtyFlags |= isSubTitle ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isVod ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isOrder ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isTitle ? 0x8L : 0x4L;
            }

            if (titleDetail != null) {
                title = titleDetail.title;
                subTitle = titleDetail.subTitle;
            } else {
                title = null;
                subTitle = null;
            }
            subTitleVisibility = isSubTitle ? View.VISIBLE : View.GONE;
            timeValueVisibility = isVod ? View.VISIBLE : View.GONE;
            orderVisibility = isOrder ? View.VISIBLE : View.GONE;
            int isTitleVisibility = isTitle ? View.VISIBLE : View.GONE;

            boolean titleEmpty = StringUtils.isEmpty(title);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= titleEmpty ? 0x80L : 0x40L;
            }
            // Title visibility depends on the text itself. For example, a titleDetail whose title
            // is "", or no titleDetail at all, hides istitle.
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            // The author label shows only when isOfficialInstitution is true; otherwise it is
            // GONE.
            articleVisibility = isTitleVisibility;
        } else {
            // These defaults are never applied, because the setters below run under the same
            // condition that leads into the branch above.
            subTitle = null;
            orderText = null;
            titleVisibility = 0;
            title = null;
            subTitleVisibility = 0;
            orderVisibility = 0;
            timeValueVisibility = 0;
            videoPlayTime = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvArticleAuthor.setVisibility(articleVisibility);
            TextViewBindingAdapter.setText(this.istitle, title);
            this.istitle.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.issubtitle, subTitle);
            this.issubtitle.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.isorder, orderText);
            this.isorder.setVisibility(orderVisibility);
            TextViewBindingAdapter.setText(this.timeValue, videoPlayTime);
            this.timeValue.setVisibility(timeValueVisibility);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before the first
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
