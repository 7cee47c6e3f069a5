/*
 * A single feedback option row: a title with a selected or unselected icon. setAdvice shows the
 * row only for an option that has both a desc and a type. Otherwise it hides the row and resets to
 * an empty option. The selected flag lives apart from the option and is kept across setAdvice
 * calls. Both getters return an empty string unless the row is selected.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.model.AdviceOption;
import com.milania.common.widgets.YitRelativeLayout;

/**
 * 提交反馈的选择栏布局.
 */
public class ProductAdviceSelectItemLayout extends YitRelativeLayout {
    private TextView titleText;
    private ImageView iconView;
    private boolean selected = false;
    /**
     * It starts as a fresh option, never null, so the getters can read its fields before setAdvice
     * is called.
     */
    private AdviceOption advice = new AdviceOption();

    private Context context;

    public ProductAdviceSelectItemLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ProductAdviceSelectItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ProductAdviceSelectItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = inflate(this.context, R.layout.item_pro_advice_select, this);
        titleText = view.findViewById(R.id.tv_item_pro_suggest);
        iconView = view.findViewById(R.id.iv_item_pro_suggest);
    }


    /**
     * 设置当前对象的反馈选项.
     */
    public void setAdvice(AdviceOption option) {
        if (option != null && !TextUtils.isEmpty(option.desc) && !TextUtils.isEmpty(option.type)) {
            advice = option;
            titleText.setText(option.desc);
            // The current selected flag is applied again so the icon matches it for the new
            // option.
            setAdviceSelected(selected);
            setVisibility(VISIBLE);
        } else {
            // An invalid or null option hides the row, but the selected flag is left as it was.
            advice = new AdviceOption();
            setVisibility(GONE);
        }
    }

    /**
     * 获取当前对象的反馈选项.
     */
    public String getAdviceType() {
        // An unselected row yields "" instead of null, so callers can test for emptiness.
        String type = "";
        if (selected) {
            type = advice.type;
        }
        return type;
    }

    /**
     * 获取当前对象的反馈选项描述.
     */
    public String getAdviceTypeDesc() {
        String type = "";
        if (selected) {
            type = advice.desc;
        }
        return type;
    }

    /**
     * 设置当前对象是否被选择
     */
    public void setAdviceSelected(boolean select) {
        // Only the flag and the icon change here; nothing else is notified.
        selected = select;
        iconView.setImageResource(select ? R.drawable.product_advice_selected : R.drawable.product_advice_unselected);
    }

}
