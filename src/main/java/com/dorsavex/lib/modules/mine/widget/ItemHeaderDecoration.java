/*
 * Draws a sticky group header over a grid list. On each draw pass it takes the first visible
 * position, reads that item's tag, inflates a fresh title view showing it, measures and lays it
 * out at the list's padded top-left, and draws it over the items. When the next item has a
 * different tag and the current item's bottom is nearer the top than one header height, the header
 * is shifted up so the next group pushes it out. No space is reserved for the header, so it covers
 * the top of the list.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.CollectionItemBase;
import com.milania.utils.DisplayUtils;

import java.util.List;

public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Indexed by the positions the layout manager reports, so it must hold one entry per list
     * item, in the same order.
     */
    private List<? extends CollectionItemBase> items;
    private LayoutInflater inflater;
    private int headerHeight;

    public ItemHeaderDecoration(Context context, List<? extends CollectionItemBase> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        // item_stick_title is a 10dp divider above a 40dp title.
        headerHeight = DisplayUtils.dp2px(50F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No offset is added, so the header is drawn over items rather than in a gap.
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager; any other manager fails here.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // Returns -1 when nothing is visible, and the check below skips that case.
        int pos = layoutManager.findFirstVisibleItemPosition();
        if (pos >= 0) {
            if (items != null && items.size() > 0) {
                String tag = items.get(pos).getTag();
                RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(pos);
                View itemView = holder.itemView;
                boolean flag = false;
                if ((pos + 1) < items.size()) {
                    String nextTag = items.get(pos + 1).getTag();
                    // A null nextTag counts as a different tag; a null tag skips the push-up.
                    if (tag != null && !tag.equals(nextTag)) {
                        // Example: with headerHeight 150 px, an item at top -100 with height 200
                        // has its bottom at 100 < 150, so the header is translated by 100 - 150 =
                        // -50 px.
                        if ((itemView.getHeight() + itemView.getTop()) < headerHeight) {
                            c.save();
                            flag = true;
                            c.translate(0, itemView.getHeight() + itemView.getTop() - headerHeight);
                        }
                    }
                }
                // Inflated against the parent so the view gets RecyclerView layout params; a new
                // view is built on every draw pass.
                View view = inflater.inflate(R.layout.item_stick_title, parent, false);
                TextView tagTextView = view.findViewById(R.id.tv_title);
                tagTextView.setText(tag);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (params == null) {
                    params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                    view.setLayoutParams(params);
                }
                // 设置宽高
                view.setLayoutParams(params);
                int widthMode;
                if (params.width == RecyclerView.LayoutParams.MATCH_PARENT) {
                    widthMode = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
                } else if (params.width == RecyclerView.LayoutParams.WRAP_CONTENT) {
                    widthMode = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.AT_MOST);
                } else {
                    widthMode = View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY);
                }
                int heightMode;
                if (params.height == RecyclerView.LayoutParams.MATCH_PARENT) {
                    heightMode = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.EXACTLY);
                } else if (params.height == RecyclerView.LayoutParams.WRAP_CONTENT) {
                    heightMode = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.AT_MOST);
                } else {
                    // A fixed height in the XML is ignored; the header is forced to exactly
                    // headerHeight.
                    heightMode = View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY);
                }
                view.measure(widthMode, heightMode);
                view.layout(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingLeft() + view.getMeasuredWidth(), parent.getPaddingTop() + view.getMeasuredHeight());
                view.draw(c);
                // save is paired with restore only when a translation was made, so the canvas is
                // returned to its earlier state.
                if (flag) {
                    c.restore();
                }
            }
        }
    }


}
