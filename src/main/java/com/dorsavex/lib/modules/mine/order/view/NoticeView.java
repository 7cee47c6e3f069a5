/*
 * A notice bar that shows announcement content in one of two states. Collapsed, it shows a single
 * marquee line and a close button. Expanded, it shows the full text, a take-up control and a
 * never-notice text. Tapping the content expands it and tapping the take-up icon collapses it,
 * while close and never-notice taps are only passed to the listeners given through setListeners.
 * The expanded flag survives setAnnouncement calls, which reapply the current state to the views.
 */
package com.dorsavex.lib.modules.mine.order.view;

import com.dorsavex.lib.modules.mine.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NEWANNOUNCEMENT_AnnouncementClientEntity;
import com.milania.common.widgets.MarqueeTextView;

public class NoticeView extends LinearLayout implements View.OnClickListener {
    /**
     * Starts false, so the first setAnnouncement shows the collapsed form.
     */
    private boolean expanded = false;
    private RelativeLayout contentLayout;
    private ImageView closeView;
    public TextView msgText;
    private MarqueeTextView singleLineText;
    private LinearLayout takeUpLayout;
    private ImageView takeUpView;
    private TextView neverNoticeView;
    private CloseListener closeListener;
    private NeverNoticeListener neverNoticeListener;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot false and then calling addView places the layout as one
        // child inside this LinearLayout.
        View curView = LayoutInflater.from(context).inflate(R.layout.item_notice, this, false);
        addView(curView);
        LinearLayoutCompat.LayoutParams prm = new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Width fills the parent and height follows the inflated content.
        this.setLayoutParams(prm);

        initViews();
    }

    /**
     * Must run after the layout is added in the constructor. Every lookup here reads an id from
     * item_notice, would return null before that, and the listener calls would then throw.
     */
    private void initViews() {
        contentLayout = findViewById(R.id.rl_content);
        closeView = findViewById(R.id.iv_close);
        singleLineText = findViewById(R.id.tv_msg_singline);
        msgText = findViewById(R.id.tv_msg);
        takeUpLayout = findViewById(R.id.ll_takeUp);
        takeUpView = findViewById(R.id.iv_takeUp);
        neverNoticeView = findViewById(R.id.tv_neverNotice);
        contentLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);
        takeUpView.setOnClickListener(this);
        neverNoticeView.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.rl_content) {
            // A content tap while expanded does nothing, so only the take-up icon collapses the
            // bar.
            if (!expanded) {
                setExpanded(true);
            }
        } else if (v.getId() == R.id.iv_close) {
            if (closeListener != null) {
                closeListener.onClose();
            }
        } else if (v.getId() == R.id.tv_neverNotice) {
            if (neverNoticeListener != null) {
                neverNoticeListener.onNeverNoticeClick();
            }
        } else if (v.getId() == R.id.iv_takeUp) {
            setExpanded(false);
        }
        // Every click, whichever branch it took, is also reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setAnnouncement(Api_NEWANNOUNCEMENT_AnnouncementClientEntity item) {
        msgText.setText(item.content);
        singleLineText.setText(item.content);
        // Passing the current flag back in resets visibility for the new content without changing
        // the expanded state.
        setExpanded(expanded);
    }

    /**
     * Each state shows exactly one of msgText and singleLineText, and shows either the close
     * button or the take-up layout, never both.
     */
    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            closeView.setVisibility(View.GONE);
            msgText.setVisibility(View.VISIBLE);
            singleLineText.setVisibility(View.GONE);
            takeUpLayout.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.VISIBLE);
            msgText.setVisibility(View.GONE);
            singleLineText.setVisibility(View.VISIBLE);
            takeUpLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Either listener may be null, because onClick checks each one before calling it.
     */
    public void setListeners(CloseListener closeListener, NeverNoticeListener neverNoticeListener) {
        this.closeListener = closeListener;
        this.neverNoticeListener = neverNoticeListener;
    }

    public interface CloseListener {
        void onClose();
    }

    public interface NeverNoticeListener {
        void onNeverNoticeClick();
    }
}
