/*
 * Wraps all the module's pictures in one item and binds it by working out a picture width from the
 * show count, then laying the pictures out through CMSPictureLineAdapter.addPictures. createItems
 * stores the setting that the bind reads, so createItems must run first.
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

import java.util.ArrayList;
import java.util.List;

/**
 * The h5Slider1 module: its pictures in one row that slides sideways, the setting's
 * sideslipScreenShowCount pictures to a screen (2.5 when unset), each opening its link.
 */
public class CMSSliderAdapter extends CMSAdapter<List<Api_NodeCMS_ImageComposeInfo>> {
    private Api_NodeCMS_ImageComposeSetting setting;

    public CMSSliderAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<List<Api_NodeCMS_ImageComposeInfo>> createItems() {
        setting = settingOf(moduleData, Api_NodeCMS_ImageComposeSetting.class);
        List<Api_NodeCMS_ImageComposeInfo> pictures = entitiesOf(moduleData, Api_NodeCMS_ImageComposeInfo.class);
        List<List<Api_NodeCMS_ImageComposeInfo>> items = new ArrayList<>();
        // An empty picture list yields no item.
        if (!pictures.isEmpty()) {
            items.add(pictures);
        }
        return items;
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_picture_goods_slider, parent, false);
    }

    @Override
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable List<Api_NodeCMS_ImageComposeInfo> data) {
        if (data == null) {
            return;
        }
        // A missing or non-positive count falls back to 2.5, so two pictures and half of a third
        // fit across.
        double showCount = setting != null && setting.sideslipScreenShowCount > 0 ? setting.sideslipScreenShowCount : 2.5;
        int gap = setting == null ? 0 : StyleUtils.parseSize(setting.itemPaddingHorizon);
        // The width is the content width over the count, minus one gap: content 750, count 2.5 and
        // gap 10 give 300 - 10 = 290. addPictures puts a gap before every picture but the first,
        // so each later picture and its gap take 300.
        int pictureWidth = (int) (getModuleContentWidth() / showCount) - gap;

        LinearLayout content = holder.findView(R.id.ll_picture_goods_slider_content);
        content.removeAllViews();
        // Shares the row-building code, so each picture keeps its own ratio and opens its link as
        // in the picture-line module.
        CMSPictureLineAdapter.addPictures(content, data, pictureWidth, gap);
    }

    @Override
    int getBodyViewType() {
        return 1014;
    }
}
