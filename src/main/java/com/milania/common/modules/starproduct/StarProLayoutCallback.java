/*
 * Turns a recommendation response into gallery contents for its StarProLayout. Products are dealt
 * row by row across count galleries, with hidden items padding the last row. Each shown item opens
 * its product through StarProLayoutItemClickListener, and failures show a toast for only one code.
 */
package com.milania.common.modules.starproduct;

import android.view.View;

import com.dorsavex.m.app.client.api.model.RecommendProductResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.modules.starproduct.galleryview.GalleryItem;
import com.milania.common.utils.PriceUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

class StarProLayoutCallback extends ApiCallback<RecommendProductResponse> {
    final StarProLayout owner;

    StarProLayoutCallback(StarProLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RecommendProductResponse result) {
        // Stored before the empty check, so the layout's list always mirrors the latest successful
        // response.
        owner.products = result.products;
        if (ListUtils.isEmpty(owner.products)) {
            return;
        }
        owner.setVisibility(View.VISIBLE);
        List<List<GalleryItem>> itemsList = new ArrayList<>();
        for (int i = 0; i < owner.count; i++) {
            List<GalleryItem> items = new ArrayList<>();
            itemsList.add(items);
        }
        // Products are laid out row by row; column i of every row goes to gallery i.
        int index = 0;
        // With count 3 and 7 products, rows j = 0, 1, 2 start at 0, 3 and 6 and cover indexes 0 to
        // 8.
        for (int j = 0; j * owner.count < owner.products.size(); j++) {
            for (int i = 0; i < owner.count; i++) {
                index = j * owner.count + i;
                GalleryItem item = new GalleryItem();
                if (index < owner.products.size()) {
                    item.name = owner.products.get(index).name;
                    item.description = owner.products.get(index).description;
                    item.price = "¥" + PriceUtils.formatPrice(owner.products.get(index).price);
                    item.clickListener = new StarProLayoutItemClickListener(this, index);
                    item.visible = true;
                } else {
                    // Indexes 7 and 8 in that example become hidden items, so every gallery gets
                    // the same item count.
                    item.visible = false;
                }

                itemsList.get(i).add(item);
            }
        }
        for (int k = 0; k < owner.count; k++) {
            owner.galleries.get(k).setItems(itemsList.get(k));
        }
    }

    @Override
    public void onFailure(SimpleMsg simpleMsg) {
        // Other failures are silent and the placeholders stay.
        if (simpleMsg.getCode() == -1009) {
            ToastUtils.show(owner.activity, simpleMsg.getMessage());
        }
    }
}
