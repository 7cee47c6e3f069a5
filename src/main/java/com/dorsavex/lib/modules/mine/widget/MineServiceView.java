/*
 * Renders service entries as a table of tappable cells, each with an icon, a title, an optional
 * top tip and an optional line of text below. initView inflates the layout and keeps the view
 * hidden. setData takes a resource entity, or a node entity converted to one, then shows the view
 * and binds a CommonAdapter. The adapter's convert fills each cell, and its onItemClick reports
 * the tap and opens the item's link. Boolean flags in SpUtils, one per type, decide whether a
 * guide text replaces the bubble's top text; a tap on an eligible cell stores false for its type.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_BubbleEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_GuideEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity;
import com.milania.common.adapter.AdapterViewHolder;
import com.milania.common.adapter.CommonAdapter;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.LinearLayoutForTable;
import com.milania.navigator.Navigator;
import com.milania.utils.SpUtils;
import com.milania.utils.StringUtils;

public class MineServiceView extends LinearLayout {

    /**
     * Table that holds the cells; it is found once in initView and gets a new adapter on each
     * setData call that passes the empty check.
     */
    LinearLayoutForTable tableView;

    public MineServiceView(Context context) {
        this(context, null);
    }

    public MineServiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineServiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_my_service, this, true);
        tableView = findViewById(R.id.table_MyService);
        // Sets divider insets and turns off the vertical border. Clipping is turned off here and
        // on this view, so cell content may draw past its bounds.
        tableView.setHorizontalLineLeftMargin(15);
        tableView.setHorizontalLineRightMargin(15);
        tableView.setVerticalBorder(false);
        tableView.setClipChilden(false);
        setClipChildren(false);

        // Stays hidden until setData receives a non-empty material list.
        setVisibility(GONE);
    }

    public void setData(Api_NodeURDM_ResourceContentEntity data){
        if (data != null) {
            // Converts by serializing the node entity and deserializing the result as a resource
            // entity, then takes the shared path. A null argument leaves the view unchanged.
            Api_URDM_ResourceContentEntity entity = Api_URDM_ResourceContentEntity.deserialize(data.serialize());
            setData(entity);
        }
    }

    public void setData(Api_URDM_ResourceContentEntity data) {
        // A null entity or an empty list returns before any change, so a view already shown keeps
        // its old cells and stays visible.
        if (data == null || StringUtils.isEmpty(data.materialEntityList)) {
            return;
        }
        setVisibility(VISIBLE);
        final CommonAdapter<Api_URDM_MaterialContentEntity> adapter = new CommonAdapter<Api_URDM_MaterialContentEntity>(getContext(), R.layout.item_my_service, data.materialEntityList) {
            @Override
            public void convert(AdapterViewHolder helper, Api_URDM_MaterialContentEntity item, int position) {

                ImageView imageView = (ImageView) helper.getView(R.id.wgt_i1);
                LinearLayout ll_top_tip = (LinearLayout) helper.getView(R.id.ll_top_tip);
                TextView tv_text1 = (TextView) helper.getView(R.id.tv_tip);
                TextView tv_text2 = (TextView) helper.getView(R.id.tv_text2);
                View viewDot = (View) helper.getView(R.id.view_dot);

                RelativeLayout relativeLayout = (RelativeLayout) helper.getConvertView();
                // positionBannerMaterialContent is read without a check, so every item must carry
                // one.
                Api_URDM_GuideEntity guideEntity = item.positionBannerMaterialContent.guideEntity;
                String type = item.positionBannerMaterialContent.type;
                // With no guide the content is an empty string, which fails the guide test below
                // and again at tap time.
                String content = guideEntity == null ? "" : item.positionBannerMaterialContent.guideEntity.content;
                // The listener captures type and content as they were read at bind time.
                relativeLayout.setOnClickListener(v -> onItemClick(item, position, type, content, v));

                Api_URDM_BubbleEntity bubbleEntity = item.positionBannerMaterialContent.bubbleEntity;
                // An empty bubble stands in for a missing one so the field reads below need no
                // null checks. The shown texts are kept in locals, so the item's bubble is not
                // changed.
                if (bubbleEntity == null) {
                    bubbleEntity = new Api_URDM_BubbleEntity();
                }

                viewDot.setVisibility(bubbleEntity != null && bubbleEntity.displayRedDot ? VISIBLE : GONE);
                ImageLoader.loadImage(imageView, item.positionBannerMaterialContent.unClickImgUrl, R.drawable.ic_loading_default);

                helper.setText(R.id.tv_text, item.positionBannerMaterialContent.title);
                helper.setTextColor(R.id.tv_text, StringUtils.parseColorOrDefault(item.positionBannerMaterialContent.fontColor, "#666666"));

                String upContent = bubbleEntity.positionUpContent;
                // Guide content replaces the bubble's up text only while the stored flag for this
                // type is still true. Before any tap the flag defaults to true, so the guide text
                // shows; after a tap stores false, the bubble's positionUpContent shows on the
                // next bind. guideEntity cannot be null here because content is non-empty.
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(content) && isValidLink(type)) {
                    upContent = guideEntity.content;
                }

                String subTitle = item.positionBannerMaterialContent.subTitle;

                String defaultColor = "";
                String downContent = bubbleEntity.positionDownContent;
                // A missing bubble down text falls back to the subtitle, drawn in grey #999999.
                if (TextUtils.isEmpty(downContent) && !TextUtils.isEmpty(subTitle)) {
                    downContent = subTitle;
                    defaultColor = "#999999";
                }

                if (!TextUtils.isEmpty(upContent)) {
                    ll_top_tip.setVisibility(VISIBLE);
                    tv_text1.setText(upContent);
                } else {
                    ll_top_tip.setVisibility(GONE);
                }
                if (!TextUtils.isEmpty(downContent)) {
                    tv_text2.setVisibility(VISIBLE);
                    tv_text2.setText(downContent);
                    // The subtitle fallback keeps #999999, bubble text of type COUPON gets
                    // #C13B38, and any other bubble text leaves defaultColor empty.
                    if (TextUtils.isEmpty(defaultColor) && TextUtils.equals(bubbleEntity.bubbleType, "COUPON")) {
                        defaultColor = "#C13B38";
                    }
                    tv_text2.setTextColor(StringUtils.parseColor(defaultColor));
                } else {
                    tv_text2.setVisibility(GONE);
                }
            }

            @SensorsDataInstrumented
            public void onItemClick(Api_URDM_MaterialContentEntity item, int position, String type, String content, View v) {
                // Reports the tap with the item's title and its adapter position as keys.
                SAStat.trackViewClick(v, "e_1300016", SAStat.EventMore.build().putKv("tag", item.positionBannerMaterialContent.title).putKv("position", String.valueOf(position)));
                // Repeats the test from convert, checked again at tap time. Storing false stops
                // the guide text from replacing the top tip, but nothing here rebinds the cell, so
                // the change shows only on its next bind.
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(content) && isValidLink(type)) {
                    trackClick(type);
                }
                // Items with an empty link still report the tap but open nothing.
                if (!TextUtils.isEmpty(item.link)) {
                    Navigator.build(item.link, new String[0]).navigate(MineServiceView.this.getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // Hands the adapter to the table, which builds the cells from it.
        tableView.bindAdapter(adapter, 4, 0, true);
    }

    // Reads the stored flag for this type, defaulting to true.
    private boolean isValidLink(String type) {
        // The flag is keyed by the raw type string, so all items sharing a type share one flag.
        return SpUtils.getBoolean(type, true);
    }

    // Clears the stored flag for this type.
    private void trackClick(String type) {
        SpUtils.putBoolean(type, false);
    }

}
