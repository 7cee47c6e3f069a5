/*
 * Shows one ad slot per image item and hands the item's unit id to a YitAdLayout. When the slot
 * reports a dislike that leaves it empty, the adapter builds a list from whichever of its header,
 * footer and divider adapters are set, plus itself. It gives that list to the merge adapter and
 * refreshes the whole list. The merge adapter must be a DelegateAdapter set through
 * setMergeAdapter before a dislike arrives.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.ad.widgets.YitAdLayout;
import com.dorsavex.modules.cms.suite.item.AdvertisementImageData;
import com.dorsavex.modules.cms.suite.item.CmsItem;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementImageAdapter extends CMSAdapter<RecyclerHolder> {

    private AdvertisementImageAdapter(List<AdvertisementImageData> itemDataList) {
        super(itemDataList);
    }

    public static AdvertisementImageAdapter create(List<AdvertisementImageData> itemDataList) {
        return new AdvertisementImageAdapter(itemDataList);
    }

    /**
     * Only view type 29 gets a view, with the every-time report flag turned off; other types yield
     * null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 29:
                YitAdLayout layout = (YitAdLayout) inflater.inflate(R.layout.yit_cms_suite_advertisement_image, parent, false);
                layout.setNeedReportEveryTime(false);
                return layout;
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = createItemView(parent, inflater, viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem item = getItemDataList().get(position);
        if (item instanceof AdvertisementImageData) {
            bindAd(holder, (AdvertisementImageData) item);
        }
    }

    private void bindAd(RecyclerHolder holder, AdvertisementImageData item) {
        YitAdLayout adView = (YitAdLayout) holder.getItemView();
        // Both branches set padding because views are recycled; only the first item gets top
        // spacing, and no item gets side or bottom padding.
        if (item.isFirst()) {
            adView.setPadding(0, CmsDimens.spacing, 0, 0);
        } else {
            adView.setPadding(0, 0, 0, 0);
        }
        adView.setAdUnitId(item.getEntity().getUnitId());
        // A new listener capturing this adapter is set on each bind.
        adView.setDislikeListener(new YitAdLayout.DislikeListener() {
            @Override
            public void onDislike(boolean empty) {
                // A dislike that leaves the slot non-empty changes nothing here.
                if(empty){
                    List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
                    if (getHeaderAdapter() != null) {
                        adapterList.add(getHeaderAdapter());
                    }
                    if (getFooterAdapter() != null) {
                        adapterList.add(getFooterAdapter());
                    }
                    if (getDividerAdapter() != null) {
                        adapterList.add(getDividerAdapter());
                    }
                    // The order is header, footer, divider, then this adapter; unset ones are left
                    // out, so the list holds one to four adapters.
                    adapterList.add(AdvertisementImageAdapter.this);
                    ((DelegateAdapter) mergeAdapter).b(adapterList);
                    // Notifying the merge adapter redraws every section, not only this one.
                    mergeAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
