/*
 * An entry button that inflates one layout with an icon text, a title, an optional subtitle and a
 * count badge, centres it horizontally and keeps the four views in fields. Every text setter
 * funnels into setTextsWithSubtitle, and the count setters funnel into setBadgeCount.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

public class BtnBLayout extends LinearLayout {

    private YitIconTextView icon;
    private TextView titleView, subtitleView;
    private Badge badge;

    public BtnBLayout(Context context) {
        this(context, null);
    }

    public BtnBLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.wgt_btn_b_layout, null);
        addView(root);
        setGravity(Gravity.CENTER_HORIZONTAL);

        initViews();
    }

    void initViews() {
        this.icon = findViewById(R.id.wgt_i1);
        this.titleView = findViewById(R.id.tv_text);
        this.badge = findViewById(R.id.wgt_badge);
        this.subtitleView = findViewById(R.id.tv_text2);
    }

    public void setTexts(String iconText, String text) {
        // Passing an empty subtitle hides the subtitle line rather than leaving an earlier value
        // on screen.
        setTextsWithSubtitle(iconText, text, "");
    }

    public void setTextsWithSubtitle(String iconText, String text, String subtitle) {
        icon.setText(iconText);
        titleView.setText(text);
        // When StringUtils.isEmpty reports the subtitle empty, the line is set to GONE and its old
        // text is kept but unseen. Otherwise the line is made VISIBLE again, because an earlier
        // call may have hidden it.
        if (StringUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }
    }

    public void setBadgeCount(int count) {
        badge.setCount(count);
    }

    /** setTexts and setBadgeCount under the names the order buttons call. */
    public void setIconAndText(String iconText, String text) {
        setTexts(iconText, text);
    }

    public void setCount(int count) {
        setBadgeCount(count);
    }

}
