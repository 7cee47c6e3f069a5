/*
 * A single search keyword chip: it inflates one text view and binds it from a plain string, a
 * refresh payload or one of two server item types. It switches between a gray normal style and a
 * red highlighted style. Each bind sets the text and, where its input decides it, the style.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchConditionDiscoveryItem;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.RefreshPayload;

/**
 * 搜索词条控件
 *
 */
public class SearchItemView extends RelativeLayout {

    private TextView titleView;

    public SearchItemView(Context context) {
        this(context, null);
    }

    public SearchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.item_search, this);

        titleView = findViewById(R.id.ytv_search_item);
        titleView.setBackgroundResource(R.drawable.item_search_bg);

    }

    /**
     * 以传入值作为文字大小，单位为 sp
     */
    public void setShowTextColor(int textSize) {

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void bindText(String text) {
        titleView.setText(text);
        setNormalStyle();
    }

    public void bindHotQuery(RefreshPayload payload, boolean statesColor) {
        titleView.setText(payload.text);

        if (statesColor) {
            setRedStyle();
        } else {
            setNormalStyle();
        }
    }

    public void bindSearchItem(Api_NodeSEARCH_SearchConditionDiscoveryItem item) {
        // Only states 0 and 1 set a style; any other value keeps the style from the previous bind,
        // which matters when the view is reused.
        if (item.state == 0) {
            setNormalStyle();
        }
        if (item.state == 1) {
            setRedStyle();
        }
        // With showHot the name is followed by a red glyph inside a font tag. Either way the name
        // is parsed as HTML, so any markup in it is rendered.
        titleView.setText(Html.fromHtml(item.showHot ? item.name + " <font color='#C13B38'>" + "\ue6be" + "</font>" : item.name));
    }

    public void bindAuctionItem(Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2 item) {
        if (item.state == 0) {
            setNormalStyle();
        }
        if (item.state == 1) {
            setRedStyle();
        }
        // The same HTML building as bindSearchItem, for the auction item type.
        titleView.setText(Html.fromHtml(item.showHot ? item.name + " <font color='#C13B38'>" + "\ue6be" + "</font>" : item.name));
    }

    /**
     * Each of the two styles sets both text color and background, so switching styles fully
     * replaces the other one.
     */
    private void setNormalStyle() {
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setBackgroundResource(R.drawable.item_search_bg);
    }

    private void setRedStyle() {
        titleView.setTextColor(Color.parseColor("#c13b38"));
        titleView.setBackgroundResource(R.drawable.item_search_red_bg);
    }
}
