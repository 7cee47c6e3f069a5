/*
 * Shows the product title as a line that slides down in step with the gallery. It uses two
 * inflated LineSpacingExtraTextViews that swap between the visible slot and a slot one height
 * above. The base class supplies offset and position, and onLayout turns them into child
 * positions. onSlideProgress fades the departing title, and onSlideEnd fills the hidden view with
 * the next item and makes both opaque again.
 */
package com.milania.common.modules.starproduct.galleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.milania.common.R;
import com.milania.common.widgets.LineSpacingExtraTextView;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TitleView extends SmoothViewGroup {
    private List<GalleryItem> items = new ArrayList<>();
    /**
     * Index 0 shows the current title on even positions, index 1 on odd ones.
     */
    private LineSpacingExtraTextView[] titleViews = new LineSpacingExtraTextView[2];
    /**
     * Tallest line height across rebuilds; onLayout subtracts it from half the height to place
     * each line.
     */
    private int maxLineHeight = 0;


    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void populate() {
        if (items.size() == 0) {
            return;
        }
        removeAllViews();

        MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams
                .WRAP_CONTENT);

        for (int i = 0; i < titleViews.length; i++) {
            // Inflated without a parent, so the shared WRAP_CONTENT params are applied when the
            // view is added.
            titleViews[i] = (LineSpacingExtraTextView)LayoutInflater.from(getContext()).inflate(R.layout.tv_guess_love,null,false);
            bindText(titleViews[i], getItem(isOddPosition() == (i == 0) ? position + 1 : position));

            if (maxLineHeight < titleViews[i].getLineHeight()) {
                maxLineHeight = titleViews[i].getLineHeight();
            }
            addViewInLayout(titleViews[i], -1, params, true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = 0;
            int childTop = 0;

            if (isOddPosition()) {
                if (i == 1) {
                    childLeft = lp.leftMargin;
                    // For height 120, maxLineHeight 36 and rest offset -120, the visible top is 24
                    // and the parked top is -96. At offset 0 they become 144 and 24.
                    childTop = height / 2 - maxLineHeight+ offset + height;
                } else if (i == 0) {
                    childLeft = lp.leftMargin;
                    childTop = height / 2 - maxLineHeight+ offset;
                }
            } else {
                if (i == 0) {
                    childLeft = lp.leftMargin;
                    childTop = height / 2 - maxLineHeight+ offset + height;
                } else if (i == 1) {
                    childLeft = lp.leftMargin;
                    childTop = height / 2 - maxLineHeight + offset;
                }

            }

            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    @Override
    protected void onSlideEnd() {
        if (items.size() == 0) {
            return;
        }
        if (isOddPosition()) {
            // Position already advanced, so the view now above the bounds gets the item after the
            // current one.
            bindText(titleViews[0], getItem(position + 1));
        } else {
            bindText(titleViews[1], getItem(position + 1));
        }

        // 完成滚动后复位，防止该文本不受onSlideProgress控制。
        for (int i=0; i<titleViews.length; i++){
            titleViews[i].setAlpha(1f);
        }
    }

    @Override
    protected void onSlideProgress() {
        if (items.size() == 0) {
            return;
        }
        if (isOddPosition()) {
            // The outgoing title fades as offset rises: -120 gives 1, and -60 gives 0.5.
            titleViews[1].setAlpha((float) -offset / (float) height);
        } else {
            titleViews[0].setAlpha((float) -offset / (float) height);
        }
        // Relayout moves both titles to the new offset.
        requestLayout();
    }

    public void setTitleList(List<GalleryItem> list) {
        this.items = list;
        // Rebuilds at the current position; an empty list leaves the old children in place.
        populate();
    }

    /**
     * 通过传入的index来计算列表中具体的数据对象
     */
    private GalleryItem getItem(int index) {
        // Wraps around the list. Size is never zero here, because populate and the slide
        // callbacks return early on an empty list.
        index = index % items.size();
        return items.get(index);
    }

    private void bindText(TextView textView, GalleryItem item) {
        String title = item.title;
        // An empty title blanks the text and drops the listener, so the rebound view keeps nothing
        // from the previous item.
        if (!ListUtils.isEmpty(title)) {
            textView.setText(title);
            textView.setOnClickListener(item.clickListener);
        } else {
            textView.setText("");
            textView.setOnClickListener(null);
        }
    }
}
