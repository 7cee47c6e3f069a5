/*
 * Card that shows product announcements and stays hidden until setAnnouncements receives a
 * non-empty list. When collapsed it shows the text on a single marquee line next to a close
 * button. Tapping the content expands it into a scrollable multi-line text with a take-up row
 * holding a collapse icon and a never-notice option. Close and never-notice both hide the card and
 * pass the stored list to the Listener. setAnnouncements must run before any click, because
 * onClick reads the stored list and listener.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.ProductAnnouncementEntity;
import com.milania.common.theme.ThemeColors;
import com.milania.common.theme.Dimens;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.widgets.MarqueeTextView;
import com.milania.common.widgets.MaxHeightScrollView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;

import java.util.List;

public class NotificationView extends CardView implements View.OnClickListener {
    private RelativeLayout contentLayout;
    private RelativeLayout takeUpLayout;
    private ImageView iconView;
    private ImageView closeView;
    private MarqueeTextView singleLineText;
    private MaxHeightScrollView scrollView;
    private TextView multiLineText;
    private ImageView takeUpIcon;
    private View divider;
    private TextView neverNoticeView;
    private Listener listener;
    /**
     * Tracks the expanded state so that a content tap only ever expands the card; collapsing
     * happens only through the take-up icon.
     */
    private boolean expanded = false;

    /**
     * Kept for onClick, which builds the id string from it and hands this same list to
     * Listener.onDismiss.
     */
    private List<ProductAnnouncementEntity> announcements;

    public NotificationView(Context context) {
        this(context, null);
    }

    public NotificationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflated with attachToRoot false and then added by hand, so the layout root becomes a
        // child of the card.
        addView(LayoutInflater.from(context).inflate(R.layout.wgt_notification, this, false));
        initViews();
        setVisibility(GONE);
    }

    private void initViews() {
        LinearLayout contentLayout = findViewById(R.id.ll_content);
        this.contentLayout = findViewById(R.id.rl_content);
        iconView = findViewById(R.id.iv_iconNotice);
        closeView = findViewById(R.id.iv_close);
        singleLineText = findViewById(R.id.tv_msg_singline);
        scrollView = findViewById(R.id.sl_content);
        multiLineText = findViewById(R.id.tv_msg);
        takeUpLayout = findViewById(R.id.ll_takeUp);
        divider = findViewById(R.id.v_line);
        takeUpIcon = findViewById(R.id.iv_takeUp);
        neverNoticeView = findViewById(R.id.tv_neverNotice);

        // All four clickable children share onClick, which tells them apart by view id.
        this.contentLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);
        takeUpIcon.setOnClickListener(this);
        neverNoticeView.setOnClickListener(this);

        // Limits the expanded text to three quarters of the display height minus 40 dp. For a 2000
        // px display where 40 dp is 120 px: 2000 / 4 * 3 - 120 = 1380 px. The integer division
        // runs first, so the quarter is truncated.
        scrollView.setMaxHeight(DisplayUtils.getDisplayHeight() / 4 * 3 - DisplayUtils.dpToPx(40.0F));

        // Applies the highlight colours, then the collapsed state, which also sets elevation to 0.
        applyTheme(true);
        setExpanded(false);
        setElevation(0);
        setRadius(Dimens.CARD_RADIUS);
    }

    /**
     * 设置是否已展开状态，展开时显示多行文字，收起时只显示单行文字
     */
    private void setExpanded(boolean isExtended) {
        this.expanded = isExtended;

        if (isExtended) {
            // Only the expanded state gets card elevation; collapsing resets it to 0.
            setElevation(Dimens.CARD_ELEVATION);
            closeView.setVisibility(GONE);
            scrollView.setVisibility(VISIBLE);
            singleLineText.setVisibility(GONE);
            takeUpLayout.setVisibility(VISIBLE);
        } else {
            setElevation(0);
            closeView.setVisibility(VISIBLE);
            scrollView.setVisibility(GONE);
            singleLineText.setVisibility(VISIBLE);
            takeUpLayout.setVisibility(GONE);
        }
    }

    /**
     * The list is stored before the emptiness check, so a null or empty list still replaces the
     * one onClick reads. The listener is replaced only when the list is non-empty.
     */
    public void setAnnouncements(List<ProductAnnouncementEntity> announcements, Listener listener) {
        this.announcements = announcements;
        if (CollectionUtils.isEmpty(announcements)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        this.listener = listener;
        String notification = "";
        // Several entries give the count followed by 条 and then one numbered line each: contents
        // "a" and "b" give "2条\n1.a\n2.b". A single entry shows its content alone, which reads
        // "null" when the content is null.
        if (announcements.size() > 1) {
            notification = announcements.size() + "条";
            for (int i = 0; i < announcements.size(); i++) {
                notification = notification + "\n" + (i + 1) + "." + announcements.get(i).content;
            }
        } else {
            notification = "" + announcements.get(0).content;
        }
        // Both views get the same string. The single line is shown while collapsed, and the
        // scrolling multi-line text while expanded.
        singleLineText.setText(notification);
        multiLineText.setText(notification);
    }

    /**
     * Switches every coloured child between two themes: a light background with red text and black
     * icons, or a dark background with white text, icons and divider.
     */
    private void applyTheme(boolean isHighlight) {
        if (isHighlight) {
            setCardBackgroundColor(ThemeColors.LIGHT_NOTICE_BACKGROUND);
            iconView.setImageResource(R.drawable.icon_notif_red);
            singleLineText.setTextColor(getResources().getColor(R.color.color_c13b38));
            multiLineText.setTextColor(getResources().getColor(R.color.color_c13b38));
            closeView.setImageResource(R.drawable.icon_close_black);
            divider.setBackgroundColor(getResources().getColor(R.color.color_dddddd));
            takeUpIcon.setImageResource(R.drawable.icon_black_top);
            neverNoticeView.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            setCardBackgroundColor(ThemeColors.DARK_NOTICE_BACKGROUND);
            iconView.setImageResource(R.drawable.icon_notif_white);
            singleLineText.setTextColor(getResources().getColor(R.color.white));
            multiLineText.setTextColor(getResources().getColor(R.color.white));
            closeView.setImageResource(R.drawable.icon_close_white);
            divider.setBackgroundColor(getResources().getColor(R.color.white));
            takeUpIcon.setImageResource(R.drawable.icon_white_top);
            neverNoticeView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Any exception thrown inside this block is logged and swallowed, and the analytics
        // tracking call after it still runs.
        try {
            int id = v.getId();
            String ids = "";
        // Joins the announcement ids with commas: ids 7 and 9 give "7,9". A single entry gives its
        // id alone.
        if(announcements.size()>1) {
            for (int i = 0; i < announcements.size(); i++) {
                if (i == announcements.size() - 1) {
                    ids += announcements.get(i).announcementId;
                } else {
                    ids += announcements.get(i).announcementId + ",";
                }
            }
        }else{
            ids = String.valueOf(announcements.get(0).announcementId);
        }
        if (id == R.id.rl_content) {
            // A content tap while the card is already expanded does nothing.
            if (!expanded) {
                setExpanded(true);
            }
        } else if (id == R.id.iv_close) {
            // Close and never-notice behave the same here: both hide the card and report the full
            // stored list to the listener.
            setVisibility(GONE);
            listener.onDismiss(announcements);
        } else if (id == R.id.tv_neverNotice) {
            setVisibility(GONE);
            listener.onDismiss(announcements);
        } else if (id == R.id.iv_takeUp) {
            setExpanded(false);
        }
        }catch (Exception e){
            Logger.error("dewqdq",e);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Implemented by the host to receive the dismissed announcements, which are always the list
     * last passed to setAnnouncements.
     */
    public interface Listener {
        void onDismiss(List<ProductAnnouncementEntity> announcementEntities);
    }
}
