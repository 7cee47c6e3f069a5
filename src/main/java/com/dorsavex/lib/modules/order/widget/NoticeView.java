/*
 * Shows one NoticeInfo message in either a collapsed or an expanded form and reports close and
 * never-notice taps to listeners. Collapsed shows a single-line marquee and the close icon;
 * expanded shows the full message and the take-up row. All four clickable children route to
 * onClick, which passes through AspectDispatcher's around-advice to handleClick, and handleClick
 * switches on the view id. setNotice must be called before the content area is tapped, and
 * setListeners before close or never-notice taps have any effect.
 */
package com.dorsavex.lib.modules.order.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.lib.modules.order.R;
import com.dorsavex.m.app.client.api.resp.NoticeInfo;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.widgets.MarqueeTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NoticeView extends LinearLayout implements View.OnClickListener {
    /**
     * Join point static part for onClick, built once by ajc$preClinit when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private RelativeLayout contentLayout;
    private CloseListener closeListener;
    private ImageView closeIcon;
    /**
     * Starts collapsed and persists across setNotice calls, so a new notice keeps the current
     * state.
     */
    private boolean expanded = false;
    private NeverNoticeListener neverNoticeListener;
    private TextView neverNoticeView;
    private NoticeInfo notice;
    public TextView messageText;
    private MarqueeTextView singleLineMessage;
    private ImageView takeUpIcon;
    private LinearLayout takeUpLayout;

    public interface CloseListener {
        void onClose();
    }

    public interface NeverNoticeListener {
        void onNeverNotice();
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NoticeView.java", NoticeView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.widget.NoticeView", "android.view.View", "v", "", "void"), 109);
    }

    public NoticeView(Context context) {
        // Chains to the three-argument constructor with no attributes and a default style of 0.
        this(context, null);
    }

    public NoticeView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NoticeView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The layout is inflated without attaching and then added explicitly, so the item_notice
        // root becomes a child of this view.
        addView(LayoutInflater.from(context).inflate(R.layout.item_notice, this, false));
        // Width matches the parent; height wraps the content.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initViews();
    }

    private void initViews() {
        // These ids must exist in item_notice. A missing one leaves a null field, and the
        // setOnClickListener calls below then fail.
        this.contentLayout = findViewById(R.id.rl_content);
        this.closeIcon = findViewById(R.id.iv_close);
        this.singleLineMessage = findViewById(R.id.tv_msg_singline);
        this.messageText = findViewById(R.id.tv_msg);
        this.takeUpLayout = findViewById(R.id.ll_takeUp);
        this.takeUpIcon = findViewById(R.id.iv_takeUp);
        this.neverNoticeView = findViewById(R.id.tv_neverNotice);
        this.contentLayout.setOnClickListener(this);
        this.closeIcon.setOnClickListener(this);
        this.takeUpIcon.setOnClickListener(this);
        this.neverNoticeView.setOnClickListener(this);
    }

    public void setNotice(NoticeInfo noticeInfo) {
        // Both text views receive the same message, so switching state never needs to set text
        // again.
        this.notice = noticeInfo;
        this.messageText.setText(noticeInfo.message);
        this.singleLineMessage.setText(noticeInfo.message);
        // Re-applies the stored state so the visibilities match even on the first call. For
        // example, a fresh view with expanded false shows the marquee and close icon and hides
        // takeUpLayout.
        setExpanded(this.expanded);
    }

    private void setExpanded(boolean z) {
        this.expanded = z;
        if (this.expanded) {
            // The two states show exactly opposite sets of views.
            this.closeIcon.setVisibility(View.GONE);
            this.messageText.setVisibility(View.VISIBLE);
            this.singleLineMessage.setVisibility(View.GONE);
            this.takeUpLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.closeIcon.setVisibility(View.VISIBLE);
        this.messageText.setVisibility(View.GONE);
        this.singleLineMessage.setVisibility(View.VISIBLE);
        this.takeUpLayout.setVisibility(View.GONE);
    }

    public void setListeners(CloseListener closeListener, NeverNoticeListener neverNoticeListener) {
        // Either listener may be null; handleClick checks for null before calling them.
        this.closeListener = closeListener;
        this.neverNoticeListener = neverNoticeListener;
    }

    static final void handleClick(NoticeView noticeView, View view, JoinPoint joinPoint) {
        // Content taps are tracked with the notice id, so notice must already be set. A tap on a
        // banner that is already expanded is still tracked but changes nothing else.
        if (view.getId() == R.id.rl_content) {
            BiTracker.trackClick(view, "2.s7.s948.s949", BizParameter.build("notice_ids", String.valueOf(noticeView.notice.id)));
            if (!noticeView.expanded) {
                noticeView.setExpanded(true);
            }
        } else if (view.getId() == R.id.iv_close) {
            if (noticeView.closeListener != null) {
                noticeView.closeListener.onClose();
            }
        } else if (view.getId() == R.id.tv_neverNotice) {
            if (noticeView.neverNoticeListener != null) {
                noticeView.neverNoticeListener.onNeverNotice();
            }
        } else if (view.getId() == R.id.iv_takeUp) {
            // Collapsing through the take-up icon brings back the close icon and the marquee.
            noticeView.setExpanded(false);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The handling itself lives in handleClick. This method only wraps this view, the clicked
        // view and a join point for the advice.
        AspectDispatcher.aspectOf().aroundOnClick(new NoticeViewClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }
}
