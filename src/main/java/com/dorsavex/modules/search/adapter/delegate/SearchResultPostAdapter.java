/*
 * Lays out search-result posts as a two-lane staggered grid and binds each post into an
 * ImageTextWidget row.
 */
package com.dorsavex.modules.search.adapter.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorsavex.modules.search.R;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.social.ImageTextWidget;
import com.milania.utils.DisplayUtils;

import java.util.List;

public class SearchResultPostAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private List<ImageTextWidget.PostInfo> posts;

    public SearchResultPostAdapter(List<ImageTextWidget.PostInfo> posts) {
        this.posts = posts;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two lanes with 5 dp between columns and 15 dp between rows. Padding is set on the top,
        // left and right only, so there is no bottom padding.
        StaggeredGridLayoutHelper list = new StaggeredGridLayoutHelper();
        list.setLane(2);
        list.setHGap(DisplayUtils.dip2px(5f));
        list.setVGap(DisplayUtils.dip2px(15f));
        list.setPaddingTop(DisplayUtils.dip2px(10f));
        list.setPaddingLeft(DisplayUtils.dip2px(10f));
        list.setPaddingRight(DisplayUtils.dip2px(10f));
        return list;
    }

    @Override
    public int getItemCount() {
        // The constructor's list must be non-null. It is kept by reference, so later changes to it
        // appear once the owner notifies the adapter.
        return posts.size();
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecyclerHolder.create(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_result_post, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder recyclerHolder, int i) {
        // This cast requires the root view of item_search_result_post to be an ImageTextWidget.
        ImageTextWidget widget = (ImageTextWidget) recyclerHolder.getItemView();
        widget.bind(posts.get(i));
    }
}
