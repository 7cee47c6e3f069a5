/*
 * Shows one voucher as three text lines: its name, its usage-time description and its voucher
 * description. Callers build the view and then call setVoucherInfo; a null voucher is ignored, so
 * the texts from the layout or an earlier call stay.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_VoucherInfo;
import com.dorsavex.modules.productinfo.R;

public class FullExchangeView extends LinearLayout {
    private TextView descView;
    private TextView timeView;
    private TextView exchangeAreaView;

    public FullExchangeView(Context context) {
        this(context, null);
    }

    public FullExchangeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The layout is attached to this view, so the findViewById lookups in initViews must run
        // after this line.
        LayoutInflater.from(context).inflate(R.layout.wgt_item_exchange, this, true);
        initViews();
    }
    private void initViews(){
        descView = findViewById(R.id.tv_decs);
        timeView = findViewById(R.id.tv_time);
        exchangeAreaView = findViewById(R.id.tv_exchangeArea);
    }
    public void setVoucherInfo(Api_NodePRODUCT_VoucherInfo voucherInfo){
        if (voucherInfo==null)return;
        this.descView.setText(voucherInfo.name);
        this.timeView.setText(voucherInfo.userTimeDescription);
        this.exchangeAreaView.setText(voucherInfo.voucherDescription);
    }
}
