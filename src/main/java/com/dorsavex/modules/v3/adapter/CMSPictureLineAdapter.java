/*
 * Splits the module's pictures into rows of singleRowCount and binds each row by filling the
 * item's LinearLayout with pictures that share the content width. createItems stores the
 * image-compose setting in a field, and both methods derive the same count from it, so the rows
 * built and the widths computed agree. addPictures is static and package-visible, so
 * CMSSliderAdapter reuses it for its sliding row.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.cms.style.utils.StyleUtils;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ImageComposeInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ImageComposeSetting;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * The h5PictureLine module: its pictures in rows of the setting's singleRowCount (one when unset),
 * with the setting's horizontal and vertical gaps; each picture keeps its ratio and opens its link.
 */
public class CMSPictureLineAdapter extends CMSAdapter<List<Api_NodeCMS_ImageComposeInfo>> {
    /**
     * Set in createItems and read in bindItemView; may be null.
     */
    private Api_NodeCMS_ImageComposeSetting setting;

    public CMSPictureLineAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<List<Api_NodeCMS_ImageComposeInfo>> createItems() {
        setting = settingOf(moduleData, Api_NodeCMS_ImageComposeSetting.class);
        // A missing or non-positive count falls back to one picture per row.
        int rowCount = setting != null && setting.singleRowCount > 0 ? setting.singleRowCount : 1;
        List<Api_NodeCMS_ImageComposeInfo> pictures = entitiesOf(moduleData, Api_NodeCMS_ImageComposeInfo.class);
        List<List<Api_NodeCMS_ImageComposeInfo>> rows = new ArrayList<>();
        // With 7 pictures and rowCount 3, i takes 0, 3 and 6, giving rows of 3, 3 and 1; Math.min
        // caps the last slice. Each slice is copied into its own ArrayList, so a row is not a view
        // of the pictures list.
        for (int i = 0; i < pictures.size(); i += rowCount) {
            rows.add(new ArrayList<>(pictures.subList(i, Math.min(pictures.size(), i + rowCount))));
        }
        return rows;
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_image_multiple, parent, false);
    }

    @Override
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable List<Api_NodeCMS_ImageComposeInfo> data) {
        if (data == null) {
            return;
        }
        // Computed the same way as in createItems, so the widths match the row sizes built there.
        int rowCount = setting != null && setting.singleRowCount > 0 ? setting.singleRowCount : 1;
        int gap = setting == null ? 0 : StyleUtils.parseSize(setting.itemPaddingHorizon);
        int verticalGap = setting == null ? 0 : StyleUtils.parseSize(setting.itemPaddingVertical);
        // The rowCount - 1 gaps come off the width before it is divided: content 750, gap 15 and
        // count 3 give (750 - 30) / 3 = 240. A short last row keeps this width, so its pictures
        // line up with the rows above.
        int pictureWidth = (getModuleContentWidth() - gap * (rowCount - 1)) / rowCount;

        // The inflated item view is itself the row, so this cast needs a LinearLayout as the
        // layout's root.
        LinearLayout row = (LinearLayout) holder.getItemView();
        row.removeAllViews();
        // The vertical gap is bottom padding on every row, including the last one.
        row.setPadding(0, 0, 0, verticalGap);
        addPictures(row, data, pictureWidth, gap);
    }

    /** Adds the pictures side by side, each pictureWidth wide at its own ratio, gap apart, each opening its link. */
    static void addPictures(LinearLayout row, List<Api_NodeCMS_ImageComposeInfo> data, int pictureWidth, int gap) {
        for (int i = 0; i < data.size(); i++) {
            Api_NodeCMS_ImageComposeInfo picture = data.get(i);
            // The cast needs a LoadImageView as the item layout's root.
            LoadImageView imageView = (LoadImageView) LayoutInflater.from(row.getContext())
                    .inflate(R.layout.yit_cms_v3_adapter_image_multiple_item, row, false);
            float scale = ImageUrlUtils.getImageScale(picture.imgUrl);
            // Height is width times the picture's scale, falling back to square when the scale is
            // not positive: width 240 and scale 1.5 give 360.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pictureWidth, (int) (pictureWidth * (scale > 0 ? scale : 1f)));
            // Only pictures after the first get a left margin, so n pictures have n - 1 gaps.
            if (i > 0) {
                layoutParams.leftMargin = gap;
            }
            row.addView(imageView, layoutParams);
            ImageLoader.load(imageView, picture.imgUrl);
            imageView.setContentDescription(picture.title);
            // Each listener captures its own loop's picture, so each tap opens that picture's
            // link.
            imageView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(@NonNull View v) {
                    Navigator.navigate(v.getContext(), picture.h5link);
                }
            });
        }
    }

    @Override
    int getBodyViewType() {
        return 1013;
    }
}
