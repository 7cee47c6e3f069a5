/*
 * Shows a description block with a detail row and three entry rows, and each row opens the same
 * instructions page. The constructor inflates the layout into this LinearLayout, binds the child
 * fields through ButterKnife, hides the block and registers itself as click listener on the four
 * rows. onClick then builds a URL from the clicked row's id. setStyle and setDesc style the
 * dividers and replace the text, but nothing here makes the view visible again.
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

import butterknife.ButterKnife;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.ProductAbtestEntity;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

public class YooxDescView extends LinearLayout implements View.OnClickListener {

    DividerView topDivider;
    ImageView ivYoox;
    TextView tvDecs;
    TextView tvTitle;
    TextView tvBuydec;
    RelativeLayout rlDetail;
    TextView tvTakeOrder;
    LinearLayout llTakeOrder;
    TextView tvCertifie;
    LinearLayout llCertifie;
    TextView tvRetreat;
    LinearLayout llRetreat;
    DividerView bottomDivider;

    private Context context;

    public YooxDescView(Context context) {
        this(context, null);
    }

    public YooxDescView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.wgt_yoox_desc, this, true);
        // This must run before bindClickListeners, because the row fields stay null until this
        // bind fills them.
        ButterKnife.bind(this);

        setVisibility(GONE);
        bindClickListeners();
    }

    private void bindClickListeners() {
        rlDetail.setOnClickListener(this);
        llTakeOrder.setOnClickListener(this);
        llCertifie.setOnClickListener(this);
        llRetreat.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        navigateToInstructions(view);
    }

    private void navigateToInstructions(View view) {
        String url = UrlConfig.baseUrl + "/r/yooxInstructions";
        int id = view.getId();
        if (id == R.id.rl_detail) {
            // the detail row opens the page without a tab parameter
        } else if (id == R.id.ll_takeOrder) {
            // For example, a click on ll_certifie yields baseUrl + "/r/yooxInstructions?tabId=1".
            // Any id not listed here gets no tab parameter, the same as the detail row.
            url += "?tabId=0";
        } else if (id == R.id.ll_certifie) {
            url += "?tabId=1";
        } else if (id == R.id.ll_retreat) {
            url += "?tabId=2";
        }

        Navigator.navigate(context, url);
    }

    public void setStyle(ProductAbtestEntity.ProductsGroupBean.StyleBean style) {
        if (null == style) {
            return;
        }

        // Each divider is styled only when its part of the style is present, so a null top or
        // bottom leaves that divider as it was.
        if (style.getTop() != null) {
            topDivider.applyStyle(style.getTop());
        }
        if (style.getBottom() != null) {
            bottomDivider.applyStyle(style.getBottom());
        }
    }

    public void setDesc(String desc) {
        // An empty description leaves the text view showing whatever it showed before.
        if (!StringUtils.isEmpty(desc)) {
            tvDecs.setText(desc);
        }
    }
}
