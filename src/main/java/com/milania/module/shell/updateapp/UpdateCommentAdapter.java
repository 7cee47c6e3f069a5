/*
 * Feeds update notes into a RecyclerView, with a 10dp blank spacer as the first row and one
 * UpdateItemView per note after it. Position 0 is view type 1 and every later position is type 2,
 * so note i sits at position i+1.
 */
package com.milania.module.shell.updateapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milania.common.adapter.holder.SimpleViewHolder;
import com.milania.utils.DisplayUtils;

public class UpdateCommentAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
    private Context context;
    private String[] comments;

    public UpdateCommentAdapter(Context context, String[] comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            if (holder != null) {
                View view = holder.itemView;
                if (view instanceof UpdateItemView) {
                    // The index is shifted by one for the spacer. With notes {"a","b","c"} there
                    // are 4 rows, and position 3 binds comments[2].
                    String comment = comments[position - 1];
                    ((UpdateItemView) view).setComment(comment);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // An empty array gives no rows at all, not even the spacer.
        if (comments.length > 0) {
            count = comments.length + 1;
        }
        return count;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;

        if(i ==1){
            view = new View(context);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(10.0F));
            view.setLayoutParams(layoutParams);
            return new SimpleViewHolder(view);
        }else if(i==2){
            UpdateItemView updateItemView = new UpdateItemView(context);
            return new SimpleViewHolder(updateItemView);
        }else {
            TextView tv = new TextView(context);
            return new SimpleViewHolder(tv);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }


}
