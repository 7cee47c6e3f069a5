/*
 * Binds a list of CommentItemData to a RecyclerView. Type 2 rows show comment statistics through
 * CommentHeadView with the filter listener, and type 0 rows show a single comment through
 * CommentViewItem. A footer of type 1 always comes after the last item and reads "加载中" or "没有更多"
 * depending on the hasMore flag.
 */
package com.dorsavex.modules.productinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.activity.ProductCommentListActivity;
import com.dorsavex.modules.productinfo.entity.CommentItemData;
import com.dorsavex.modules.productinfo.widget.CommentHeadView;
import com.dorsavex.modules.productinfo.widget.CommentViewItem;

import java.util.List;

@Deprecated
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ItemViewHolder> {
    private List<CommentItemData> comments;
    private Context context;
    private boolean hasMore;

    private ProductCommentListActivity.CommentFilterListener listener;
    public CommentListAdapter(Context context, List<CommentItemData> comments, ProductCommentListActivity.CommentFilterListener listener) {
        this.listener = listener;
        this.context = context;
        this.comments = comments;
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                TextView noMoreText = holder.itemView.findViewById(R.id.tv_noMore);
                noMoreText.setBackgroundColor(context.getResources().getColor(R.color.color_f9f9f9));
                if (hasMore) {
                    noMoreText.setText("加载中");
                } else {
                    noMoreText.setText("没有更多");
                }
                break;
            case 2:
                ((CommentHeadView) holder.itemView).bind(comments.get(position).getCommentStatistic(),listener);
                break;
            case 0:
                // Only the comment at position comments.size() - 1 is told it is last, for example
                // the row at 4 in a list of 5.
                boolean isLast = position == comments.size() - 1;
                ((CommentViewItem) holder.itemView).bind(comments.get(position).getCommentDetail(), isLast);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Counts the footer too, so an empty list still has one row, which holds the footer.
        return comments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check must come before comments.get, which would be out of range at position
        // comments.size().
        if (position == comments.size()) {
            return 1;
        } else {
            return comments.get(position).getType();
        }
    }

    /**
     * Does not notify the adapter, so the footer text changes only when that row is bound again.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            CommentViewItem view = new CommentViewItem(context);
            return new ItemViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == 2) {
            CommentHeadView headView = new CommentHeadView(context);
            return new ItemViewHolder(headView);
        } else {
            // Types other than 0, 1 and 2 also get a CommentViewItem, but onBindViewHolder has no
            // case for them and leaves it unbound.
            CommentViewItem view = new CommentViewItem(context);
            return new ItemViewHolder(view);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
