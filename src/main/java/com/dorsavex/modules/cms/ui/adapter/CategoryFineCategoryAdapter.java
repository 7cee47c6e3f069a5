/*
 * Binds a category row with up to four fixed tiles. Each row takes its background color from the
 * item, falling back to white. It then shows one tile per entity in order and hides any tile that
 * has no entity. Each shown tile loads the entity's image and title and gets a
 * CategoryClickListener carrying that entity's spm and link.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CategoryItemEntity;
import com.dorsavex.modules.cms.suite.item.CategoryFineCategoryData;
import com.dorsavex.modules.cms.suite.item.CmsItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.LoadImageView;

import java.util.List;

public class CategoryFineCategoryAdapter extends CMSAdapter<RecyclerHolder> {

    private CategoryFineCategoryAdapter(List<CategoryFineCategoryData> itemDataList) {
        super(itemDataList);
    }

    public static CategoryFineCategoryAdapter create(List<CategoryFineCategoryData> itemDataList) {
        return new CategoryFineCategoryAdapter(itemDataList);
    }

    /**
     * Only view type 36 gets a view; other types yield null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 36:
                return inflater.inflate(R.layout.yit_cms_suite_category_fine_category, parent, false);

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
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // super reports the row's spm before the tiles are bound.
        super.onBindViewHolder(holder, position);
        CmsItem item = getItemDataList().get(position);
        if (item instanceof CategoryFineCategoryData) {
            bindCategories(holder, (CategoryFineCategoryData) item);
        }
    }

    private void bindCategories(RecyclerHolder holder, CategoryFineCategoryData item) {
        View itemView = holder.getItemView();
        View item1 = holder.getView(R.id.item_category_fine_category_item1);
        View item2 = holder.getView(R.id.item_category_fine_category_item2);
        View item3 = holder.getView(R.id.item_category_fine_category_item3);
        View item4 = holder.getView(R.id.item_category_fine_category_item4);

        // A missing or malformed color gives white instead of failing the bind.
        int bgColor = parseColorOr(item.getItemBgColor(), Color.WHITE);
        itemView.setBackgroundColor(bgColor);

        List<CategoryItemEntity> entityList = item.getEntityList();
        // Only the first four entities are shown. With two entities, tiles 1 and 2 are visible and
        // tiles 3 and 4 are gone. Each tile is set both ways because row views are recycled and
        // may still carry visibility from an earlier item.
        int size = entityList.size();
        if (size > 0) {
            item1.setVisibility(View.VISIBLE);
            bindCategoryItem(item1, entityList.get(0));
        } else {
            item1.setVisibility(View.GONE);
        }
        if (size > 1) {
            item2.setVisibility(View.VISIBLE);
            bindCategoryItem(item2, entityList.get(1));
        } else {
            item2.setVisibility(View.GONE);
        }
        if (size > 2) {
            item3.setVisibility(View.VISIBLE);
            bindCategoryItem(item3, entityList.get(2));
        } else {
            item3.setVisibility(View.GONE);
        }
        if (size > 3) {
            item4.setVisibility(View.VISIBLE);
            bindCategoryItem(item4, entityList.get(3));
        } else {
            item4.setVisibility(View.GONE);
        }
    }

    /**
     * The whole tile view takes the click, so a tap anywhere on it navigates, and each bind gives
     * it a new listener.
     */
    private void bindCategoryItem(View item, CategoryItemEntity entity) {
        LoadImageView categoryIv = item.findViewById(R.id.iv_category_fine_category_item_image);
        TextView categoryTv = item.findViewById(R.id.tv_category_fine_category_item_title);

        categoryIv.loadUrl(entity.getImageUrl());
        categoryTv.setText(entity.getTitle());

        String link = entity.getDetailLink();
        String spm = entity.getSpm();
        item.setOnClickListener(new CategoryClickListener(this, spm, link, categoryIv));

    }
}
