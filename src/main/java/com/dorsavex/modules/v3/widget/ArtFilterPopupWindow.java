/*
 * Builds a full-screen popup from three stacked views: the label view moved in from its old
 * parent, a filter panel of fixed height, and a tinted view that fills the rest and dismisses on
 * tap. The constructor also requests the art search filters. When they arrive they are converted
 * and stored, and showFilters pushes them into the panel together with the selected values.
 * setSelectedValues and the request may finish in either order, because both end in showFilters,
 * which acts only once filters exist.
 */
package com.dorsavex.modules.v3.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dorsavex.m.app.client.api.request.SearchArt_ArtSearchScreenV3;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtFilter;
import com.dorsavex.m.app.client.api.resp.Api_SEARCHART_ClientArtFilter;
import com.dorsavex.m.app.client.api.resp.Api_SEARCHART_ClientArtFilters;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.modules.filter.PositionChangePayload;
import com.milania.common.theme.ThemeColors;
import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The art page's filter popup, dropped under its filter bar: the label with the chosen count, the
 * filter panel with every group of the art search's filters (the bar shows only the outside ones),
 * and a tinted area below that closes it. 确定 closes it and hands the chosen values on.
 */
public class ArtFilterPopupWindow extends PopupWindow {

    private final PositionChangePayload panel;
    private List<Api_NodeSEARCHART_ClientArtFilter> filters;
    private List<String> selectedValues;
    private ShopContentItem.ConfirmListener confirmListener;

    public ArtFilterPopupWindow(ArtRecommendLabelView labelView, Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // A view can have only one parent, and Android throws on adding one that is still
        // attached, so the label is detached first.
        if (labelView.getParent() instanceof ViewGroup) {
            ((ViewGroup) labelView.getParent()).removeView(labelView);
        }
        content.addView(labelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        panel = new PositionChangePayload(context);
        // Confirming in the panel closes the popup, then forwards the chosen items, their count
        // and the stat fields. With no listener set, the popup just closes.
        panel.setMainPageArtworkFilterViewOnClickListener((items, count, eventMore) -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm(items, count, eventMore);
            }
        });
        content.addView(panel.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(360f)));

        View closeView = new View(context);
        closeView.setBackgroundColor(ThemeColors.overlay);
        closeView.setOnClickListener(v -> dismiss());
        // Zero height with weight 1 makes the close area fill all the space below the panel.
        content.addView(closeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup closes on back press. With outside touch on and a background drawable
        // set, it also closes on taps outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The request starts at construction, so filters may still be null when the popup is first
        // shown or when setSelectedValues runs.
        ApiClient.execute(new SearchArt_ArtSearchScreenV3(), new ApiCallback<Api_SEARCHART_ClientArtFilters>() {
            @Override
            public void onSuccess(Api_SEARCHART_ClientArtFilters result) {
                if (result == null || result.filters == null) {
                    return;
                }
                List<Api_NodeSEARCHART_ClientArtFilter> list = new ArrayList<>();
                for (Api_SEARCHART_ClientArtFilter filter : result.filters) {
                    if (filter != null) {
                        // Each filter is turned into the node type the panel takes by serializing
                        // it and deserializing the result; null entries are skipped.
                        list.add(Api_NodeSEARCHART_ClientArtFilter.deserialize(filter.serialize()));
                    }
                }
                // Replaces the stored list, then shows it with whatever values were selected so
                // far.
                filters = list;
                showFilters();
            }
        });
    }

    /** Told the chosen values, their count and the click's stat fields when 确定 is tapped. */
    public void setPopupWindowOnClickListener(ShopContentItem.ConfirmListener listener) {
        this.confirmListener = listener;
    }

    /** The values shown as chosen (null: none). */
    public void setSelectedValues(List<String> values) {
        // Until the filters arrive, the values are only kept, and showFilters applies them later.
        this.selectedValues = values;
        showFilters();
    }

    private void showFilters() {
        if (filters != null) {
            panel.updateFilters(selectedValues, filters);
        }
    }
}
