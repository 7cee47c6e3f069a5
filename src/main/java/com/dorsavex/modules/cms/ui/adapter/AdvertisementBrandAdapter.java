/*
 * Shows a sideways-scrolling strip of brand ad images for each brand item. The creatives for the
 * item's unit are fetched from AdManager at bind time. attach must run before any bind, because it
 * creates the single ChildAdapter that every brand row is given and resets the impression flag.
 * bindBrand compares the fetched creatives with the ones the row already shows and swaps data only
 * when the ad ids differ. The first swap after attach tracks one impression, and each image gets a
 * BrandClickListener that tracks the click and opens the creative's link.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.advert.AdManager;
import com.dorsavex.modules.cms.advert.AdTracker;
import com.dorsavex.modules.cms.advert.model.AdCreativeInfo;
import com.dorsavex.modules.cms.suite.item.AdvertisementBrandData;
import com.dorsavex.modules.cms.suite.item.CmsItem;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.LoadImageView;
import com.milania.utils.StringUtils;

import java.util.List;

public class AdvertisementBrandAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Created in attach and shared by every brand row this adapter binds, so it holds the
     * creatives from the most recent swap.
     */
    private ChildAdapter childAdapter;

    /**
     * Set once an impression has been tracked, and only attach clears it, so at most one
     * impression is tracked per attach.
     */
    private boolean impressionReported;

    private AdvertisementBrandAdapter(List<AdvertisementBrandData> itemDataList) {
        super(itemDataList);
    }

    public static AdvertisementBrandAdapter create(List<AdvertisementBrandData> itemDataList) {
        return new AdvertisementBrandAdapter(itemDataList);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        this.childAdapter = new ChildAdapter(activity);
        this.impressionReported = false;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = createItemView(parent, inflater, viewType);
        return RecyclerHolder.create(itemView);
    }

    /**
     * Only view type 30 gets a view; any other type yields null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 30:
                RecyclerView view = (RecyclerView) inflater.inflate(R.layout.yit_cms_suite_advertisement_brand, parent, false);
                view.setNestedScrollingEnabled(false);
                view.setFocusableInTouchMode(false);
                // The strip scrolls horizontally inside the page's vertical list, with nested
                // scrolling turned off above.
                view.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
                view.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The first child gets spacing on both sides and every later child only on
                        // its right, so with a spacing of 8 both edges and each gap are 8 wide.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.right = outRect.left = CmsDimens.spacing;
                        } else {
                            outRect.right = CmsDimens.spacing;
                        }
                    }
                });
                return view;

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Calling super first reports the item's spm before the strip is bound.
        super.onBindViewHolder(holder, position);
        CmsItem item = getItemDataList().get(position);
        if (item instanceof AdvertisementBrandData) {
            bindBrand(holder, (AdvertisementBrandData) item);
        }
    }

    private void bindBrand(RecyclerHolder holder, AdvertisementBrandData itemData) {
        RecyclerView itemView = (RecyclerView) holder.getItemView();
        // Padding is set on both branches because row views are recycled; the first brand item
        // gets spacing above and below, and later ones only below.
        if (itemData.isFirst()) {
            itemView.setPadding(0, CmsDimens.spacing, 0, CmsDimens.spacing);
        } else {
            itemView.setPadding(0, 0, 0, CmsDimens.spacing);
        }
        List<AdCreativeInfo> creatives = AdManager.getInstance().getCreatives(itemView.getContext(), itemData.getEntity().getUnitId());
        RecyclerView.Adapter adapter = itemView.getAdapter();
        // When the row's adapter already shows the same ad ids, the bind stops here, so neither
        // the data nor the impression flag changes.
        if (isSameAds(adapter, creatives)) {
            return;
        } else {
            // Otherwise the shared ChildAdapter is attached, filled with the new creatives and
            // redrawn in full.
            itemView.setAdapter(childAdapter);
            childAdapter.setItemData(creatives);
            childAdapter.notifyDataSetChanged();
        }
        // Only the first creative of a non-empty list is tracked, and only on the first swap after
        // attach.
        if (!impressionReported && !StringUtils.isEmpty(creatives)) {
            impressionReported = true;
            AdTracker.track(creatives.get(0), "IMPRESSION");
        }
    }

    /**
     * Returns true only when the row's adapter is a ChildAdapter and both lists are non-empty, the
     * same size, and carry the same ad id at every index with no null entry. For example, old ids
     * [5, 7] against new [5, 7] give true, while [5, 8] or a one-element list give false. An empty
     * new list always gives false.
     */
    private boolean isSameAds(RecyclerView.Adapter associatedAdapter, List<AdCreativeInfo> data) {
        if (!(associatedAdapter instanceof ChildAdapter)) {
            return false;
        }
        List<AdCreativeInfo> dataOld = ((ChildAdapter) associatedAdapter).getItemData();
        if (StringUtils.isEmpty(dataOld) || StringUtils.isEmpty(data) || dataOld.size() != data.size()) {
            return false;
        }
        int count = dataOld.size();
        for (int i = 0; i < count; i++) {
            AdCreativeInfo old = dataOld.get(i);
            AdCreativeInfo new_ = data.get(i);
            if (old == null || new_ == null || old.getAdId() != new_.getAdId()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Binds each creative to one image tile, loading its image url and attaching a click listener.
     */
    class ChildAdapter extends RecyclerSingleAdapter<AdCreativeInfo> {

        private ChildAdapter(Context context) {
            super(context);
        }

        @Override
        public View onCreateItemView(ViewGroup viewGroup, int i) {
            return inflater.inflate(R.layout.yit_cms_suite_advertisement_brand_item, viewGroup, false);
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            if (dataList == null) {
                return;
            }
            // Null entries and entries without a creative are skipped, since both the image url
            // and the link come from the creative.
            if (dataList.get(position) == null
                    || dataList.get(position).getCreative() == null) {
                return;
            }
            AdCreativeInfo creativeInfo = dataList.get(position);
            LoadImageView iv = (LoadImageView) holder.getView(R.id.iv_advertisement_brand_image);
            iv.loadUrl(creativeInfo.getCreative().imageUrl);
            // Each bind makes a new listener holding this creative and this image view.
            iv.setOnClickListener(new BrandClickListener(this, creativeInfo, iv));
        }
    }
}
