/*
 * Shows one or two similar-product cards in a horizontally scrolling row, and hides itself when
 * the list is empty. The scroll view holds a single LinearLayout child, and setData clears that
 * child before adding cards.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList;
import com.dorsavex.modules.productinfo.R;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class SimilarSingleView extends HorizontalScrollView {

    /**
     * The only direct child, since a HorizontalScrollView hosts one child; cards are added here.
     */
    private LinearLayout container;
    private Context context;

    public SimilarSingleView(Context context) {
        this(context,null);
    }

    public SimilarSingleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addView(container);
        this.context = context;
        setVisibility(View.GONE);
    }

    public void setData(List<Api_NodePRODUCT_ProductList> datas){
        container.removeAllViews();
        if (!StringUtils.isEmptyList(datas)) {
            setVisibility(View.VISIBLE);
            // A single card takes the full display width, so the row does not scroll.
            if (datas.size() == 1) {
                View item = LayoutInflater.from(context).inflate(R.layout.wgt_simliar_itemview, null);
                SimaliarItemView singleItem = item.findViewById(R.id.similar);
                singleItem.setData(datas.get(0));
                // The width is written into the inflated params object and takes effect when the
                // card is added.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)singleItem.getLayoutParams();
                params.width = DisplayUtils.getDisplayWidth();
                container.addView(item);
            } else {
                // With two or more items only the first two are shown. Each card is the display
                // width minus 80dp. On a 1080px screen where 80dp is 240px, each card is 840px and
                // the 1680px row scrolls.
                for (int i = 0; i < 2; i++) {
                    View item = LayoutInflater.from(context).inflate(R.layout.wgt_simliar_itemview, null);
                    SimaliarItemView itemInView = item.findViewById(R.id.similar);
                    LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams)itemInView.getLayoutParams();
                    int width = DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(80f);
                    mParams.width = width;
                    itemInView.setData(datas.get(i));
                    container.addView(item);
                }
            }
        } else {
            setVisibility(View.GONE);
        }
    }
}
