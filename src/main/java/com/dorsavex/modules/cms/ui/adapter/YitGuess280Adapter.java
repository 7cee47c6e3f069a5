/*
 * Shows guess-list rows, each a CmsGuessItem holding up to two GuessProduct cards placed left and
 * right. Instances come from create, which copies a non-empty list into itemDataList, and
 * setItemDataList swaps the contents later. Views are built only for item type 39. Binding sets
 * each row's padding and background, shows or hides each side by product count, and fills each
 * card with image, title, description, price, tags and a click listener.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.api.resp.GuessProduct;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsGuessItem;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.CmsDimens;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.helper.TextFormatter;
import com.milania.common.price.model.PriceState;
import com.milania.common.price.model.PriceStateFactory;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.utils.StringUtils;

import java.util.List;

public class YitGuess280Adapter extends CMSAdapter<RecyclerHolder> {

    /**
     * A null or empty list leaves itemDataList empty.
     */
    private YitGuess280Adapter(List<CmsGuessItem> list) {

        if (CollectionUtils.isNotEmpty(list)) {
            itemDataList.addAll(list);
        }
    }

    public static YitGuess280Adapter create(List<CmsGuessItem> itemList) {
        return new YitGuess280Adapter(itemList);
    }

    /**
     * Clears and then refills in place. Nothing here notifies the adapter, so the caller has to
     * trigger a refresh for the change to appear.
     */
    public void setItemDataList(List<CmsGuessItem> itemList) {
        this.itemDataList.clear();
        this.itemDataList.addAll(itemList);
    }

    /**
     * Only type 39 gets a layout, inflated against parent without being attached to it. Every
     * other type returns null, which onCreateViewHolder passes to RecyclerHolder.create as is.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int itemType) {
        switch (itemType) {
            case 39:
                return inflater.inflate(R.layout.yit_cms_guess_pro, parent, false);
        }

        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Items of any other CmsItem type get only the bind done by super.
        CmsItem data = itemDataList.get(position);
        if (data instanceof CmsGuessItem) {
            bindItem(holder, (CmsGuessItem) data);
        }
    }

    private void bindItem(RecyclerHolder holder, CmsGuessItem data) {
        View item = holder.getItemView();
        View left = holder.getView(R.id.item_product_double_left);
        View right = holder.getView(R.id.item_product_double_right);

        // The first row has top padding and later rows have none, so with a padding of 12 the gap
        // between rows is 12 (one bottom padding) instead of 24.
        if (data.isFirst()) {
            int margin = CmsDimens.itemPadding;
            item.setPadding(margin, margin, margin, margin);
        } else {
            int margin = CmsDimens.itemPadding;
            item.setPadding(margin, 0, margin, margin);
        }

        int bgColor = parseColorOr(data.getItemBgColor(), Color.WHITE);
        item.setBackgroundColor(bgColor);

        List<GuessProduct> guessList = data.getEntityList();
        int count = guessList.size();
        // A count of 0 hides both cards, 1 shows only the left card, and 2 or more shows both;
        // products after the second are not shown. INVISIBLE keeps each side's space.
        if (count > 0) {
            left.setVisibility(View.VISIBLE);
            bindProduct(left, guessList.get(0));
        } else {
            left.setVisibility(View.INVISIBLE);
        }

        if (count > 1) {
            right.setVisibility(View.VISIBLE);
            bindProduct(right, guessList.get(1));
        } else {
            right.setVisibility(View.INVISIBLE);
        }
    }

    private void bindProduct(View view, GuessProduct entity) {
        ScaleImageView iconView = view.findViewById(R.id.iv_product_double_item_image);
        TextView tagView = view.findViewById(R.id.tv_product_double_item_image);
        TextView nameView = view.findViewById(R.id.tv_product_double_item_title);
        TextView statusView = view.findViewById(R.id.tv_product_double_item_desc);
        YitPriceView priceView = view.findViewById(R.id.price_product_double_item_price);
        TagView tagWrap = view.findViewById(R.id.tag_product_double_item_tag);

        // Loads the image through ImageUrlUtils.getScaledUrl at a factor of 0.5.
        iconView.loadUrl(ImageUrlUtils.getScaledUrl(entity.imageUrl, 0.5f));

        nameView.setText(entity.title);

        statusView.setText(joinNonEmpty(entity.desc, ""));

        PriceState priceState = PriceStateFactory.getInstance().create(entity.priceInfo);
        priceView.setPriceState(priceState);

        if (priceState.showImageLabel) {
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }

        TextFormatter.setTitle(nameView, entity.title, priceState);

        // Without tag text the tags are cleared with true. Otherwise the second argument is true
        // only when the image label is hidden.
        if (StringUtils.isEmpty(priceState.tagText)) {
            tagWrap.setTags(null, true);
        } else {
            tagWrap.setTags(priceState.tagText, !priceState.showImageLabel);
        }

        // The product id goes into the listener's index argument, so it is reported along with spm
        // and link on click.
        view.setOnClickListener(new GuessClickListener(this, entity.spm, entity.id, entity.link));
    }
}
