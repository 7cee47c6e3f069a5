/*
 * Shows a vertically sliding image carousel. Two ImageViews take turns: one shows the current
 * picture, and the other waits one height above with the next picture. A mask view darkens the
 * outgoing picture as it leaves. The base class drives offset and position, and onLayout places
 * children from them. onSlideProgress updates the mask and relays out, and onSlideEnd rebinds the
 * hidden view with the following item.
 */
package com.milania.common.modules.starproduct.galleryview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.milania.common.R;
import com.milania.utils.ActivityUtils2;

import java.util.ArrayList;
import java.util.List;

public class Gallery extends SmoothViewGroup {

    private List<GalleryItem> imageList = new ArrayList<>();
    /**
     * The two views swap roles each slide: on even positions index 0 is visible and index 1 waits
     * above, on odd positions the reverse.
     */
    private ImageView[] imageViews = new ImageView[2];
    /**
     * Child index 2, laid over the outgoing picture; its alpha rises from 0 toward 1 during a
     * slide.
     */
    private View maskView;

    public Gallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Gallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void populate() {
        if (imageList.size() == 0) {
            return;
        }
        // Rebuilding is needed because populate runs from both setImgList and onSizeChanged, and
        // children built before the size was known carry 0 by 0 params.
        removeAllViews();

        MarginLayoutParams params = new MarginLayoutParams(width, height);

        // 添加图片View
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i] = new ImageView(getContext());
            addViewInLayout(imageViews[i], -1, params, true);
            imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The visible view gets the item at position and the other the next one.
            bindImage(getItem(isOddPosition() == (i == 0) ? position + 1 : position), imageViews[i]);
        }


        //添加图片黑色状态
        maskView = new View(getContext());
        maskView.setBackgroundColor(Color.parseColor("#60000000"));
        maskView.setAlpha(0F);
        // Added last so it stays child 2 and draws above both images.
        addViewInLayout(maskView, -1, params, true);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = 0;
            int childTop = 0;

            // Example with height 300 at rest (offset -300) on an even position: child 0 goes to
            // top 0 and is visible, and child 1 goes to -300, above the bounds. As offset climbs
            // to 0, child 1 slides to 0 and child 0 to 300.
            if (isOddPosition()) {
                if (i == 1) {
                    childLeft = lp.leftMargin;
                    childTop = offset + height;
                } else if (i == 0) {
                    childLeft = lp.leftMargin;
                    childTop = offset;
                }
            } else {
                if (i == 0) {
                    childLeft = lp.leftMargin;
                    childTop = offset + height;
                } else if (i == 1) {
                    childLeft = lp.leftMargin;
                    childTop = offset;
                }
            }

            if (i == 2) {
                childLeft = lp.leftMargin;
                childTop = offset + height;
            }

            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    @Override
    protected void onSlideEnd() {
        if (imageList.size() == 0) {
            return;
        }
        // Position was already incremented, so the view now parked above receives the item after
        // the new current one.
        if (isOddPosition()){
            bindImage(getItem(position+1), imageViews[0]);
        }else{
            bindImage(getItem(position+1), imageViews[1]);
        }
        // The mask now sits over the newly visible picture, so its dimming is cleared.
        maskView.setAlpha(0F);
    }

    @Override
    protected void onSlideProgress() {
        if (imageList.size() == 0) {
            return;
        }
        // Alpha is 1 - (-offset / height): offset -300 gives 0, and -150 gives 0.5.
        maskView.setAlpha(1-((float)-offset)/(float)height);
        // Child positions come only from onLayout, so moving them needs a relayout.
        requestLayout();
    }

    public void setImgList(List<GalleryItem> list) {
        this.imageList = list;
        populate();
    }

    /**
     * 通过传入的index来计算列表中具体的数据对象
     */
    private GalleryItem getItem(int index) {
        // Wraps around the list. Size is never zero here, because populate and the slide
        // callbacks return early on an empty list.
        index = index % imageList.size();
        return imageList.get(index);
    }

    void bindImage(final GalleryItem item, ImageView view) {
        if (ActivityUtils2.isActivityAlive(getContext())) {
            // With an image URL the view is loaded, shown and given the item's listener. Otherwise
            // it is hidden and its listener removed, and the placeholder resource is loaded when
            // showPlaceholder is set.
            if (item.imageUrl != null) {
                Glide.with(getContext()).load(item.imageUrl).into(view);
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(item.clickListener);
                view.setBackgroundResource(R.mipmap.bg_starpro);
            } else {
                Glide.with(getContext()).load(item.showPlaceholder ? R.mipmap.bg_starpro : "").into(view);
                view.setVisibility(View.INVISIBLE);
                view.setOnClickListener(null);
            }
        }
    }
}
