/*
 * Wraps all brand flash sales of the module in one item so the module shows a single banner row.
 * bindItemView gives the sale list to the BannerView together with a binder. Its createView builds
 * one CMSBrandSliderView per page, already carrying the adapter's pageUrl, and its bindView fills
 * that view with a sale and its position.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BrandFlashSale;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.CMSBrandSliderView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.looper.BannerBinder;
import com.milania.common.widgets.looper.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The h5BrandSlider module: its brand sales as the pages of one looping banner row.
 */
public class CMSBrandSliderAdapter extends CMSAdapter<List<Api_NodeCMS_BrandFlashSale>> {

    public CMSBrandSliderAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<List<Api_NodeCMS_BrandFlashSale>> createItems() {
        List<Api_NodeCMS_BrandFlashSale> sales = entitiesOf(moduleData, Api_NodeCMS_BrandFlashSale.class);
        List<List<Api_NodeCMS_BrandFlashSale>> items = new ArrayList<>();
        // An empty sale list produces no items, so the module adds no row.
        if (!sales.isEmpty()) {
            items.add(sales);
        }
        return items;
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_brand_slider, parent, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable List<Api_NodeCMS_BrandFlashSale> data) {
        // Only null stops the bind here; an empty list is still handed to the banner.
        if (data == null) {
            return;
        }
        BannerView<Api_NodeCMS_BrandFlashSale> bannerView = (BannerView<Api_NodeCMS_BrandFlashSale>) holder.getItemView();
        bannerView.bindView(new BannerBinder<Api_NodeCMS_BrandFlashSale>() {
            @NonNull
            @Override
            public View createView(@NonNull ViewGroup parent) {
                CMSBrandSliderView sliderView = new CMSBrandSliderView(parent.getContext());
                sliderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // pageUrl is set when the page view is created, before any bind, so the view
                // already has it whenever bind runs.
                sliderView.setMPageUrl(pageUrl);
                return sliderView;
            }

            // Called per page with the sale at that position; the position is passed on to the
            // slider view as it is.
            @Override
            public void bindView(@NonNull View view, @NonNull Api_NodeCMS_BrandFlashSale sale, int position) {
                ((CMSBrandSliderView) view).bind(sale, position);
            }
        }, data);
    }

    @Override
    int getBodyViewType() {
        // Fixed body view type for the brand slider row.
        return 1007;
    }
}
