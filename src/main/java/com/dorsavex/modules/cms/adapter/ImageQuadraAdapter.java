/*
 * Shows CMS entries as rows of up to four image-and-title cells, one row per ImageQuadraItem.
 * bindItems sets the row padding, fills the four fixed cells from the first four entities and
 * hides the unused cells. bindItem loads a square image a quarter of the screen wide and wires the
 * click. attach must run before binding, because it sets that width.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.QuadraEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.bean.ImageQuadraItem;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.List;

/**
 * 图文四列展示
 */
public class ImageQuadraAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * A quarter of the screen width (1080 / 4 = 270 px), used as both the decode width and the
     * decode height.
     */
    private int itemWidth;

    public ImageQuadraAdapter() {
    }

    public static ImageQuadraAdapter create(List<ImageQuadraItem> items) {
        return new ImageQuadraAdapter(items);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        itemWidth = DensityUtils.getDisplayWidth() / 4;
        DensityUtils.dp2px(12.0F);
    }

    private ImageQuadraAdapter(List<ImageQuadraItem> items) {
        // Each item in the list becomes its own row position.
        this.itemDataList.addAll(items);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            // Only view type 8 inflates the row layout; any other type returns null.
            case 8:
                return inflater.inflate(R.layout.yit_cms_suite_image_quadra, parent, false);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final CmsItem item = itemDataList.get(position);
        if (item instanceof ImageQuadraItem) {
            bindItems(holder, (ImageQuadraItem) item);
        }
    }

    private void bindItems(RecyclerHolder holder, ImageQuadraItem item) {
        View flexGroup = holder.getItemView();
        int itemPadding = CmsDimens.itemPaddingHorizontal;
        View item1 = holder.getView(R.id.item_image_quadra_item1);
        View item2 = holder.getView(R.id.item_image_quadra_item2);
        View item3 = holder.getView(R.id.item_image_quadra_item3);
        View item4 = holder.getView(R.id.item_image_quadra_item4);

        // Rows that need top padding get vertical padding on both sides; other rows get bottom
        // padding only. Horizontal padding is always applied.
        if (item.needTopPadding()) {
            int itemV = CmsDimens.itemPaddingVertical;
            flexGroup.setPadding(itemPadding, itemV, itemPadding, itemV);
        } else {
            flexGroup.setPadding(itemPadding, 0, itemPadding, CmsDimens.itemPaddingVertical);
        }

        List<QuadraEntity> entities = item.getEntityList();
        int size = entities.size();
        // Each cell is shown only when an entity exists at its index, and entities past the fourth
        // are not shown.
        if (size > 0) {
            BiTracker.bindSpm(item1, entities.get(0).getSpm());
            item1.setVisibility(View.VISIBLE);
            bindItem(item1, entities.get(0));
        } else {
            // INVISIBLE, unlike GONE, keeps the empty cell's space in the layout.
            item1.setVisibility(View.INVISIBLE);
        }
        if (size > 1) {
            BiTracker.bindSpm(item2, entities.get(1).getSpm());
            item2.setVisibility(View.VISIBLE);
            bindItem(item2, entities.get(1));
        } else {
            item2.setVisibility(View.INVISIBLE);
        }
        if (size > 2) {
            BiTracker.bindSpm(item3, entities.get(2).getSpm());
            item3.setVisibility(View.VISIBLE);
            bindItem(item3, entities.get(2));
        } else {
            item3.setVisibility(View.INVISIBLE);
        }
        if (size > 3) {
            BiTracker.bindSpm(item4, entities.get(3).getSpm());
            item4.setVisibility(View.VISIBLE);
            bindItem(item4, entities.get(3));
        } else {
            item4.setVisibility(View.INVISIBLE);
        }
    }

    private void bindItem(View itemLayout, QuadraEntity entity) {
        LoadImageView imageView = (ScaleImageView) (itemLayout.findViewById(R.id.iv_image_quadra_item_image));
        TextView titleTv = itemLayout.findViewById(R.id.tv_image_quadra_item_title);

        // Placeholder and error drawables cover the loading and failure states; the decode size is
        // itemWidth by itemWidth.
        imageView.loadImage(entity.getImageUrl(), R.drawable.cms_img_loading_holder, R.drawable.cms_img_loading_error, itemWidth, itemWidth);
        titleTv.setText(entity.getTitle());

        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        // The listener is on the whole cell, so tapping the title also reports exposure and
        // navigates.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                CMSAdapter.reportExposure(view, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
