/*
 * "My orders" section that inflates a fixed layout, labels five status buttons with an icon and
 * title, and routes their clicks plus the whole order row through one MineOrderJumpClickListener.
 * Callers update badge counts with setBadgeCounts for four statuses and with setAfterSalesBadge
 * for after-sales.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorsavex.lib.modules.mine.R;

public class MineOrderJumpView extends RelativeLayout {

    BtnBLayout waitPayBtn;
    BtnBLayout waitSendBtn;
    BtnBLayout waitReceiveBtn;
    BtnBLayout afterSalesBtn;
    BtnBLayout waitCommentBtn;

    BtnALayout allOrderBtn;

    private RelativeLayout myOrderLayout;

    /**
     * Parallel to tabIcons by index: 0 pay, 1 send, 2 receive, 3 comment, 4 after-sales, 5 my
     * orders.
     */
    String[] tabTitles = {"待付款", "待发货", "待收货", "待评价", "退换/售后", "我的订单"};
    /**
     * This field initializer calls getContext(). It runs after the super constructor has stored
     * the context, so the context is available here.
     */
    String[] tabIcons = {
            getContext().getString(R.string.icon_wallet),
            getContext().getString(R.string.icon_gift),
            getContext().getString(R.string.icon_car),
            getContext().getString(R.string.icon_wait_comment),
            getContext().getString(R.string.icon_refunding),
            getContext().getString(R.string.icon_myorder)};

    public MineOrderJumpView(Context context) {
        this(context, null);
    }

    public MineOrderJumpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineOrderJumpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setBackgroundResource(R.color.white);
        // The inflated layout must contain every id looked up below. A missing id leaves a null
        // field, and the next call on it throws a NullPointerException.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_order_jump, this, true);
        waitPayBtn = findViewById(R.id.btnWaitPay);
        waitSendBtn = findViewById(R.id.btnWaitSend);
        waitReceiveBtn = findViewById(R.id.btnWaitReceive);
        afterSalesBtn = findViewById(R.id.btnAfterSeals);
        waitCommentBtn = findViewById(R.id.btnWaitComment);
        myOrderLayout = findViewById(R.id.rl_my_order);
        allOrderBtn = findViewById(R.id.wgt_all_order);
        waitPayBtn.setIconAndText(tabIcons[0], tabTitles[0]);
        waitSendBtn.setIconAndText(tabIcons[1], tabTitles[1]);
        waitReceiveBtn.setIconAndText(tabIcons[2], tabTitles[2]);
        waitCommentBtn.setIconAndText(tabIcons[3], tabTitles[3]);
        afterSalesBtn.setIconAndText(tabIcons[4], tabTitles[4]);

        waitPayBtn.setOnClickListener(clickListener);
        waitSendBtn.setOnClickListener(clickListener);
        waitReceiveBtn.setOnClickListener(clickListener);
        waitCommentBtn.setOnClickListener(clickListener);
        afterSalesBtn.setOnClickListener(clickListener);
        // The order row gets the listener, while allOrderBtn only gets its title and hint here,
        // with no listener.
        myOrderLayout.setOnClickListener(clickListener);

        allOrderBtn.setTitleAndHint("我的订单", "查看全部订单");
    }

    /**
     * The after-sales count is not set here; it goes through setAfterSalesBadge.
     */
    public void setBadgeCounts(int waitPayCount, int waitSendCount, int waitReceiveCount, int waitCommentCount) {
        waitPayBtn.setCount(waitPayCount);
        waitSendBtn.setCount(waitSendCount);
        waitReceiveBtn.setCount(waitReceiveCount);
        waitCommentBtn.setCount(waitCommentCount);
    }

    public void setAfterSalesBadge(int afterSalesCount) {
        afterSalesBtn.setCount(afterSalesCount);
    }

    /**
     * Although declared last, this field initializer is assigned before the constructor body calls
     * initViews, so the buttons never receive null.
     */
    View.OnClickListener clickListener = new MineOrderJumpClickListener(this);
}
