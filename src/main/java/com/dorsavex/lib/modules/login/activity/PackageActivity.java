/*
 * Shows a page listing coupons taken from the JSON string in the content field.
 * releaseFixedOrientation looks up the views. isWindowTranslucent parses title, extensionInfo, the
 * couponInfoResponse array and the first coupon's timeDesc. initPage then fills the header lines,
 * hides the empty ones, and gives the list an adapter that reads couponInfos by position. initPage
 * uses both the views and the parsed fields, so the other two methods must have run before it. The
 * OK button only closes the page with a fade.
 */
package com.dorsavex.lib.modules.login.activity;

import com.dorsavex.lib.modules.login.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;

import com.milania.common.utils.PriceUtils;
import com.milania.common.widgets.MaxHeightRecyclerView;
import com.milania.utils.Logger;
import com.milania.utils.ScreenUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageActivity extends WzpBaseActivity {
    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////
    public String content;

    private TextView timeDescView;
    private TextView titleView;
    private TextView subTitleView;
    private MaxHeightRecyclerView recyclerView;
    private Button okButton;

    /**
     * Array behind the adapter. It stays null when the key is absent or parsing failed, and
     * getItemCount then reports zero rows.
     */
    private JSONArray couponInfos;
    private String title;
    private String extensionInfo;
    /**
     * Read from the first coupon only. It stays null with no coupons, and initPage treats that
     * like an empty string and hides the line.
     */
    private String timeDesc;

    ///////////////////////////////////////////////////////////////////////////
    // 基本功能逻辑
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish(), so every close, including the one from the OK button,
        // uses the fade animations.
        overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 基类方法
    ///////////////////////////////////////////////////////////////////////////
    @Override
    protected int getContentView() {
        return R.layout.activity_package;
    }

    @Override
    protected void releaseFixedOrientation() {
        timeDescView = findViewById(R.id.tv_timeDesc);
        titleView = findViewById(R.id.tv_title);
        subTitleView = findViewById(R.id.tv_subTitle);
        recyclerView = findViewById(R.id.recycler);
        okButton = findViewById(R.id.btn_package_ok);
    }

    @Override
    protected void isWindowTranslucent() {
        try {
            // If content is not valid JSON, the catch logs the error and title, extensionInfo,
            // couponInfos and timeDesc all stay null. initPage then shows an empty title, hides
            // both text lines and lists no coupons.
            JSONObject jsonObject = new JSONObject(content);
            couponInfos = jsonObject.optJSONArray("couponInfoResponse");
            // optString with a fallback returns "" for a missing key, so after a successful parse
            // these two fields are never null.
            title = jsonObject.optString("title","");
            extensionInfo = jsonObject.optString("extensionInfo","");
            if(couponInfos != null && couponInfos.length() > 0){
                // This local shadows the content field. Only the first coupon is read for the time
                // line, and a first entry that is not an object gives "".
                JSONObject content = couponInfos.optJSONObject(0);
                timeDesc = content != null ? content.optString("timeDesc", "") : "";
            }
        } catch (JSONException e) {
            Logger.error("package-parse", e);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StatusBarUtils.setTransparent(this, 0, null);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {

        titleView.setText(title);
        if(TextUtils.isEmpty(extensionInfo)){
            subTitleView.setVisibility(View.GONE);
        }else{
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(extensionInfo);
        }

        if(TextUtils.isEmpty(timeDesc)){
            timeDescView.setVisibility(View.GONE);
        }else{
            timeDescView.setVisibility(View.VISIBLE);
            timeDescView.setText(timeDesc);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Caps the list at 40% of the display height; a 2000 px display gives a cap of 800 px, and
        // the cast drops any fraction.
        recyclerView.setMaxHeight((int) (ScreenUtils.getDisplayHeight() * 0.4f));
        recyclerView.setAdapter(new RecyclerView.Adapter<CouponViewHolder>() {

            @Override
            public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
                // optJSONObject returns null for an entry that is not an object. Swapping in an
                // empty object makes every read below use its default, so that row shows amount 0,
                // blank texts and no mark.
                JSONObject jsonObject = couponInfos.optJSONObject(position);
                if(jsonObject == null){
                    jsonObject = new JSONObject();
                }

                // optInt gives 0 when the key is missing or not numeric.
                int cardAmount = jsonObject.optInt("cardAmount");
                String amountDesc = jsonObject.optString("amountDesc", "");
                String description = jsonObject.optString("description", "");

                JSONArray cardMarkArray = jsonObject.optJSONArray("cardMarkList");

                // The mark is shown only when some entry equals "APP" exactly, including case. For
                // ["PC", "APP"] the loop stops at index 1 and shows the mark; for ["app"] it stays
                // hidden.
                boolean hasAppMark = false;
                if(cardMarkArray != null && cardMarkArray.length() > 0){
                    for(int i = 0; i<cardMarkArray.length(); i++){
                        if("APP".equals(cardMarkArray.optString(i))){
                            hasAppMark = true;
                            break;
                        }
                    }
                }

                SimplifySpanBuild cardAmountSpanBulid = new SimplifySpanBuild();

                // currency sign in a smaller text size, followed by the amount
                cardAmountSpanBulid.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit("¥").setTextSize(17f));
                cardAmountSpanBulid.append(PriceUtils.format(cardAmount));

                // build() joins the smaller currency sign and the formatted amount into one text.
                holder.cardAmountView.setText(cardAmountSpanBulid.build());
                holder.nameView.setText(amountDesc);
                holder.descView.setText(description);
                holder.cardMarkView.setVisibility(hasAppMark?View.VISIBLE:View.GONE);
            }

            @Override
            public int getItemCount() {
                return couponInfos == null ? 0 : couponInfos.length();
            }

            @NonNull
            @Override
            public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView attaches item views itself.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package, parent, false);
                return new CouponViewHolder(itemView);
            }
        });

        okButton.setOnClickListener(view -> finish());
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Holds the four views of one item_package row. They are looked up once per inflated row, so
     * binding only sets their content.
     */
    private class CouponViewHolder extends RecyclerView.ViewHolder {

        private TextView cardAmountView;
        private TextView nameView;
        private TextView descView;
        private ImageView cardMarkView;

        CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            cardAmountView = itemView.findViewById(R.id.tvCouponCardAmount);
            nameView = itemView.findViewById(R.id.tvCouponName);
            descView = itemView.findViewById(R.id.tvCouponDesc);
            cardMarkView = itemView.findViewById(R.id.iv_cardmark);
        }
    }

}
