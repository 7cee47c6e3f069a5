/*
 * Offers a choice between two pay rows, each holding a SelectBtnView; whichever button is checked
 * decides getPayType. The constructor inflates wgt_pay_way into this view, binds the fields, and
 * then either hides the Wx row and checks Ali when isWXAppInstalled is false, or checks Wx
 * otherwise. Row taps pass through AspectDispatcher's around-advice to handleClick, which checks
 * the tapped option and unchecks the other.
 */
package com.dorsavex.lib.modules.order.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavex.lib.modules.order.R;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.widgets.SelectBtnView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaywayView extends LinearLayout implements View.OnClickListener {
    /**
     * Join point static part for onClick, created once when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.rl_AliPay)
    RelativeLayout rlAliPay;
    @BindView(R.id.rl_WxPay)
    RelativeLayout rlWxPay;
    @BindView(R.id.slBtn_Ali)
    SelectBtnView slBtnAli;
    @BindView(R.id.slBtn_Wx)
    SelectBtnView slBtnWx;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PaywayView.java", PaywayView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.widget.PaywayView", "android.view.View", "v", "", "void"), 67);
    }

    public PaywayView(Context context) {
        this(context, null);
    }

    public PaywayView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflates with attachToRoot true, so ButterKnife.bind below can find the four ids under
        // this view.
        LayoutInflater.from(context).inflate(R.layout.wgt_pay_way, this, true);
        ButterKnife.bind(this);
        if (!com.milania.common.thirdparty.wechat.WXApiProvider.getApi(context).isWXAppInstalled()) {
            this.rlWxPay.setVisibility(View.GONE);
            // With the Wx row hidden, Ali is the only reachable option, so it is preselected.
            this.slBtnAli.setChecked(true);
        } else {
            this.slBtnWx.setChecked(true);
        }
        this.rlWxPay.setOnClickListener(this);
        this.rlAliPay.setOnClickListener(this);
    }

    /**
     * Wx is tested first, so if both were checked the result would be 1. A result of 2 means only
     * Ali is checked, and 0 means neither is.
     */
    public int getPayType() {
        if (this.slBtnWx.isChecked()) {
            return 1;
        }
        return this.slBtnAli.isChecked() ? 2 : 0;
    }

    static final void handleClick(PaywayView paywayView, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.rl_WxPay) {
            // The tap is ignored when the row view itself reports selected. Otherwise Wx becomes
            // checked and Ali unchecked, which keeps exactly one option checked.
            if (paywayView.rlWxPay.isSelected()) {
                return;
            }
            paywayView.slBtnWx.setChecked(true);
            paywayView.slBtnAli.setChecked(false);
        } else if (view.getId() == R.id.rl_AliPay && !paywayView.rlAliPay.isSelected()) {
            paywayView.slBtnWx.setChecked(false);
            paywayView.slBtnAli.setChecked(true);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AspectDispatcher.aspectOf().aroundOnClick(new PaywayViewClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }
}
