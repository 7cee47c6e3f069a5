/*
 * Stacks a Gallery, a TitleView and a PriceView from one layout and drives them together: setItems
 * hands the same list to all three, and startSlides starts one slide on each. Each child keeps its
 * own position and idle flag, so they stay aligned only while every call reaches all three when
 * they are idle.
 */
package com.milania.common.modules.starproduct.galleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.milania.common.R;

import java.util.List;

public class GalleryView extends FrameLayout {

    private Gallery gallery;
    private TitleView titleView;
    private PriceView priceView;

    public GalleryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.gallery_view, this);
        gallery = findViewById(R.id.gallery);
        titleView = findViewById(R.id.title_view );
        priceView = findViewById(R.id.price_view);
    }

    public void startSlides(){
        gallery.startSlide();
        titleView.startSlide();
        priceView.startSlide();
    }

    public void setItems(List<GalleryItem> list){
        gallery.setImgList(list);
        titleView.setTitleList(list);
        priceView.setTitleList(list);
    }
}
