/*
 * A ViewPager2 adapter with one page per category item, each page a CategoryContentPageItemView
 * created in code. When a page asks to load more, the pager moves to the next page; on the last
 * page, the category list's TreeListAdapter is asked to select its next category instead. The
 * items list is kept by reference, so getItemCount follows its current size.
 */
package com.dorsavex.modules.category.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item;
import com.dorsavex.modules.category.widgets.CategoryContentPageItemLoadMoreListener;
import com.dorsavex.modules.category.widgets.CategoryContentPageItemView;

import java.util.List;

public class CategoryContentPageAdapter extends RecyclerView.Adapter<CategoryContentPageAdapter.CategoryContentPageVH> {

    /**
     * The pager that load-more moves forward from its current item.
     */
    private ViewPager2 viewPager;
    /**
     * The category list; its adapter is read each time load-more fires, not at construction.
     */
    private RecyclerView recyclerView;

    public CategoryContentPageAdapter(List<Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item> items, ViewPager2 viewPager,
                                      RecyclerView recyclerView, CategoryItemSAStatCallback eventListener) {
        this.items = items;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public CategoryContentPageAdapter.CategoryContentPageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryContentPageItemView pageView = new CategoryContentPageItemView(parent.getContext());
        return new CategoryContentPageVH(pageView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryContentPageAdapter.CategoryContentPageVH holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private List<Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item> items;

    public class CategoryContentPageVH extends RecyclerView.ViewHolder {

        public CategoryContentPageVH(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(int position) {
            // onCreateViewHolder always makes this view type; the check only guards the cast.
            if (itemView instanceof CategoryContentPageItemView) {
                ((CategoryContentPageItemView) itemView).bindCategory(items.get(position), new CategoryContentPageItemLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // The position is the one captured at bind time. With 3 items, a load-more
                        // from page 2 selects the next category, while pages 0 and 1 advance the
                        // pager by one from its current item.
                        if (position == items.size() - 1) {
                            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                            // If the list's adapter is any other type, load-more on the last page
                            // does nothing.
                            if (adapter instanceof TreeListAdapter) {
                                ((TreeListAdapter) adapter).selectNext();
                            }
                        } else {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        }
                    }
                }, eventListener);
            }
        }
    }

    /**
     * Passed to every page so that product exposures and clicks reach the fragment's statistics.
     */
    private CategoryItemSAStatCallback eventListener;
}
