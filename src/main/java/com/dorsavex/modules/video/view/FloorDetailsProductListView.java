/*
 * Renders a vertical list of product rows by handing an adapter to the list-like LinearLayout
 * base. Each setData call first drops the old rows and hides the view when the list is empty. The
 * adapter inflates one of two row layouts, depending on whether the product's price is disabled,
 * and binds image, title, description and price. It wires the buy button to BuyClickListener and
 * the whole row to ItemClickListener, giving both the adapter, product, position and row view.
 */
package com.dorsavex.modules.video.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.model.ProductItem;
import com.dorsavex.modules.video.widgets.LinearLayoutForListView;
import com.dorsavex.modules.video.widgets.ListViewAdapter;
import com.milania.common.image.ImageLoader;
import com.milania.common.helper.TextFormatter;
import com.milania.common.widgets.YitPrice;
import com.milania.utils.DensityUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class FloorDetailsProductListView extends LinearLayoutForListView {


    public FloorDetailsProductListView(Context context) {
        this(context, null);
    }

    public FloorDetailsProductListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces rather than appends: children are removed before the empty check, so an empty list
     * leaves no rows and the view gone.
     */
    public void setData(List<ProductItem> arrayList) {
        removeAllViews();

        if (StringUtils.isEmpty(arrayList)) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        setOrientation(LinearLayout.VERTICAL);

        setAdapter(new ProductAdapter(getContext(), arrayList));
    }

    /**
     * Static nested adapter, so the click listeners can keep it by type; a fresh row is inflated
     * for every position, with no view reuse.
     */
    static class ProductAdapter extends ListViewAdapter<ProductItem> {

        ProductAdapter(Context contxt, List<ProductItem> arrayList) {
            super(contxt, arrayList);
        }

        /**
         * Full width, wrapped height, weight 1, and a 10 dp gap below each row.
         */
        protected ViewGroup.LayoutParams createItemParams(Context context) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.bottomMargin = DensityUtils.dpToPx(context, 10);
            return params;
        }

        @Override
        public View getView(final int position) {
            final ProductItem product = getItem(position);

            View convertView;
            // Disabled price: the unavailable layout is used, its image is darkened with a black
            // overlay of alpha 122 out of 255, and its status label is set from the price's status
            // text.
            if (product.getPriceEntity().disabled) {
                convertView = getLayoutInflater().inflate(R.layout.item_floor_item_ver_unable, null);
                ((ImageView) convertView.findViewById(R.id.img)).setColorFilter(Color.argb(122, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                ((TextView) convertView.findViewById(R.id.tv_floor_prostatus)).setText(product.getPriceEntity().statusText);
            } else {
                // Both layouts must contain img, tv_title, tv_desc, v_price, tv_buy and ll_item,
                // because the shared binding below looks them up unconditionally.
                convertView = getLayoutInflater().inflate(R.layout.item_floor_item_ver, null);
            }


            // The row was inflated with a null parent, so it gets its layout params here.
            convertView.setLayoutParams(createItemParams(convertView.getContext()));

            ImageView imageView = convertView.findViewById(R.id.img);
            ImageLoader.load(imageView, product.getImgUrl(), R.drawable.ic_loading_default);

            TextFormatter.setTitle((TextView) convertView.findViewById(R.id.tv_title), product.getTitle(), product.getPriceEntity());
            ((TextView) convertView.findViewById(R.id.tv_desc)).setText(product.getDesc());
            ((YitPrice) convertView.findViewById(R.id.v_price)).bindPrice(product.getPriceEntity());

            // The buy button and the row container each get their own listener; in list mode both
            // log the same tracking id and open the same URL.
            convertView.findViewById(R.id.tv_buy).setOnClickListener(new BuyClickListener(this, product, position, convertView));
            convertView.findViewById(R.id.ll_item).setOnClickListener(new ItemClickListener(this, product, position, convertView));

            return convertView;
        }
    }
}
