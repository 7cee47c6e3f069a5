/*
 * Shows each AssembleEntity in a code-built AssembleItemView and reports delete taps through the
 * OnDeleteListener given at construction. Binding hands the entity to the view, then attaches a
 * click handler to the view's delete control that forwards the row's current adapter position.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.AssembleEntity;
import com.dorsavex.lib.modules.mine.widget.AssembleItemView;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.List;

public class AssembleListAdapter extends RefreshRecyclerAdapter<AssembleEntity> {

    OnDeleteListener listener;
    private Context context;

    public AssembleListAdapter(Context context, List<AssembleEntity> list, OnDeleteListener listener) {
        super(context, list);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return new AssembleItemView(context);
    }

    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, int position, boolean isItem) {
        AssembleItemView view = (AssembleItemView) holder.itemView;
        // The entity is looked up by holder.getAdapterPosition() rather than the position
        // argument.
        AssembleEntity entity = getItemData().get(holder.getAdapterPosition());
        view.bind(entity);
        View deleteButton = holder.getView(R.id.tv_delect);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case delete taps do nothing.
                if (listener != null) {
                    // The position is read at click time, so it reflects any shift since binding;
                    // it can be RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                    listener.onDelete(holder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
