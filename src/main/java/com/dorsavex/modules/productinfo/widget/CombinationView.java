/*
 * Builds the product page's combo section. setCombinations turns API combination records into
 * ComboEntity values that carry ready-made display strings. showCombos then clears the container
 * and adds one card per entry: a single combo gets a full-width card, and several combos each get
 * 90% of that width. A card click routes to the combo page with its comboId and the spuId saved by
 * the last showCombos call, then passes the click to the listener set through
 * setCombSaleUserOnClickListener. The section stays GONE until showCombos receives a non-empty
 * list.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Combination;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.ComboEntity;
import com.milania.common.utils.PriceFormatter;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CombinationView extends YitProductStyleLinearLayout {
    /**
     * Product id saved by showCombos and read by jumpToCombo when a card is clicked.
     */
    private int spuId;
    private LinearLayout container;
    /**
     * Optional extra click callback; when it is null, clicks only navigate.
     */
    private OnClickListener combSaleListener;

    public CombinationView(Context context) {
        this(context,null);
    }

    private void initViews() {
        findViewById(R.id.ll_skipDetails);
        container = findViewById(R.id.ll_container);
        TextView titleView = findViewById(R.id.tv_title);
        // Fake bold draws the title heavier through its paint without changing the typeface.
        titleView.getPaint().setFakeBoldText(true);
    }

    public CombinationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_combination_view,this,true);
        // Hidden from construction, so a combo list that is never set, or is empty, shows nothing.
        setVisibility(GONE);
        initViews();
    }

    /**
     * Each record maps to one entity. comboType becomes 1 for the fixed type string and 2 for the
     * optional one, and is not assigned for any other value. The price text is a single formatted
     * value when min and max are equal, otherwise the form ¥min~max. The saving text uses one
     * prefix when min and max saving are equal and a different prefix when they differ; both show
     * the maximum.
     */
    public void setCombinations(List<Api_NodePRODUCT_Combination> combinations,int spuId){
        List<ComboEntity> comboList = new ArrayList<>();
        for(Api_NodePRODUCT_Combination combination : combinations){
            ComboEntity entity = new ComboEntity();
            entity.comboId = combination.comboId;
            entity.imgLists = combination.spuPictureList;
            if("FIXED_COMBO".equals(combination.comboType)) {
                entity.comboType = 1;
            }else if("OPTIONAL_COMBO".equals(combination.comboType)){
                entity.comboType = 2;
            }
            if(combination.maxComboPrice == combination.minComboPrice) {
                entity.comboPriceStr = "¥" + PriceFormatter.format(combination.maxComboPrice);
            }else {
                entity.comboPriceStr = "¥" + PriceFormatter.format(combination.minComboPrice)
                        + "~" + PriceFormatter.format(combination.maxComboPrice);
            }
            if(combination.maxReducedAmount == combination.minReducedAmount){
                entity.reducedAmountStr = "搭配立省"+PriceFormatter.format(combination.maxReducedAmount)+"元";
            }else {
                entity.reducedAmountStr = "搭配最高省"+PriceFormatter.format(combination.maxReducedAmount)+"元";
            }
            comboList.add(entity);
        }
        showCombos(comboList,spuId);
    }

    public void showCombos(final List<ComboEntity> comboList,int spuId){
        // An empty list returns before spuId, visibility or the existing cards change.
        if(StringUtils.isEmpty(comboList)){
            return;
        }
        this.spuId = spuId;
        setVisibility(VISIBLE);
        // Removes cards from any earlier call so that repeated calls don't stack them.
        container.removeAllViews();
        if(comboList.size() == 1){
            // Inflated without a parent. This local name hides the field, which is why the add
            // below goes through this.container.
            View container = LayoutInflater.from(getContext()).inflate(R.layout.wgt_combo_item,null);
            CombinationSaleView itemView = container.findViewById(R.id.combo_view);
            // The card's params come from its parent inside the item layout, so this cast depends
            // on that parent being a LinearLayout.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            param.leftMargin = DisplayUtils.dpToPx(10f);
            param.rightMargin = DisplayUtils.dpToPx(10f);
            // A lone card takes the display width minus its 10 dp margin on each side.
            param.width = DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(20f);
            itemView.setData(comboList.get(0));
            final int position = 0;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    jumpToCombo(comboList.get(position).comboId,v,position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            this.container.addView(container);
        }else {
            for (int i = 0; i < comboList.size(); i++) {
                View container = LayoutInflater.from(getContext()).inflate(R.layout.wgt_combo_item, null);
                CombinationSaleView itemView = container.findViewById(R.id.combo_view);
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                // Every card gets a 10 dp left margin, and only the last one also gets a right
                // margin, so the row ends with the same gap it starts with.
                if (i == comboList.size() - 1) {
                    param.leftMargin = DisplayUtils.dpToPx(10f);
                    param.rightMargin = DisplayUtils.dpToPx(10f);
                } else {
                    param.leftMargin = DisplayUtils.dpToPx(10f);
                }
                // Each card is 90% of the single-card width. For example, on a 1080 px display
                // where 20 dp is 60 px, the width is (1080 - 60) * 0.9 = 918 px.
                param.width = (int) ((DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(20f)) * 0.9f);
                final ComboEntity entity = comboList.get(i);
                itemView.setData(entity);
                final int position = i;
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        jumpToCombo(entity.comboId,v,position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                this.container.addView(container);
            }
        }
    }

    public void setCombSaleUserOnClickListener(OnClickListener combSaleListener){
        this.combSaleListener = combSaleListener;
    }

    /**
     * Navigation to the combo page runs first; the external listener, if set, then receives the
     * clicked view.
     */
    private void jumpToCombo(int comboId,View view,int position) {
        RouteRequest request = Navigator.build("https://h5app.shop.example/r/combined-commodity".toString());
        request.putInt("comboId", comboId);
        request.putInt("spuId", spuId);
        request.navigate(getContext());
        if(combSaleListener!=null) combSaleListener.onClick(view);
    }
}
