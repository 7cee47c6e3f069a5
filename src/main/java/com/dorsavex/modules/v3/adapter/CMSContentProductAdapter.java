/*
 * Builds one Page per sub-module by sorting its entities into cards and products. All pages go
 * into a single item, so the module shows one banner row. bindItemView hands the page list to the
 * BannerView with a binder that creates CMSContentProductView pages carrying the pageUrl. Each
 * page view is then filled with its page's two lists.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_SubModuleDataV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TodaySelectionCard;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.CMSContentProductView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.looper.BannerBinder;
import com.milania.common.widgets.looper.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The h5ContentProduct module: one banner row whose pages are its sub-modules, each page the
 * sub-module's content cards with its products.
 */
public class CMSContentProductAdapter extends CMSAdapter<List<CMSContentProductAdapter.Page>> {

    /** One banner page: a sub-module's cards and products. */
    static class Page {
        /**
         * Both lists start empty and grow only in createItems, in the order the entities appear in
         * the sub-module.
         */
        final List<Api_NodeCMS_TodaySelectionCard> cards = new ArrayList<>();
        final List<Api_NodeCMS_Product> products = new ArrayList<>();
    }

    public CMSContentProductAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<List<Page>> createItems() {
        List<Page> pages = new ArrayList<>();
        // Pages follow sub-module boundaries, so the sub-module list is walked directly; missing
        // body data or a missing list gives zero pages.
        if (moduleData.bodyData != null && moduleData.bodyData.subModuleDataList != null) {
            for (Api_NodeCMS_SubModuleDataV2 subModule : moduleData.bodyData.subModuleDataList) {
                // A null sub-module, or one without an entity list, makes no page.
                if (subModule == null || subModule.entityList == null) {
                    continue;
                }
                Page page = new Page();
                for (Api_DynamicEntity entity : subModule.entityList) {
                    if (entity == null) {
                        continue;
                    }
                    // The wrapper's entity field holds the typed value. Other types, and wrappers
                    // whose entity is null, fail both instanceof checks and are ignored.
                    if (entity.entity instanceof Api_NodeCMS_TodaySelectionCard) {
                        page.cards.add((Api_NodeCMS_TodaySelectionCard) entity.entity);
                    } else if (entity.entity instanceof Api_NodeCMS_Product) {
                        page.products.add((Api_NodeCMS_Product) entity.entity);
                    }
                }
                // A sub-module with no card and no product adds no page; one holding only three
                // entities of other types leaves no blank page in the banner.
                if (!page.cards.isEmpty() || !page.products.isEmpty()) {
                    pages.add(page);
                }
            }
        }
        List<List<Page>> items = new ArrayList<>();
        // With zero pages the module has no item and so no row.
        if (!pages.isEmpty()) {
            items.add(pages);
        }
        return items;
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_content_product, parent, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable List<Page> data) {
        if (data == null) {
            return;
        }
        BannerView<Page> bannerView = (BannerView<Page>) holder.getItemView();
        bannerView.bindView(new BannerBinder<Page>() {
            @NonNull
            @Override
            public View createView(@NonNull ViewGroup parent) {
                CMSContentProductView productView = new CMSContentProductView(parent.getContext());
                productView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // pageUrl is set at creation, before the first bind of the page view.
                productView.setMPageUrl(pageUrl);
                return productView;
            }

            // Each page view receives the cards and the products of its page as two separate
            // lists.
            @Override
            public void bindView(@NonNull View view, @NonNull Page page, int position) {
                ((CMSContentProductView) view).bind(page.cards, page.products);
            }
        }, data);
    }

    @Override
    int getBodyViewType() {
        // Fixed body view type for the content product row.
        return 1008;
    }
}
