/*
 * Filters the module's entities down to five composition kinds, pairs them into rows of at most
 * two, and builds fresh card views for each row on every bind. Items are kept as plain Objects, so
 * createCard picks the view with instanceof checks and splits full-layout articles further by
 * their type string. Cards get the adapter's pageUrl where the chosen view takes one; the article,
 * mixed and crowd-funding cards do not.
 */
package com.dorsavex.modules.v3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutArticle;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutBrandFlashSale;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutCouponCenter;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutCrowdFounding;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutWorthBuy;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.CMSCompositionArticleView;
import com.dorsavex.modules.v3.widget.CMSCompositionBuyView;
import com.dorsavex.modules.v3.widget.CMSCompositionCouponView;
import com.dorsavex.modules.v3.widget.CMSCompositionCrowdView;
import com.dorsavex.modules.v3.widget.CMSCompositionFlashView;
import com.dorsavex.modules.v3.widget.CMSCompositionMixView;
import com.dorsavex.modules.v3.widget.CMSCompositionShopView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.utils.DisplayUtils;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * The h5Composition module: its composition cards two a row, each card drawn by the view of its
 * kind (a full-layout article by its type: shop, article and video, or the mixed card; worth-buy,
 * coupon centre, crowd-funding and brand flash sale). Entities of other kinds are skipped.
 */
public class CMSCompositionAdapter extends CMSAdapter<List<Object>> {

    public CMSCompositionAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<List<Object>> createItems() {
        List<Object> cards = new ArrayList<>();
        // Entities are fetched as the common JsonSerializable type and the instanceof test does
        // the filtering; any other kind is dropped before pairing, so it leaves no gap in a row.
        for (JsonSerializable entity : entitiesOf(moduleData, JsonSerializable.class)) {
            if (entity instanceof Api_NodeCMS_FullLayoutArticle || entity instanceof Api_NodeCMS_FullLayoutWorthBuy
                    || entity instanceof Api_NodeCMS_FullLayoutCouponCenter || entity instanceof Api_NodeCMS_FullLayoutCrowdFounding
                    || entity instanceof Api_NodeCMS_FullLayoutBrandFlashSale) {
                cards.add(entity);
            }
        }
        List<List<Object>> rows = new ArrayList<>();
        // Pairing runs after filtering: for the entities article, an unlisted kind, coupon and
        // worth-buy, the rows are [article, coupon] and [worth-buy].
        for (int i = 0; i < cards.size(); i += 2) {
            rows.add(new ArrayList<>(cards.subList(i, Math.min(cards.size(), i + 2))));
        }
        return rows;
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_composition, parent, false);
    }

    @Override
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable List<Object> data) {
        if (data == null) {
            return;
        }
        LinearLayout row = (LinearLayout) holder.getItemView();
        // Views from the previous bind of this row are removed so its new cards replace them
        // rather than being appended.
        row.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0) {
                // The right card sits 8 dp from the left one; the left card has no margin, so a
                // lone card fills the row.
                layoutParams.leftMargin = DisplayUtils.dp2px(8f);
            }
            row.addView(createCard(row.getContext(), data.get(i)), layoutParams);
        }
    }

    /** The card view of the entity's kind, bound to it. */
    private View createCard(Context context, Object card) {
        if (card instanceof Api_NodeCMS_FullLayoutArticle) {
            Api_NodeCMS_FullLayoutArticle article = (Api_NodeCMS_FullLayoutArticle) card;
            // The constant comes first, so a null type matches nothing and falls through to the
            // mixed card.
            if ("SHOP".equals(article.type)) {
                CMSCompositionShopView view = new CMSCompositionShopView(context);
                view.setMPageUrl(pageUrl);
                view.bind(article);
                return view;
            } else if ("ARTICLE".equals(article.type) || "VIDEO".equals(article.type)) {
                CMSCompositionArticleView view = new CMSCompositionArticleView(context);
                view.bind(article);
                return view;
            }
            // Any other article type, null included, gets the mixed card.
            CMSCompositionMixView view = new CMSCompositionMixView(context);
            view.bind(article);
            return view;
        } else if (card instanceof Api_NodeCMS_FullLayoutWorthBuy) {
            CMSCompositionBuyView view = new CMSCompositionBuyView(context);
            view.setMPageUrl(pageUrl);
            view.bind((Api_NodeCMS_FullLayoutWorthBuy) card);
            return view;
        } else if (card instanceof Api_NodeCMS_FullLayoutCouponCenter) {
            CMSCompositionCouponView view = new CMSCompositionCouponView(context);
            view.setMPageUrl(pageUrl);
            view.bindCoupon((Api_NodeCMS_FullLayoutCouponCenter) card);
            return view;
        } else if (card instanceof Api_NodeCMS_FullLayoutCrowdFounding) {
            CMSCompositionCrowdView view = new CMSCompositionCrowdView(context);
            view.bindCrowdFunding((Api_NodeCMS_FullLayoutCrowdFounding) card);
            return view;
        }
        // createItems lets in only the five kinds, and the four checked above are handled there,
        // so the card here is a brand flash sale.
        CMSCompositionFlashView view = new CMSCompositionFlashView(context);
        view.setMPageUrl(pageUrl);
        view.bindFlashSale((Api_NodeCMS_FullLayoutBrandFlashSale) card);
        return view;
    }

    @Override
    int getBodyViewType() {
        // Fixed body view type for the composition rows.
        return 1012;
    }
}
