/*
 * Groups each sub-module's entities into a Row of one picture and its products, then binds each
 * row. Binding sizes the picture to the content width and builds one cell per product. createItems
 * also stores the module's picture-slider setting in a field that bindItemView reads for the
 * product text colour, so createItems must run before any bind. The picture and every product cell
 * send taps through bindLink, which navigates to that entity's link.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.cms.style.utils.StyleUtils;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ImageComposeInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PictureSliderSetting;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_SubModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.SafeClickListener;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The h5PictureGoods module: a row per sub-module, its picture on top and its products below, side
 * by side, each with its image and name in the setting's product text colour; each opens its link.
 */
public class CMSPictureGoodsAdapter extends CMSAdapter<CMSPictureGoodsAdapter.Row> {

    /** One sub-module: its picture (may be null) and its products. */
    static class Row {
        /**
         * The first image entity of the sub-module; any later image entities are dropped.
         */
        Api_NodeCMS_ImageComposeInfo picture;
        /**
         * Products in the order they appear in the sub-module's entity list.
         */
        final List<Api_NodeCMS_Product> products = new ArrayList<>();
    }

    /**
     * Set by createItems and read at bind time; may be null, which bindItemView checks.
     */
    private Api_NodeCMS_PictureSliderSetting setting;

    public CMSPictureGoodsAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<Row> createItems() {
        setting = settingOf(moduleData, Api_NodeCMS_PictureSliderSetting.class);
        List<Row> rows = new ArrayList<>();
        // A missing body or sub-module list yields no rows rather than failing.
        if (moduleData.bodyData == null || moduleData.bodyData.subModuleDataList == null) {
            return rows;
        }
        for (Api_NodeCMS_SubModuleDataV2 subModule : moduleData.bodyData.subModuleDataList) {
            if (subModule == null || subModule.entityList == null) {
                continue;
            }
            Row row = new Row();
            for (Api_DynamicEntity entity : subModule.entityList) {
                if (entity == null) {
                    continue;
                }
                // The row.picture == null test keeps only the first image. A second image entity
                // falls through to the product test, fails it too, and is dropped.
                if (entity.entity instanceof Api_NodeCMS_ImageComposeInfo && row.picture == null) {
                    row.picture = (Api_NodeCMS_ImageComposeInfo) entity.entity;
                } else if (entity.entity instanceof Api_NodeCMS_Product) {
                    row.products.add((Api_NodeCMS_Product) entity.entity);
                }
            }
            // A sub-module with neither a picture nor products adds no row.
            if (row.picture != null || !row.products.isEmpty()) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_picture_goods_row, parent, false);
    }

    @Override
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable Row data) {
        if (data == null) {
            return;
        }
        int width = getModuleContentWidth();
        ImageView pictureView = holder.findView(R.id.iv_picture_goods_picture);
        if (data.picture == null) {
            pictureView.setVisibility(View.GONE);
        } else {
            pictureView.setVisibility(View.VISIBLE);
            float scale = ImageUrlUtils.getImageScale(data.picture.imgUrl);
            // The image scale serves as height over width, and a non-positive scale falls back to
            // 0.5. With width 750 and scale 0 the height is 375; with scale 1.2 it is 900.
            pictureView.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width * (scale > 0 ? scale : 0.5f))));
            ImageLoader.load(pictureView, data.picture.imgUrl);
            bindLink(pictureView, data.picture.h5link);
        }

        LinearLayout goods = holder.findView(R.id.ll_picture_goods_products);
        // Clears the cells of an earlier bind so a recycled row does not keep the previous
        // products.
        goods.removeAllViews();
        // A null is passed when there is no setting, with 0xFF333333 given as the fallback colour.
        int textColor = StyleUtils.parseColor(setting == null ? null : setting.productTxtColor, 0xFF333333);
        // Each cell is a third of the content width and its image is square. Width 750 gives 250
        // by 250; 751 also gives 250, because integer division drops the remainder.
        int cellWidth = width / 3;
        for (Api_NodeCMS_Product product : data.products) {
            LinearLayout cell = new LinearLayout(goods.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView imageView = new ImageView(goods.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(imageView, new LinearLayout.LayoutParams(cellWidth, cellWidth));
            ImageLoader.load(imageView, product.imgUrl);
            TextView nameView = new TextView(goods.getContext());
            nameView.setMaxLines(1);
            nameView.setTextSize(12);
            nameView.setTextColor(textColor);
            nameView.setPadding(0, DisplayUtils.dp2px(4f), 0, 0);
            nameView.setText(product.name);
            cell.addView(nameView, new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The whole cell, image and name together, is the tap target.
            bindLink(cell, product.h5link);
            goods.addView(cell);
        }
    }

    /**
     * Each call replaces the view's click listener, so rebinding a recycled view points its taps
     * at the new link. The link is captured when the listener is made.
     */
    private static void bindLink(View view, String link) {
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                Navigator.navigate(v.getContext(), link);
            }
        });
    }

    @Override
    int getBodyViewType() {
        return 1015;
    }
}
