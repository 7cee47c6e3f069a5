/*
 * Lays out up to three art posts as a three-column grid section, with each cell an ArtSubjectView
 * bound to one post and its index. The list is trimmed once in the constructor, and the layout
 * helper, the item count and the binding all read that same list, so it must be non-null before
 * the adapter is attached.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtPostDetail;
import com.dorsavex.modules.v3.widget.ArtSubjectView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.ThemeColors;
import com.milania.common.theme.Dimens;

import java.util.List;

public class ArtSubjectAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private List<Api_NodeSOCIAL_ArtPostDetail> posts;

    public ArtSubjectAdapter(List<Api_NodeSOCIAL_ArtPostDetail> posts) {
        // 限定最多展示3条
        if (posts != null && posts.size() > 3) {
            this.posts = posts.subList(0, 3);
        } else {
            this.posts = posts;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Span count 3, with the item count taken from the trimmed list, so the grid never holds
        // more than one row.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(3, posts.size(), 0, Dimens.GRID_GAP);
        layoutHelper.setBgColor(ThemeColors.spaceBackground);
        layoutHelper.setMarginLeft(Dimens.PAGE_MARGIN);
        layoutHelper.setMarginRight(Dimens.PAGE_MARGIN);
        // Margin and padding both use PAGE_MARGIN, so the cells sit inset by twice that value from
        // each screen edge.
        layoutHelper.setPaddingLeft(Dimens.PAGE_MARGIN);
        layoutHelper.setPaddingRight(Dimens.PAGE_MARGIN);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(new ArtSubjectView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ((ArtSubjectView) holder.getItemView()).bind(posts.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return 2009;
    }
}
