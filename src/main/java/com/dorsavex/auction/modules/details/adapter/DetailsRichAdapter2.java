/*
 * Hosts the product's HTML description in a single row: a nested `RecyclerView` driven by a plain
 * `RichAdapter`. The row's height is either `MATCH_PARENT` or collapsed to 50dp, with a shadow
 * view shown. The setters store content, height mode and a shared view pool without notifying.
 * `onBindViewHolder` then passes all three to the holder, so the caller must refresh after
 * changing them.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorsavex.auction.R;
import com.milania.common.widgets.richtext.RichAdapter;
import com.milania.utils.DisplayUtils;

public class DetailsRichAdapter2 extends DelegateAdapter.Adapter<DetailsRichAdapter2.RichInfoVH> {
    private static final int collapsedHeight = DisplayUtils.dpToPx(50.0F);
    /**
     * The pool is passed into the nested list on every bind, so inner rows can be shared with
     * other lists that use the same pool.
     */
    RecyclerView.RecycledViewPool viewPool;
    private String content;
    private boolean fullHeight;

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.i.j();
    }

    public void setDataWithoutNotify(String content) {
        this.content = content;
    }

    public void setViewPool(RecyclerView.RecycledViewPool viewPool) {
        this.viewPool = viewPool;
    }

    public void setFullHeight(boolean fullHeight) {
        this.fullHeight = fullHeight;
    }

    @Override
    public void onBindViewHolder(@NonNull RichInfoVH holder, int position) {
        holder.bind(fullHeight, content, viewPool);
    }

    @NonNull
    @Override
    public RichInfoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RichInfoVH(View.inflate(parent.getContext(), R.layout.yit_auction_item_details_rich_info, null));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 18;
    }

    /**
     * Static, so it holds no reference to the adapter. It receives the height mode, HTML and pool
     * through `bind` arguments.
     */
    static class RichInfoVH extends RecyclerView.ViewHolder{
        RecyclerView recyclerView;
        RichAdapter richAdapter;
        View shadowView;

        public RichInfoVH(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_details_rich_info);
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            recyclerView.setLayoutManager(layoutManager);
            // With nested scrolling off, the inner list does not take part in nested scrolling
            // with its parent; the outer list holds it as one row.
            recyclerView.setNestedScrollingEnabled(false);
            shadowView = itemView.findViewById(R.id.details_info_shadow_view);
        }

        void bind(boolean fullHeight, String html, RecyclerView.RecycledViewPool viewPool) {
            recyclerView.setRecycledViewPool(viewPool);
            // Full height stretches the inner list and hides the shadow. Otherwise the list is
            // clipped to 50dp and the shadow shows over the cut-off part.
            if (fullHeight) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                recyclerView.setLayoutParams(layoutParams);
                shadowView.setVisibility(View.GONE);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                layoutParams.height = collapsedHeight;
                recyclerView.setLayoutParams(layoutParams);
                shadowView.setVisibility(View.VISIBLE);
            }
            // The inner adapter is created lazily on the first bind and kept for the holder's
            // life. That first fill skips the notify because the adapter has only just been
            // attached. Later binds use `setContent` so the new HTML is redrawn.
            if (richAdapter == null) {
                richAdapter = new RichAdapter();
                recyclerView.setAdapter(richAdapter);
                richAdapter.setContentWithoutNotify(html);
            } else {
                richAdapter.setContent(html);
            }
        }
    }
}
