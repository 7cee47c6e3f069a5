/*
 * Shows rows of two image tiles side by side, each tile with a title, a subtitle and its own click
 * target. create adds the given items to itemDataList through the private constructor; the public
 * no-argument constructor starts empty. View type 6 inflates the two-tile layout. bindImageDouble
 * sets the row padding from the item's position code and fills the left and right halves from the
 * first two entities, using bindItem for each half.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsTheme;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.DoubleStrokeEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ImageDoubleSolidItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.LoadImageView;

import java.util.List;

/**
 * 图组
 */

public class ImageDoubleSolidAdapter extends CMSAdapter<RecyclerHolder> {

    public ImageDoubleSolidAdapter() {}

    private ImageDoubleSolidAdapter( List<ImageDoubleSolidItem> items) {
        itemDataList.addAll(items);
    }

    public static ImageDoubleSolidAdapter create(List<ImageDoubleSolidItem> items) {
        return new ImageDoubleSolidAdapter(items);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch(viewType){
            case 6:
                return inflater.inflate(R.layout.yit_cms_suite_image_double_solid, parent, false);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem itemVO = itemDataList.get(position);
        if(itemVO instanceof ImageDoubleSolidItem){
            ImageDoubleSolidItem item = (ImageDoubleSolidItem) itemVO;
            bindImageDouble(holder, item);
        }

    }

    private void bindImageDouble(RecyclerHolder holder, ImageDoubleSolidItem item){
        View convertView = holder.getItemView();
        View contentLeft = holder.getView(R.id.item_image_double_solid_left);
        View contentRight = holder.getView(R.id.item_image_double_solid_right);

        //根据位置确定上下左右边距
        int position = item.getItemPosition();
        // Horizontal padding is always CONTENT_PADDING; only the top and bottom depend on the
        // code. 1003 pads both with CONTENT_PADDING. 1000 pads only the top with CONTENT_PADDING.
        // 1001 pads only the top with ITEM_SPACING. 1002 pads the top with ITEM_SPACING and the
        // bottom with CONTENT_PADDING. Any other code gets no vertical padding.
        if(position == 1003){
            convertView.setPadding(CmsTheme.CONTENT_PADDING, CmsTheme.CONTENT_PADDING, CmsTheme.CONTENT_PADDING, CmsTheme.CONTENT_PADDING);
        }else if(position == 1000){
            convertView.setPadding(CmsTheme.CONTENT_PADDING, CmsTheme.CONTENT_PADDING, CmsTheme.CONTENT_PADDING, 0);
        }else if(position == 1001){
            convertView.setPadding(CmsTheme.CONTENT_PADDING, CmsTheme.ITEM_SPACING, CmsTheme.CONTENT_PADDING, 0);
        }else if(position == 1002){
            convertView.setPadding(CmsTheme.CONTENT_PADDING, CmsTheme.ITEM_SPACING, CmsTheme.CONTENT_PADDING, CmsTheme.CONTENT_PADDING);
        }else{
            convertView.setPadding(CmsTheme.CONTENT_PADDING, 0, CmsTheme.CONTENT_PADDING, 0);
        }

        List<DoubleStrokeEntity> entityList = item.getEntityList();
        // getEntityList must not return null, since size is called on the result directly.
        int size = entityList.size();

        // Only the first two entities are shown and any extras are ignored. A missing entity
        // leaves its half INVISIBLE, so that half still holds its space in the row. For a list of
        // one, the left tile is bound and the right tile is hidden.
        if(size > 0) {
            contentLeft.setVisibility(View.VISIBLE);
            DoubleStrokeEntity entity = entityList.get(0);
            bindItem(contentLeft, entity);
        }else{
            contentLeft.setVisibility(View.INVISIBLE);
        }

        if(size > 1) {
            contentRight.setVisibility(View.VISIBLE);
            DoubleStrokeEntity entity = entityList.get(1);
            bindItem(contentRight, entity);
        }else{
            contentRight.setVisibility(View.INVISIBLE);
        }
    }

    private void bindItem(View convertView, com.dorsavex.modules.cms.data.item.entity.DoubleStrokeEntity entity) {
        LoadImageView image = convertView.findViewById(R.id.iv_image_double_solid_item_image);
        TextView title = convertView.findViewById(R.id.iv_image_double_solid_item_title);
        TextView subtitle = convertView.findViewById(R.id.iv_image_double_solid_item_subtitle);

        image.loadUrl(entity.getImageUrl());
        title.setText(entity.getTitle());
        subtitle.setText(entity.getSubtitle());

        String link = entity.getDetailLink();
        final String spm = entity.getSpm();

        // Each tile gets its own listener with that entity's spm and link, so the two halves open
        // different targets.
        convertView.setOnClickListener(new ImageDoubleSolidClickListener(this, spm, link));
    }
}
