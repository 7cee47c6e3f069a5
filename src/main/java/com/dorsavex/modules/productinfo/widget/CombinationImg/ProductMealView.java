/*
 * Renders one item of a product combo as a row with a select button, thumbnail, title, quantity,
 * price, savings text and an optional spec picker. The constructor inflates the layout, caches the
 * child views and installs the click handlers once. bind then fills the row from a ComboItemEntity
 * and stores the listeners those handlers call. A tap on the select button toggles it and reports
 * the change unless the item is must-select. Taps on the spec area, and on the price area for
 * option items, go to OnOptionClickListener.
 */
package com.dorsavex.modules.productinfo.widget.CombinationImg;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.ComboItemEntity;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.span.SpanTextBuilder;
import com.milania.common.utils.span.style.BadgeSpan;
import com.milania.common.widgets.SelectBtnView;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

public class ProductMealView extends LinearLayout {
    private Context context;
    private SelectBtnView selectBtn;
    private SelectableRoundedImageView thumbImage;
    private TextView saveMoneyText;
    private TextView titleText;
    private TextView countText;
    private TextView priceText;
    private LinearLayout priceLayout;
    private TextView selectedText;
    private LinearLayout specLayout;
    public View lineView;
    private TextView salesLimitText;
    private OnSelectChangeListener selectListener;
    private OnOptionClickListener optionClickListener;
    /**
     * One handler is shared by the spec layout and, for option items, the price layout, so both
     * areas forward to the same listener.
     */
    private View.OnClickListener optionClick;
    /**
     * Set from the entity in bind. While it is true, taps on the select button change nothing.
     */
    private boolean mustSelect;

    public ProductMealView(Context context) {
        this(context, null);
    }

    public ProductMealView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.wgt_combined_item, this, true);

        initViews();

        setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(this.context.getResources().getColor(R.color.white));

        selectBtn.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // A must-select item keeps its state, so the tap only reaches the tracking call
                // below, which runs in every case.
                if (!mustSelect) {
                    // The state is read back after toggling, so the listener receives the value
                    // just set.
                    selectBtn.setChecked(!selectBtn.isChecked());
                    if (selectListener != null)
                        selectListener.onSelectChanged(selectBtn.isChecked(), v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        optionClick = new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (optionClickListener != null)
                    optionClickListener.onOptionClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        specLayout.setOnClickListener(optionClick);
    }

    private void initViews() {
        selectBtn = findViewById(R.id.tv_meal_select);
        thumbImage = findViewById(R.id.iv_img);
        saveMoneyText = findViewById(R.id.tv_saveMoney);
        titleText = findViewById(R.id.tv_title);
        countText = findViewById(R.id.tv_count);
        priceText = findViewById(R.id.tv_price);
        priceLayout = findViewById(R.id.ll_price);
        selectedText = findViewById(R.id.tv_selected);
        specLayout = findViewById(R.id.ll_selectSpec);
        lineView = findViewById(R.id.v_line);
        salesLimitText = findViewById(R.id.tv_salesLimit);
    }

    /**
     * The listeners are stored before the null check, so a null entity still replaces them but
     * leaves every displayed value as it was. The constructor's handlers read these fields at
     * click time, so they always use the latest listeners.
     */
    public void bind(ComboItemEntity entity, OnSelectChangeListener changeListener, OnOptionClickListener clickListener) {
        selectListener = changeListener;
        optionClickListener = clickListener;
        if (entity == null) {
            return;
        }
        mustSelect = entity.isMustSelect;

        // Must-select items get the highlighted look instead of a checked state. Other items
        // mirror entity.isSelect.
        if (mustSelect) {
            selectBtn.setHighlight();
        } else
            selectBtn.setChecked(entity.isSelect);

        ImageLoader.loadImage(thumbImage, entity.thumbImgUrl, R.drawable.ic_loading_default);
        titleText.setText("");
        // Only must-select items of type OPTIONAL_COMBO get the name with a rounded badge span
        // added. The color string is passed as both the value and its fallback. All other items
        // show the plain name.
        if (entity.isMustSelect && "OPTIONAL_COMBO".equals(entity.comboType)) {
            int backColor = StringUtils.parseColor("#E6908D", "#E6908D");
            SpanTextBuilder builder = new SpanTextBuilder(" " + entity.originalName);
            BadgeSpan span = new BadgeSpan("必搭", Color.WHITE, DisplayUtils.dp2px(11.0F), backColor);
            span.setCornerRadius(5.0F);
            span.setRightMargin(5);
            span.setLeftPadding(10);
            span.setRightPadding(10);
            span.setVerticalOffset(2);
            builder.addSpan(span);
            titleText.setText(builder.build());
        } else
            titleText.setText(entity.originalName);
        countText.setText("X" + entity.number);

        // A quantity above one also shows a minimum-purchase line that contains the number, for
        // example 3 in both "X3" and that line. For a quantity of one or less the line is hidden.
        if (entity.number > 1) {
            salesLimitText.setVisibility(VISIBLE);
            salesLimitText.setText("该商品" + entity.number + "件起售");
        } else
            salesLimitText.setVisibility(GONE);
        // The price area is given the option handler only for option items. The other path sets no
        // listener on it here.
        if (entity.isOption) {
            priceLayout.setOnClickListener(optionClick);
        }
        specLayout.setVisibility(entity.isOption ? VISIBLE : GONE);
        if (entity.isOption) {
            selectedText.setText(entity.selSpecStr);
            // With a positive price the row shows that single price and reducedAmount. Otherwise
            // it falls back to the SPU minimum and maximum values.
            if (entity.price > 0) {
                priceText.setText("¥" + PriceFormatter.formatPrice(entity.price));
                saveMoneyText.setText("已省" + PriceFormatter.formatPrice(entity.reducedAmount) + "元");
            } else {
                // When the reduced-amount bounds differ, the maximum is shown with a different
                // prefix. When they are equal, the same amount is shown with the plain prefix.
                if (entity.minSpuReducedAmount != entity.maxSpuReducedAmount) {
                    saveMoneyText.setText("最高可省" + PriceFormatter.formatPrice(entity.maxSpuReducedAmount) + "元");
                } else
                    saveMoneyText.setText("可省" + PriceFormatter.formatPrice(entity.maxSpuReducedAmount) + "元");
                // For example, a minimum of 10 and a maximum of 25 show "¥", the formatted 10, "~"
                // and the formatted 25. Equal bounds show only the maximum.
                if (entity.maxSpuComboPrice != entity.minSpuComboPrice)
                    priceText.setText("¥" + PriceFormatter.formatPrice(entity.minSpuComboPrice) + "~" + PriceFormatter.formatPrice(entity.maxSpuComboPrice));
                else
                    priceText.setText("¥" + PriceFormatter.formatPrice(entity.maxSpuComboPrice));
            }
        } else {
            // Non-option items always use the maximum SPU combo price and reduced amount, and they
            // ignore price and reducedAmount.
            priceText.setText("¥" + PriceFormatter.formatPrice(entity.maxSpuComboPrice));
            saveMoneyText.setText("已省" + PriceFormatter.formatPrice(entity.maxSpuReducedAmount) + "元");
        }
    }

    public interface OnSelectChangeListener {
        void onSelectChanged(boolean select, View view);
    }

    public interface OnOptionClickListener {
        void onOptionClick(View view);
    }
}
