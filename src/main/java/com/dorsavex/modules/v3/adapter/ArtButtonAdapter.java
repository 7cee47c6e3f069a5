/*
 * Shows a single list cell holding up to two rows of icon buttons. The constructor splits the
 * button list into the rows: five or fewer go in one row, up to ten fill five then the rest, and
 * more than ten are halved. onBindViewHolder builds an ArtIconView per button, each sized to a
 * fifth of the usable width, and numbers the buttons continuously across both rows. With more than
 * ten buttons, a scroll listener drives a bar whose left and right weights follow the horizontal
 * scroll. boundHolder and boundPages let a repeated bind of unchanged data return early.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_HomeButtonInfo;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.ArtIconView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.bean.Pair2;
import com.milania.common.widgets.IconSliderBannerIndicator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import base.core.common.collection.util.ListUtils;

import java.util.List;

public class ArtButtonAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * A fifth of the screen width after padding on both sides. For example, a 1080 display with
     * itemSpacing 30 gives (1080 - 60) / 5 = 204.
     */
    private int itemWidth = (DisplayUtils.getDisplayWidth() - Dimens.itemSpacing * 2) / 5;
    /**
     * Decides both the row split and whether the scroll bar is shown.
     */
    private int buttonCount;
    private List<Api_NodeARTCONFIG_HomeButtonInfo> firstRowButtons;
    private List<Api_NodeARTCONFIG_HomeButtonInfo> secondRowButtons;
    /**
     * The two row lists from the last bind, checked together with boundHolder to skip rebuilding.
     */
    private Pair2<List<Api_NodeARTCONFIG_HomeButtonInfo>, List<Api_NodeARTCONFIG_HomeButtonInfo>> boundPages;
    private RecyclerHolder boundHolder;

    public ArtButtonAdapter(List<Api_NodeARTCONFIG_HomeButtonInfo> buttonInfos) {
        buttonCount = buttonInfos.size();
        // <= 5 一行显示
        // 5 < count <= 10: 第一行显示五个， 第二行剩余
        // > 10: 平分到两行
        if (buttonCount <= 5) {
            firstRowButtons = buttonInfos;
        } else if (buttonCount <= 10) {
            firstRowButtons = buttonInfos.subList(0, 5);
            secondRowButtons = buttonInfos.subList(5, buttonCount);
        } else {
            // Uses the rounded-up half. For example, 13 buttons put 7 in the first row and 6 in
            // the second.
            int size = (int) Math.ceil(buttonCount * 1.0f / 2);
            firstRowButtons = buttonInfos.subList(0, size);
            secondRowButtons = buttonInfos.subList(size, buttonCount);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = new j();
        layoutHelper.setPaddingLeft(Dimens.itemSpacing);
        layoutHelper.setPaddingRight(Dimens.itemSpacing);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 2000;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yit_cms_v3_adapter_art_button, parent, false);
        return RecyclerHolder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Returns when both rows are empty. For example, an empty input leaves the first row as
        // the empty list and the second row null.
        if (StringUtils.isEmpty(firstRowButtons) && StringUtils.isEmpty(secondRowButtons)) {
            return;
        }
        // Skips rebuilding when the same holder is bound again and both rows match the last bound pair.
        if (boundHolder == holder && boundPages != null && ListUtils.isEqual(boundPages.first, firstRowButtons) && ListUtils.isEqual(boundPages.second, secondRowButtons)) {
            return;
        }

        boundPages = new Pair2<>(firstRowButtons, secondRowButtons);
        boundHolder = holder;
        final IconSliderBannerIndicator bannerIndicator = (IconSliderBannerIndicator) holder.findView(R.id.sv_art_button_content);
        LinearLayout content1 = (LinearLayout) holder.findView(R.id.ll_art_button_content1);
        LinearLayout content2 = (LinearLayout) holder.findView(R.id.ll_art_button_content2);
        LinearLayout lineBar = (LinearLayout) holder.findView(R.id.ll_art_button_line);
        View leftView = holder.findView(R.id.v_art_button_left);
        View rightView = holder.findView(R.id.v_art_button_right);

        // 第一行
        if (!StringUtils.isEmpty(firstRowButtons)) {
            content1.setVisibility(View.VISIBLE);
            // App code "52" gets topSpacing as the row's top padding, and other apps get
            // contentSpacing.
            if ("52".equals(UrlConfig.appCode)) {
                content1.setPadding(0, Dimens.topSpacing, 0, 0);
            } else {
                content1.setPadding(0, Dimens.contentSpacing, 0, 0);
            }
            // Clears old icons before the row is rebuilt.
            content1.removeAllViews();
            int count = firstRowButtons.size();
            for (int i = 0; i < count; i++) {
                Api_NodeARTCONFIG_HomeButtonInfo buttonInfo = firstRowButtons.get(i);
                ArtIconView iconView = new ArtIconView(content1.getContext());
                iconView.bind(buttonInfo, i);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                content1.addView(iconView, param);
            }
        } else {
            content1.setVisibility(View.GONE);
        }
        // 第二行
        if (!StringUtils.isEmpty(secondRowButtons)) {
            content2.setVisibility(View.VISIBLE);
            content2.removeAllViews();
            int count = secondRowButtons.size();
            for (int i = 0; i < count; i++) {
                Api_NodeARTCONFIG_HomeButtonInfo buttonInfo = secondRowButtons.get(i);
                ArtIconView iconView = new ArtIconView(content2.getContext());
                int index;
                // Continues numbering from the first row. For example, with 7 buttons in the first
                // row, the second row's first button gets index 7.
                if (firstRowButtons == null) {
                    index = i;
                } else {
                    index = firstRowButtons.size() + i;
                }
                iconView.bind(buttonInfo, index);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                content2.addView(iconView, param);
            }
        } else {
            content2.setVisibility(View.GONE);
        }

        // Only more than ten buttons can make a row exceed five columns. For example, 7 * 204 =
        // 1428 against a usable width of 1020.
        if (buttonCount > 10) {
            lineBar.setVisibility(View.VISIBLE);
            bannerIndicator.setScrollListener(new IconSliderBannerIndicator.ScrollListener() {
                // Extra first-row columns times the item width. For example, 7 first-row
                // buttons with itemWidth 204 give 2 * 204 = 408.
                private int scrollRange = (firstRowButtons.size() - 5) * itemWidth;

                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    // Layout changes are posted to each view's queue instead of being applied
                    // inside the scroll callback. The left weight is the scroll offset and the
                    // right weight is what remains. For example, l = 204 of 408 gives equal
                    // weights.
                    leftView.post(() -> {
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) leftView.getLayoutParams();
                        param.weight = l;
                        leftView.setLayoutParams(param);
                    });
                    rightView.post(() -> {
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rightView.getLayoutParams();
                        param.weight = scrollRange - l;
                        rightView.setLayoutParams(param);
                    });
                }
            });
        } else {
            // INVISIBLE keeps the bar's space. The listener is cleared so one from an earlier bind
            // no longer changes the weights.
            lineBar.setVisibility(View.INVISIBLE);
            bannerIndicator.setScrollListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // One item holding both rows.
        return 1;
    }
}
