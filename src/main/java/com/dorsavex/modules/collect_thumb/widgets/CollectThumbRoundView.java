/*
 * Horizontal strip of round tabs, each cell a fraction of the screen width, with the selected
 * round highlighted and scrolled to the centre. bindItems inflates one cell per round, and
 * bindItemView styles it. Each cell's ItemClickListener updates the selected flags in the shared
 * round list and then calls refreshSelection, which restyles every cell from items and centres the
 * selected one. The linked view inherited from BindableHorizontalScrollView mirrors scrolling and
 * is also refreshed on clicks. Selection changes reach outside code through SelectionCallback.
 */
package com.dorsavex.modules.collect_thumb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.CollectThumbRound;
import com.dorsavex.modules.collect_thumb.R;
import com.milania.utils.ResourceJsonUtils;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class CollectThumbRoundView extends BindableHorizontalScrollView {
    private LinearLayout container;
    List<CollectThumbRound> items;
    SelectionCallback selectionCallback;
    public CollectThumbRoundView(Context context) {
        this(context, null);
    }

    public CollectThumbRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectThumbRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Clipping is turned off on this view and on the container so that cell content drawn
        // outside its own bounds stays visible.
        setClipChildren(false);
        addView(container);

        container.setClipChildren(false);
        container.bringToFront();
        // Right after addView the container's parent is this view, so this block repeats the
        // settings on this view itself.
        if (container.getParent() != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).setClipChildren(false);
            ((ViewGroup) container.getParent()).bringToFront();
        }
    }

    public void bindItems(List<CollectThumbRound> rounds){
        // Rebinding is skipped when the new list serialises to the same JSON as the current
        // non-empty one, which keeps the existing cells and scroll position.
        if (!StringUtils.isEmpty(this.items) && ResourceJsonUtils.toJson(rounds).equals(ResourceJsonUtils.toJson(this.items)))
            return;
        this.items = rounds;
        if (!StringUtils.isEmpty(rounds)) {
            container.removeAllViews();
            setVisibility(VISIBLE);

            int screenWidth = ScreenUtils.getDisplayWidth();
            // Each cell gets screenWidth / min(4, count). On a screen 1080 px wide, 3 rounds get
            // 360 px each, while 6 rounds get 270 px each and the strip scrolls.
            int span = 4;
            if (rounds.size() < span)
                span = rounds.size();

            for (int i = 0; i < rounds.size(); i++) {
                View item = View.inflate(getContext(), R.layout.item_mine_collect_thumb_round, null);
                bindItemView(item, i, rounds);
                container.addView(item);

                ((RelativeLayout) item).setClipChildren(false);

                // The params are read after addView because a cell inflated without a root has
                // none until the container assigns its defaults.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item.getLayoutParams();
                layoutParams.width = (int) (screenWidth * 1.0f / span);
            }

        } else {
            container.removeAllViews();
            setVisibility(GONE);
        }
    }

    private void bindItemView(View item, int i, List<CollectThumbRound> rounds){
        CollectThumbRound round = rounds.get(i);

        final RelativeLayout rlArrow = item.findViewById(R.id.rl_arrow);
        final TextView tvRound = item.findViewById(R.id.tv_mine_roundname_1);
        final TextView tvTime = item.findViewById(R.id.tv_mine_roundname_2);
        View lineLeft = item.findViewById(R.id.line_left);
        View lineBottom = item.findViewById(R.id.line_bottom);
        tvRound.setText(round.roundName);
        tvTime.setText(round.roundTime);

        if (round.selected) {
            tvRound.setTextColor(getResources().getColor(R.color.white));
            tvTime.setTextColor(getResources().getColor(R.color.white));
            item.setBackgroundColor(StringUtils.parseColor("#ED6650"));
            rlArrow.setVisibility(VISIBLE);
            lineLeft.setVisibility(GONE);
            lineBottom.setVisibility(GONE);
            // The delay lets the cell be laid out first, since scrollToCenter relies on its width
            // and left edge.
            item.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollToCenter(item);
                }
            }, 100);
        } else {
            tvRound.setTextColor(getResources().getColor(R.color.content_gray));
            tvTime.setTextColor(getResources().getColor(R.color.content_gray));
            item.setBackgroundColor(StringUtils.parseColor("#FFFFFF"));
            rlArrow.setVisibility(GONE);
            lineLeft.setVisibility(VISIBLE);
            lineBottom.setVisibility(VISIBLE);
        }
        // The listener receives the whole list so that a click can clear the selected flag on
        // every other round.
        item.setOnClickListener(new ItemClickListener(this, rounds, round));
    }

    /**
     * items must hold at least as many rounds as the container has cells, matched by index; when
     * no round is selected, nothing scrolls.
     */
    public void refreshSelection(){
        View selectedItem = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            CollectThumbRound round = items.get(i);
            if (round.selected)
                selectedItem = container.getChildAt(i);

            bindItemView(container.getChildAt(i), i, items);
        }
        scrollToCenter(selectedItem);
    }

    public void scrollToCenter(@Nullable View v) {
        if (v != null) {
            int itemWidth = v.getWidth();
            int screenWidth = ScreenUtils.getDisplayWidth();
            // Example: a screen 1080 px wide and a cell 270 px wide at left 810 give centreWidth
            // 405 and a scroll target of 405, which puts the cell's centre at 540.
            int centreWidth = screenWidth / 2 - itemWidth / 2;
            smoothScrollTo(v.getLeft() - centreWidth, 0);
        }
    }

    public void setCallback(SelectionCallback selectionCallback){
        this.selectionCallback = selectionCallback;
    }
    public interface SelectionCallback{
        /**
         * Receives the roundId of the clicked round.
         */
        void onSelected(int period);
    }
}
