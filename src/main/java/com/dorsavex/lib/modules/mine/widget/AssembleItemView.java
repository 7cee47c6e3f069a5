/*
 * Compound row view that renders one AssembleEntity group-buy record. It shows an image, a title
 * prefixed with a rounded group label, prices, a quantity, a status line, three action buttons
 * and, for running groups, a countdown. bind fills all of it and must run before any click,
 * because both listener classes and showCountdown read the entity field. Selected entities get a
 * layout driven by boolean flags, while the others are styled by the status string in remark. Each
 * bind reinstalls the listeners and rebuilds the countdown area, so one view can be rebound to
 * another entity.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.graphics.Paint;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.AssembleEntity;
import com.milania.common.utils.PriceUtils;
import com.milania.common.widgets.FlowLayout;
import com.milania.common.widgets.LoadImageView;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;
import com.zzhoujay.html.Html;

public class AssembleItemView extends LinearLayout {

    @BindView(R.id.load_img)
    LoadImageView loadImg;
    @BindView(R.id.tv_price)
    TextView      tvPrice;
    @BindView(R.id.tv_dailyPrice)
    TextView      tvDailyPrice;
    @BindView(R.id.tv_quality)
    TextView      tvQuality;
    @BindView(R.id.tv_title)
    TextView      tvTitle;
    @BindView(R.id.tv_saleWay)
    TextView      tvSaleWay;
    @BindView(R.id.tv_groupStatus)
    TextView      tvGroupStatus;
    @BindView(R.id.tv_delect)
    TextView      tvDelect;
    @BindView(R.id.tv_orderDetail)
    TextView      tvOrderDetail;
    @BindView(R.id.tv_inviteGroup)
    TextView      tvInviteGroup;
    @BindView(R.id.flow_endTimeDesc)
    FlowLayout    flowEndTimeDesc;
    Context context;
    /**
     * Null until the first non-null bind; after that it holds the last bound entity, which is read
     * at click time.
     */
    AssembleEntity entity;

    public AssembleItemView(Context context) {
        this(context, null);
    }

    public AssembleItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view itself, so ButterKnife.bind can find the children
        // right afterwards.
        LayoutInflater.from(context).inflate(R.layout.wgt_assemble_item, this, true);
        this.context = context;
        ButterKnife.bind(this);
    }

    public void bind(AssembleEntity entity) {
        // A null entity is ignored, and the view keeps showing the previous data.
        if (entity == null) {
            return;
        }
        this.entity = entity;
        loadImg.loadImage(entity.name);
        int goodQualityColor = ListUtils.parseColor("#d87672", "#d87672");
        // The leading space separates the label, which is appended at the front, from the
        // description text.
        SimplifySpanBuild spanBuilder = new SimplifySpanBuild(" " + entity.description);
        // Selected entities get the 超级团 label; otherwise the label is the height value followed by
        // 人团, so a height of 3 gives 3人团.
        String mLabel = entity.selected ? "超级团" : entity.height + "人团";
        spanBuilder
                .appendToFirst(new cn.iwgang.simplifyspan.unit.SpecialLabelUnit(mLabel, -1, DensityUtils.dpToPx(context, 11.0F), goodQualityColor)
                        .setLabelBgRadius(5.0F)
                        .setPadding(5)
                        .setPaddingLeft(10)
                        .setPaddingRight(10)
                        .setGravity(2));
        tvTitle.setText(spanBuilder.build());
        tvSaleWay.setText(entity.imageUrl);
        tvQuality.setText("x" + entity.status);
        // setFlags replaces the paint flags with strike-through plus anti-aliasing, so the daily
        // price is drawn crossed out.
        tvDailyPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // In this branch, button visibility follows showLabel, isHot and isNew, and the countdown
        // area is always shown.
        if (entity.selected) {
            tvPrice.setText("¥" + entity.coverUrl);
            tvDailyPrice.setText("¥" + PriceUtils.format(entity.price));
            tvGroupStatus.setText(entity.linkUrl);
            if (entity.showLabel) {
                tvDelect.setVisibility(VISIBLE);
            } else {
                tvDelect.setVisibility(GONE);
            }
            if (entity.isHot) {
                tvOrderDetail.setVisibility(VISIBLE);
            } else {
                tvOrderDetail.setVisibility(GONE);
            }
            if (entity.isNew) {
                tvInviteGroup.setVisibility(VISIBLE);
            } else {
                tvInviteGroup.setVisibility(GONE);
            }
            flowEndTimeDesc.setVisibility(VISIBLE);
            showCountdown();
        } else {
            tvPrice.setText("¥" + PriceUtils.format(entity.pageCount));
            tvDailyPrice.setText("¥" + PriceUtils.format(entity.count));
            // remark must not be null, because a switch on a null String throws
            // NullPointerException. A value not listed leaves the status text and button
            // visibility as an earlier bind set them.
            switch (entity.remark) {
                case "PROCESSING":
                // PROCESSING and JOIN_FAILED share one case and are split again inside it; within
                // this case, only PROCESSING shows the invite button and the countdown.
                case "JOIN_FAILED": {
                    if ("PROCESSING".equals(entity.remark)) {
                        tvGroupStatus.setText("拼团中");
                        tvGroupStatus.setTextColor(ListUtils.parseColor("#ad0e11"));
                        tvDelect.setVisibility(GONE);
                        tvOrderDetail.setVisibility(VISIBLE);
                        tvInviteGroup.setVisibility(VISIBLE);
                        flowEndTimeDesc.setVisibility(VISIBLE);
                        showCountdown();
                    } else {
                        tvGroupStatus.setText("参团失败");
                        tvGroupStatus.setTextColor(ListUtils.parseColor("#ad0e11"));
                        tvDelect.setVisibility(VISIBLE);
                        tvOrderDetail.setVisibility(VISIBLE);
                        tvInviteGroup.setVisibility(GONE);
                        flowEndTimeDesc.setVisibility(GONE);

                    }
                }
                break;
                case "FAILED": {
                    tvGroupStatus.setText("拼团失败");
                    tvGroupStatus.setTextColor(ListUtils.parseColor("#ad0e11"));
                    tvDelect.setVisibility(VISIBLE);
                    tvOrderDetail.setVisibility(VISIBLE);
                    tvInviteGroup.setVisibility(GONE);
                    flowEndTimeDesc.setVisibility(GONE);
                }
                break;
                case "SUCCESS": {
                    tvGroupStatus.setText("拼团成功");
                    tvGroupStatus.setTextColor(ListUtils.parseColor("#7db49d"));
                    tvDelect.setVisibility(VISIBLE);
                    tvOrderDetail.setVisibility(VISIBLE);
                    tvInviteGroup.setVisibility(GONE);
                    flowEndTimeDesc.setVisibility(GONE);
                }
                break;
            }
        }

        // Listeners are replaced on every bind, so none stays attached from an earlier entity.
        setClickListeners();
    }

    private void setClickListeners() {
        // One listener instance serves all three buttons and tells them apart by view id; the row
        // itself gets a separate listener.
        View.OnClickListener click = new AssembleItemView$2(this);
        setOnClickListener(new AssembleItemView$1(this));

        tvDelect.setOnClickListener(click);
        tvOrderDetail.setOnClickListener(click);
        tvInviteGroup.setOnClickListener(click);
    }

    /*获取剩余时间*/
    private void showCountdown() {
        // Clearing first keeps repeated binds from stacking countdown views.
        flowEndTimeDesc.removeAllViews();
        // A negative createTime leaves the area empty; a value of 0 or more starts a countdown
        // from that value.
        if (entity != null && entity.createTime >= 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.inc_countdown_view, null);

            ((CollectThumbCountDownView) view.findViewById(R.id.countDownView)).startCountDown(entity.createTime);
            flowEndTimeDesc.addView(view);
            // Non-selected groups also show how many people are still missing. For example, a
            // width of 2 renders ，差 2 人, with the number coloured through a font tag.
            if (!entity.selected) {
                TextView remainNum = (TextView) LayoutInflater.from(context).inflate(R.layout.inc_remain_num, null);
                remainNum.setText(Html.fromHtml("，差 <font color='#c13b38'>" + entity.width + "</font> 人"));
                flowEndTimeDesc.addView(remainNum);
            }
        }
    }
}
