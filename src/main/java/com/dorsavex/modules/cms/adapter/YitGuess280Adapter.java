/*
 * Shows recommended products two per row: each GuessItem holds a product list whose first two
 * entries fill the left and right halves of one row. The create factory copies the given items
 * into the inherited itemDataList. onCreateViewHolder inflates the row layout for view type 39,
 * and onBindViewHolder hands each GuessItem to bindItem. bindItem sets the row's padding and
 * background, then calls bindProduct once for each half that has a product. bindProduct computes
 * price info through PriceCalculator, and that result drives the price, the overlay label, the
 * tags and the title formatting.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeRECOMMENDATION_ProductSimpleIPInfo;
import com.dorsavex.m.app.client.api.resp.Api_RECOMMENDATION_ProductSimpleIPInfo;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.GuessItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.product.price.PriceCalculator;
import com.milania.utils.ListUtils;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;

import java.util.List;

public class YitGuess280Adapter extends CMSAdapter<RecyclerHolder> {


    /**
     * A null or empty list leaves itemDataList empty, so the adapter starts with no rows.
     */
    private YitGuess280Adapter(List<GuessItem> item) {
        if (ListUtils.isNotEmpty(item))
            itemDataList.addAll(item);
    }

    public static YitGuess280Adapter create(List<GuessItem> item) {
        return new YitGuess280Adapter(item);
    }

    /**
     * Only view type 39 has a layout; any other type returns null, which onCreateViewHolder passes
     * straight to RecyclerHolder.create.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 39:
                return inflater.inflate(R.layout.yit_cms_guess_pro, parent, false);
            default:
                return null;
        }
    }

    /**
     * Replaces the list contents in place but does not notify the adapter, so the caller has to
     * trigger a refresh for the change to show.
     */
    public void setItemDataList(List<GuessItem> dataList) {
        itemDataList.clear();
        itemDataList.addAll(dataList);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Items that are not a GuessItem get no product binding here.
        CmsItem item = itemDataList.get(position);
        if (item instanceof GuessItem) {
            bindItem(holder, (GuessItem) item);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    private void bindItem(RecyclerHolder holder, GuessItem item) {

        View root = holder.getItemView();
        View leftView = holder.getView(R.id.item_product_double_left);
        View rightView = holder.getView(R.id.item_product_double_right);

        // The first row also gets top padding; later rows get none on top, so stacked rows are
        // separated only by the previous row's bottom padding.
        if (item.isFirst()) {
            int padding = CmsDimens.itemPadding;
            root.setPadding(padding, padding, padding, padding);
        } else {
            int padding = CmsDimens.itemPadding;
            root.setPadding(padding, 0, padding, padding);
        }
        // Falls back to opaque white when parseColorOr cannot use the item's colour value.
        root.setBackgroundColor(parseColorOr(item.getItemBgColor(), 0xFFFFFFFF));

        List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> dataList = item.getEntityList();

        int size = dataList.size();

        // INVISIBLE rather than GONE keeps the empty half's space in the layout, so a row with one
        // product keeps its two-column shape.
        if (size > 0) {
            leftView.setVisibility(View.VISIBLE);
            // The node type is converted into the type bindProduct takes by serializing it and
            // deserializing the result.
            bindProduct(leftView, Api_RECOMMENDATION_ProductSimpleIPInfo.deserialize(dataList.get(0).serialize()));
        } else {
            leftView.setVisibility(View.INVISIBLE);
        }

        if (size > 1) {
            rightView.setVisibility(View.VISIBLE);
            bindProduct(rightView, Api_RECOMMENDATION_ProductSimpleIPInfo.deserialize(dataList.get(1).serialize()));
        } else {
            rightView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills one product card inside root; both halves use the same child view ids, so every lookup
     * is scoped to root.
     */
    private void bindProduct(View root, Api_RECOMMENDATION_ProductSimpleIPInfo info) {

        ScaleImageView imageView = root.findViewById(R.id.iv_product_double_item_image);
        TextView saleOutTV = root.findViewById(R.id.tv_product_double_item_image);
        TextView title = root.findViewById(R.id.tv_product_double_item_title);
        TextView desc = root.findViewById(R.id.tv_product_double_item_desc);
        YitPriceView priceView = root.findViewById(R.id.price_product_double_item_price);
        TagView tagView = root.findViewById(R.id.tag_product_double_item_tag);

        float scale = 0.5f;
        imageView.loadImage(ImageUrlUtils.getScaledUrl(info.imageUrl, scale));

        title.setText(info.productName);
        desc.setText(joinNonEmpty(info.secondTitle, ""));


        ProductPriceInfo priceInfo = PriceCalculator.getInstance().calculate(info.saleInfo);

        priceView.setPriceInfo(priceInfo);

        // A disabled price shows the overlay label on the image; otherwise the label is removed
        // with GONE.
        if (priceInfo.disabled) {
            saleOutTV.setVisibility(View.VISIBLE);
        } else {
            saleOutTV.setVisibility(View.GONE);
        }

        TextFormatter.setTitle(title, info.productName, priceInfo);

        // With no tags the view is cleared with a null list; otherwise the tags are shown enabled
        // only when the product is not disabled.
        if (CollectionUtils.isEmpty(priceInfo.tags)) {
            tagView.setTags(null, true);
        } else {
            tagView.setTags(priceInfo.tags, !priceInfo.disabled);
        }

        // Copied into locals so the listener captures these values rather than the info object.
        String url = info.linkUrl;
        String spm = info.spm;
        int id = info.productId;
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is reported before navigation, and the analytics SDK records the view
                // click afterwards.
                reportExposure(v, spm, id, url);
                Navigator.navigate(v.getContext(), url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


}
