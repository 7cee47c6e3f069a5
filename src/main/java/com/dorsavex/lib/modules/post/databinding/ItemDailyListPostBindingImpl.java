/*
 * Fills a daily list post row from a DailyListBean: image, title, subtitle and time. setPost and
 * invalidateAll set dirty bits 0x1 and 0x2 respectively, and each requests a rebind.
 * executeBindings then clears the bits under a lock and, if either was set, reads all four values
 * from the post and pushes them to the views. The post is not observed, so edits inside a bean
 * that is already set show only after setPost or invalidateAll is called again.
 */
package com.dorsavex.lib.modules.post.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsavex.lib.modules.post.BindingIds;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.bindingadapter.PostImageBinder;
import com.dorsavex.lib.modules.post.model.DailyListBean;
import com.milania.common.widgets.SelectableRoundedImageView;

public class ItemDailyListPostBindingImpl extends ItemDailyListPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // v_line has no binding expression, so it is listed here to get slot 5 in the array that
    // mapBindings fills.
    sViewsWithIds.put(R.id.v_line, 5);
  }

  public ItemDailyListPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemDailyListPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the FrameLayout root, 1 the image, 2 the time, 3 the title, 4 the subtitle and 5
    // the line. The 0 is the number of observed fields.
    super(bindingComponent, root, 0
        , (SelectableRoundedImageView) bindings[1]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[5]
        );
    this.imageView.setTag(null);
    this.imageContainer.setTag(null);
    this.titleView.setTag(null);
    this.subTitleView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BindingIds.post == variableId) {
      setPost((DailyListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPost(@Nullable DailyListBean Post) {
    this.post = Post;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.post);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change notification can mark this binding dirty.
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataSubTitle = null;
    String dataImgUrl = null;
    String dataTime = null;
    DailyListBean post = this.post;
    String dataTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null post leaves all four values null, so the image loader gets a null URL and every
        // text is cleared.
        if (post != null) {
          dataTitle = post.getTitle();
          dataSubTitle = post.getSubTitle();
          dataImgUrl = post.getImgUrl();
          dataTime = post.getTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      PostImageBinder.loadImage(this.imageView, dataImgUrl);
      TextViewBindingAdapter.setText(this.titleView, dataTitle);
      TextViewBindingAdapter.setText(this.subTitleView, dataSubTitle);
      TextViewBindingAdapter.setText(this.timeView, dataTime);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
