/*
 * Binds the content page item layout and exposes its RecyclerView and SmartRefreshLayout. inflate
 * inflates the layout into parent and then binds against parent itself, so parent becomes the
 * binding's root. bind needs the footer, the list and the refresh layout to be present, and throws
 * naming the first one missing.
 */
package com.dorsavex.modules.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dorsavex.modules.category.R;

public final class YitCategoryLayoutCategoryContentPageItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvCategoryContentPageItem;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private YitCategoryLayoutCategoryContentPageItemBinding(@NonNull View rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rvCategoryContentPageItem = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitCategoryLayoutCategoryContentPageItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag attaches the layout to parent, which is
    // why the views can then be found from parent.
    inflater.inflate(R.layout.yit_category_layout_category_content_page_item, parent);
    return bind(parent);
  }

  @NonNull
  public static YitCategoryLayoutCategoryContentPageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // The name recorded before each lookup is the one reported if that lookup returns null.
    missingId: {
      missingId = "refreshFooter";
      ClassicsFooter refreshFooter = rootView.findViewById(R.id.refresh_footer);
      if (refreshFooter == null) {
        break missingId;
      }

      missingId = "rvCategoryContentPageItem";
      RecyclerView recyclerView = rootView.findViewById(R.id.rv_category_content_page_item);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout id is srl_content_page_item, but the field it fills is refreshLayout.
      missingId = "srlContentPageItem";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.srl_content_page_item);
      if (refreshLayout == null) {
        break missingId;
      }

      return new YitCategoryLayoutCategoryContentPageItemBinding(rootView, refreshFooter,
          recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
