/*
 * Shows a list of hot search entries, each with an image, title, optional hot icon and
 * description, as one section of a vlayout DelegateAdapter. Each bind reports an exposure event
 * and sets a click handler. The click reports a click event with the same fields and then routes
 * to the entry's pageLink with the scene attached. In both events, SearchSourceUtil turns the
 * scene into the source value.
 */
package com.dorsavex.modules.search.adapter.delegate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchConditionHotItemV2;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class SearchHotRankAdapter extends DelegateAdapter.Adapter<SearchHotRankAdapter.HotRankViewHolder> {
    List<Api_NodeSEARCH_SearchConditionHotItemV2> hotItems;
    /**
     * Used twice: as input to the analytics source lookup and as the scene parameter of each
     * navigation.
     */
    String scene = "";

    public SearchHotRankAdapter(List<Api_NodeSEARCH_SearchConditionHotItemV2> hotItems, String scene) {
        this.hotItems = hotItems;
        this.scene = scene;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    @Override
    public int getItemCount() {
        // A list that StringUtils.isEmpty reports as empty gives no rows.
        return StringUtils.isEmpty(hotItems) ? 0 : hotItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HotRankViewHolder hotRankViewHolder, int position) {
        final Api_NodeSEARCH_SearchConditionHotItemV2 item = this.hotItems.get(position);

        // The type field reduces sourceType to three values: RESOURCE and BOARD pass through, and
        // anything else, null included, is reported as WORD.
        SAStat.trackExposure(hotRankViewHolder.itemView, "e_50108", SAStat.EventMore.build("type",
                "RESOURCE".equals(item.sourceType) ? "RESOURCE" : "BOARD".equals(item.sourceType) ? "BOARD" : "WORD")
                .putKv("query", item.title)
                .putKv("extrapayload", item.extrapayload)
                .putKv("source", SearchSourceUtil.getSourceByScene(scene))
                .putKv("s_vid", item.spm));

        // 加载图片
        ImageLoader.load(hotRankViewHolder.rankImage, item.imgUrl, R.drawable.ic_loading);
        hotRankViewHolder.titleView.setText(item.title);
        // Width in dp kept free beside the title: 86 always, plus 30 when showHot is set, so 116
        // or 86. dip2px converts it, and the result is subtracted from the display width to give
        // the title's maximum width.
        int iconWidth = 0;
        // 肯能展示热图标
        if (item.showHot) {
            iconWidth = 30;
        }
        // 标题最大宽度需扣除其余元素占用的宽度
        iconWidth += 86;
        hotRankViewHolder.titleView.setMaxWidth(DisplayUtils.getDisplayWidth() - DisplayUtils.dip2px(iconWidth));
        // The icon shows only when iconLink is non-empty. Otherwise it is made INVISIBLE rather
        // than GONE, so it still takes its layout space and the row keeps its shape.
        if (item.icon != null && !TextUtils.isEmpty(item.icon.iconLink)) {
            hotRankViewHolder.hotIcon.setVisibility(View.VISIBLE);

            // 按图标尺寸的一半显示
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hotRankViewHolder.hotIcon.getLayoutParams();
            // The icon's width and height are halved before dp conversion; for example, a 60 by 32
            // icon becomes 30 by 16 dp.
            layoutParams.width = DisplayUtils.dip2px(item.icon.width / 2f);
            layoutParams.height = DisplayUtils.dip2px(item.icon.height / 2f);
            hotRankViewHolder.hotIcon.setLayoutParams(layoutParams);
            ImageLoader.load(hotRankViewHolder.hotIcon, item.icon.iconLink);
        } else {
            hotRankViewHolder.hotIcon.setVisibility(View.INVISIBLE);
        }
        hotRankViewHolder.descView.setText(item.desc);

        // The listener is replaced on every bind and captures this item, so a recycled holder acts
        // on the entry it currently shows.
        hotRankViewHolder.itemView.setOnClickListener(v -> {
            SAStat.trackClick(v, "e_50109", SAStat.EventMore.build("type",
                    "RESOURCE".equals(item.sourceType) ? "RESOURCE" : "BOARD".equals(item.sourceType) ? "BOARD" : "WORD")
                    .putKv("query", item.title)
                    .putKv("extrapayload", item.extrapayload)
                    .putKv("source", SearchSourceUtil.getSourceByScene(scene))
                    .putKv("s_vid", item.spm));

            // No extra path arguments are passed; the scene is added as a request parameter
            // instead.
            RouteRequest request = Navigator.build(item.pageLink, new String[0]);
            request.withParam("scene", scene);
            request.navigate(hotRankViewHolder.itemView.getContext(), true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public HotRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotRankViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_hot_rank, parent, false));
    }

    /**
     * Holds the four row views, looked up once from item_search_hot_rank, so binding does not
     * search the view tree again.
     */
    static class HotRankViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descView;
        ImageView hotIcon;
        ImageView rankImage;

        public HotRankViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rankImage = itemView.findViewById(R.id.ivRankImg);
            this.titleView = itemView.findViewById(R.id.tvRankTitle);
            this.hotIcon = itemView.findViewById(R.id.ivRankHot);
            this.descView = itemView.findViewById(R.id.tvRankDesc);
        }
    }
}
