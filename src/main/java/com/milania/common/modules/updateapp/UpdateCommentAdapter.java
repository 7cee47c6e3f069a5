/*
 * Feeds update notes to a RecyclerView, with a full-width blank spacer 10dp high at position 0
 * followed by one UpdateItemView per note. Each position after 0 shows comments[position - 1].
 */
package com.milania.common.modules.updateapp;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milania.common.adapter.holder.SimpleViewHolder;
import com.milania.utils.DensityUtils;

public class UpdateCommentAdapter
  extends RecyclerView.Adapter
{
  private Context context;
  private String[] comments;
  
  public UpdateCommentAdapter(Context context, String[] comments)
  {
    this.context = context;
    this.comments = comments;
  }
  
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
  {
    return createItemHolder(viewGroup, viewType);
  }
  
  /**
   * View type 1 builds the spacer and type 2 builds a note row; any other type falls back to a
   * bare TextView.
   */
  public SimpleViewHolder createItemHolder(ViewGroup viewGroup, int viewType)
  {
    if (viewType == 1)
    {
      View itemView = new View(context);
      // The spacer spans the list.
      itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  DensityUtils.dpToPx(context, 10.0F)));
      return new SimpleViewHolder(itemView);
    }
    if (viewType == 2) {
      return new SimpleViewHolder(new UpdateItemView(context));
    }
    return new SimpleViewHolder(new TextView(context));
  }
  
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    bindItemHolder((SimpleViewHolder) viewHolder, position);
  }
  
  public void bindItemHolder(SimpleViewHolder viewHolder, int position)
  {
    // The spacer has nothing to bind, so only note rows go on.
    if (getItemViewType(position) != 2) {
      return;
    }
    if ((viewHolder != null) && (viewHolder.itemView != null) && ((viewHolder.itemView instanceof UpdateItemView)))
    {
      // The spacer shifts every index by one: with notes {"a","b"} there are 3 items, and position
      // 2 binds comments[1], which is "b".
      String comment =  comments[(position - 1)];
      ((UpdateItemView)viewHolder.itemView).setComment(comment);
    }
  }
  
  public int getItemCount()
  {
    // An empty array gives 0 rather than 1, so the spacer never appears on its own.
    return comments.length > 0 ? comments.length + 1 : 0;
  }
  
  public int getItemViewType(int position)
  {
    if (position == 0) {
      return 1;
    }
    return 2;
  }
}
