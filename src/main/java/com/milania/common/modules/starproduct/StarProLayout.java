/*
 * Compound view that shows recommended products across up to six galleries, using the first count
 * of them. The constructor reads the count and title attributes, inflates the layout, puts a blank
 * placeholder in each used gallery and requests products. StarProLayoutCallback then fills the
 * galleries. The replace button restarts their slides in a staggered order, and reportClick sends
 * tracking events named after the host activity.
 */
package com.milania.common.modules.starproduct;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.RecommendProduct;
import com.milania.common.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.starproduct.api.StarProductApi;
import com.milania.common.modules.starproduct.galleryview.GalleryItem;
import com.milania.common.modules.starproduct.galleryview.GalleryView;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class StarProLayout extends LinearLayout {
    private RelativeLayout titleLayout;
    private TextView titleText;
    TextView replaceButton;
    /**
     * Filled by the callback on each successful load; item clicks index into it.
     */
    List<RecommendProduct> products;
    /**
     * Held in fixed order 01 to 06, so list index i is gallery i.
     */
    List<GalleryView> galleries = new ArrayList<>();
    private int startIndex = 0;
    BaseActivity activity;

    /**
     * Number of galleries used; loops index galleries 0 to count-1, so it must not exceed six.
     */
    int count = 3;

    private String title;

    public StarProLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StarProLayout);
        count = ta.getInt(R.styleable.StarProLayout_count, 3);
        title = ta.getString(R.styleable.StarProLayout_title);
        ta.recycle();
        addView(LayoutInflater.from(context).inflate(R.layout.wgt_starpro, null));
        // The context must be a BaseActivity, otherwise this cast throws ClassCastException.
        activity = (BaseActivity) context;
        initViews();
        loadProducts();
    }

    private void initViews() {
        titleLayout = findViewById(R.id.rl_loveprotitle);

        titleText = findViewById(R.id.tv_lovepro_title);
        titleText.setText(ListUtils.isBlank(title) ? "你可能感兴趣" : title);

        replaceButton = findViewById(R.id.tv_replacepro);
        replaceButton.setOnClickListener(new StarProLayoutClickListener(this));

        GalleryView wgtGallery01 = findViewById(R.id.wgt_gallery01);
        GalleryView wgtGallery02 = findViewById(R.id.wgt_gallery02);
        GalleryView wgtGallery03 = findViewById(R.id.wgt_gallery03);
        GalleryView wgtGallery04 = findViewById(R.id.wgt_gallery04);
        GalleryView wgtGallery05 = findViewById(R.id.wgt_gallery05);
        GalleryView wgtGallery06 = findViewById(R.id.wgt_gallery06);

        galleries.add(wgtGallery01);
        galleries.add(wgtGallery02);
        galleries.add(wgtGallery03);
        galleries.add(wgtGallery04);
        galleries.add(wgtGallery05);
        galleries.add(wgtGallery06);


        // ll_t2 is shown only when more than three galleries are used; otherwise it keeps its
        // layout visibility.
        if (count > 3) {
            findViewById(R.id.ll_t2).setVisibility(VISIBLE);
        }
        // Placeholder item in each gallery until the products arrive.
        for (int i = 0; i < count; i++) {
            List<GalleryItem> items = new ArrayList<>();
            GalleryItem item = new GalleryItem();
            item.name = "";
            item.description = "";
            item.price = "";
            items.add(item);
            item.visible = true;
            galleries.get(i).setItems(items);
        }
    }

    final void animateGalleries() {
        for (int i = 0; i < count; i++) {
            final int index = i;
            // Gallery i starts sliding 80*i ms after the call, e.g. 0, 80 and 160 ms for a count
            // of 3.
            galleries.get(i).postDelayed(new Runnable() {
                @Override
                public void run() {
                    galleries.get(index).startSlides();
                }
            }, 80 * i);
        }
    }

    public void loadProducts() {
        StarProductApi.loadProducts(new StarProLayoutCallback(this));
    }

    public void reportClick(View v, String pos) {
        // Matching is on the activity's simple class name. HomeActivity names report pos
        // unchanged, SearchActivity names swap my.interest for search.recommend, and other
        // activities report nothing. replaceAll reads the pattern as a regex, where the dot
        // matches any character.
        if (activity.getClass().getSimpleName().contains("HomeActivity")) {
            BiTracker.trackClick(v, pos);
        } else if (activity.getClass().getSimpleName().contains("SearchActivity")) {
            BiTracker.trackClick(v, pos.replaceAll("my.interest", "search.recommend"));
        }

    }
}
