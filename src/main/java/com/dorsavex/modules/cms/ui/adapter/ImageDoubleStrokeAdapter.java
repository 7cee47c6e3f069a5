/*
 * Renders a CMS row with an optional top divider and up to two image cards side by side, each
 * showing an image, a title and a subtitle. The factory copies the given items into the inherited
 * itemDataList. onBindViewHolder binds only entries that are DoubleStrokeItemData, filling the two
 * cards from the first two entities. Each card gets a click listener that first reports its spm
 * and then navigates to its detail link through the adapter's activity.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.DoubleStrokeEntity;
import com.dorsavex.modules.cms.model.suite.CmsItem;
import com.dorsavex.modules.cms.model.suite.DoubleStrokeItemData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;

import java.util.List;

public class ImageDoubleStrokeAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Adds no data, so an adapter built here has no rows until something fills itemDataList;
     * create(list) is the path that loads items.
     */
    public ImageDoubleStrokeAdapter() {
    }

    public static ImageDoubleStrokeAdapter create(List<DoubleStrokeItemData> dataList) {
        return new ImageDoubleStrokeAdapter(dataList);
    }

    private ImageDoubleStrokeAdapter(List<DoubleStrokeItemData> dataList) {
        itemDataList.addAll(dataList);
    }

    /**
     * Only view type 7 inflates a layout, and any other type returns null. attachToRoot is false
     * so the RecyclerView can add the view itself.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int item_type) {
        switch (item_type) {
            case 7:
                return inflater.inflate(R.layout.yit_cms_suite_image_double_stroke, parent, false);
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
        CmsItem item = (CmsItem) getItemDataList().get(position);
        if (item instanceof DoubleStrokeItemData) {
            bindItem(holder, (DoubleStrokeItemData) item);
        }
    }

    private void bindItem(RecyclerHolder holder, DoubleStrokeItemData data) {
        // Holders are recycled, so every branch below sets visibility both ways; otherwise a row
        // could keep a card or divider hidden from an earlier bind.
        View topLine = holder.getView(R.id.line_image_double_stroke_top);
        View leftItem = holder.getView(R.id.item_image_double_stroke_left);
        View rightItem = holder.getView(R.id.item_image_double_stroke_right);
        //top line
        if (data.hasTopLine()) {
            topLine.setVisibility(View.VISIBLE);
        } else {
            topLine.setVisibility(View.GONE);
        }
        //left/right item
        List<DoubleStrokeEntity> entityList = data.getEntityList();
        int itemSize = entityList.size();
        // Only the first two entities are used. With three entities the third is ignored. With one
        // entity the right card becomes INVISIBLE, which keeps its layout space, unlike the
        // divider, which uses GONE.
        if (itemSize > 0) {
            leftItem.setVisibility(View.VISIBLE);
            DoubleStrokeEntity leftEntity = entityList.get(0);
            bindEntity(leftItem, leftEntity);
        } else {
            leftItem.setVisibility(View.INVISIBLE);
        }
        if (itemSize > 1) {
            rightItem.setVisibility(View.VISIBLE);
            DoubleStrokeEntity rightEntity = entityList.get(1);
            bindEntity(rightItem, rightEntity);
        } else {
            rightItem.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both cards share the same child ids, so lookups are scoped to the card view. Each bind
     * installs a new listener, which replaces the one from the entity previously shown there.
     */
    private void bindEntity(View itemView, DoubleStrokeEntity entity) {
        LoadImageView ivImage = itemView.findViewById(R.id.iv_image_double_stroke_item_image);
        TextView tvTitle = itemView.findViewById(R.id.iv_image_double_stroke_item_title);
        TextView tvSubTitle = itemView.findViewById(R.id.iv_image_double_stroke_item_subtitle);
        ivImage.loadImage(entity.getImageUrl());
        tvTitle.setText(entity.getTitle());
        tvSubTitle.setText(entity.getSubtitle());
        itemView.setOnClickListener(
                new ItemClickListener(ImageDoubleStrokeAdapter.this, entity.getSpm(), entity.getDetailLink()));
    }

    /**
     * Static nested class that holds the adapter explicitly, so it can read the adapter's activity
     * when the click happens.
     */
    static class ItemClickListener implements View.OnClickListener {

        final ImageDoubleStrokeAdapter adapter;
        final String spm;
        final String detailLink;

        ItemClickListener(ImageDoubleStrokeAdapter adapter, String spm, String detailLink) {
            this.adapter = adapter;
            this.spm = spm;
            this.detailLink = detailLink;
        }

        @Override
        public void onClick(View v) {
            // Reporting runs before navigation, and index 0 is passed whichever card was tapped.
            reportSpm(v, spm, 0, detailLink);
            Navigator.navigate(adapter.activity, detailLink);
        }
    }
}
