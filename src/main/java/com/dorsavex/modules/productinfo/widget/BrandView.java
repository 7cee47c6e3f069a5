/*
 * Fills a brand card on the product page from a brand-information response: logo, name, on-sale
 * count, description, a row of the brand's products, and an optional activity strip with start or
 * end time. The card stays GONE until setBrandInformation receives data that includes brief
 * information. Tapping the info area opens a route with the stored brandId. Tapping the activity
 * strip opens that activity's h5Url, and its colours depend on whether the activity has already
 * started.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_BrandActivityInformation;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_BrandBriefInformation;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_BrandInformation;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;
import com.milania.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BrandView extends YitProductStyleLinearLayout {
    private LoadImageView brandImage;
    private TextView brandName;
    private TextView onSaleCountView;
    private TextView descriptionView;
    private SimilarItemView similarItemsView;
    private RelativeLayout countDownLayout;
    /**
     * Set by setBrandInformation and read when the info area is tapped; it stays 0 until brief
     * information arrives.
     */
    private int brandId;
    private YitIconTextView arrowView;
    private TextView tagView;
    private TextView activityDescView;
    private TextView timeView;
    private FrameLayout imageContainer;
    private LinearLayout brandInfoLayout;

    public BrandView(Context context) {
        this(context, null);
    }

    /**
     * Inflates directly into this view and starts GONE, so nothing shows before data is bound.
     */
    public BrandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.wgt_brand_view, this);
        initViews();
        setVisibility(GONE);
    }

    private void initViews() {
        brandImage = findViewById(R.id.iv_brandImg);
        brandName = findViewById(R.id.tv_brandName);
        onSaleCountView = findViewById(R.id.tv_onSaleNm);
        descriptionView = findViewById(R.id.tv_brandDesc);
        similarItemsView = findViewById(R.id.brandItems);
        countDownLayout = findViewById(R.id.rl_countDown);
        tagView = findViewById(R.id.tv_tag);
        activityDescView = findViewById(R.id.tv_activityDesc);
        timeView = findViewById(R.id.tv_time);
        arrowView = findViewById(R.id.iv_arrow);
        imageContainer = findViewById(R.id.fl_brand_img_container);
        brandInfoLayout = findViewById(R.id.llBrandInfo);
        // The route is built at tap time, so it uses the latest brandId.
        brandInfoLayout.setOnClickListener(view -> {
            RouteRequest routeRequest = Navigator.build("", new String[0]);
            routeRequest.withParam("brand_id", Integer.toString(brandId));
            routeRequest.navigate(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Theme 0 (red) is used once an activity has started and theme 1 (blue-green) before it
     * starts; any other value leaves the current styles unchanged.
     */
    private void setCountDownTheme(int theme) {
        //根据时间设置对应主题的样式
        switch (theme) {
            case 0://红色
                countDownLayout.setBackgroundResource(R.drawable.brand_countdown_redbg);
                tagView.setBackgroundResource(R.drawable.brand_tag_bg);
                activityDescView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_c13b38));
                timeView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_c13b38));
                arrowView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_c13b38));
                break;
            case 1://蓝绿色
                countDownLayout.setBackgroundResource(R.drawable.brand_countdown_bg);
                tagView.setBackgroundResource(R.drawable.brand_tag_bg_blue);
                activityDescView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7BB49D));
                timeView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7BB49D));
                arrowView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7BB49D));
                break;
            default:
                break;
        }
    }

    /**
     * A null response or missing brief information returns without changing visibility, so the
     * card keeps its previous state.
     */
    public void setBrandInformation(Api_NodePRODUCT_BrandInformation brandInformation) {
        if (brandInformation == null) return;
        if (brandInformation.brandBriefInformation == null) {
            return;
        }
        setVisibility(VISIBLE);
        onSaleCountView.setText(brandInformation.onSaleProductCount + "");
        String description = "";
        Api_NodePRODUCT_BrandBriefInformation brandBriefInformation = brandInformation.brandBriefInformation;
        if (brandBriefInformation != null) {
            description = brandBriefInformation.description;
            brandId = brandBriefInformation.brandId;
            if (!TextUtils.isEmpty(brandBriefInformation.brandImageUrl)) {
                imageContainer.setVisibility(View.VISIBLE);
                brandImage.loadImage(brandBriefInformation.brandImageUrl);
            } else {
                imageContainer.setVisibility(View.GONE);
            }

            brandName.setText(brandBriefInformation.name);
        }
        similarItemsView.bind("", brandInformation.brandProductList);
        if (StringUtils.isEmpty(description)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
        }
        final Api_NodePRODUCT_BrandActivityInformation brandActivityInformation = brandInformation.brandActivityInformation;
        // An activityId of 0 counts as no activity, and the strip is hidden.
        if (brandActivityInformation == null || brandActivityInformation.activityId == 0) {
            countDownLayout.setVisibility(GONE);
        } else {
            countDownLayout.setVisibility(VISIBLE);
            countDownLayout.setOnClickListener(v -> {
                Navigator.navigate(getContext(), brandActivityInformation.h5Url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // The first tag becomes the description. With no tags, the response's own activityTag
            // field is cleared, so the tag view below is hidden.
            if (!StringUtils.isEmptyList(brandActivityInformation.tagList)) {
                activityDescView.setText(brandActivityInformation.tagList.get(0));
            } else {
                activityDescView.setText("");
                brandActivityInformation.activityTag = "";
            }
            if (!StringUtils.isEmpty(brandActivityInformation.activityTag)) {
                String tagText;
                // Tags longer than 6 characters are cut to their first 6 and "..." is added; for
                // example, "ABCDEFGH" becomes "ABCDEF...".
                if (brandActivityInformation.activityTag.length() > 6) {
                    tagText = brandActivityInformation.activityTag.substring(0, 6) + "...";
                } else {
                    tagText = brandActivityInformation.activityTag;
                }
                tagView.setText(tagText);
                tagView.setVisibility(VISIBLE);
            } else {
                tagView.setVisibility(GONE);
            }

            // startTime is dereferenced here, so it must be non-null. Compared with the device
            // clock, an activity that has started shows its endTime in the red theme, and one that
            // has not shows its startTime in the blue-green theme.
            if (System.currentTimeMillis() > brandActivityInformation.startTime.getTime()) {
                timeView.setText(formatDate(brandActivityInformation.endTime) + "");
                setCountDownTheme(0);
            } else {
                timeView.setText(formatDate(brandActivityInformation.startTime) + "");
                setCountDownTheme(1);
            }

        }
    }

    /**
     * A null date gives an empty string. Otherwise the pattern is chosen by TimeUtils' same-year
     * check against the current time and applied with SimpleDateFormat.
     */
    private String formatDate(Date date) {
        if (date == null) return "";
        String endFormat = TimeUtils.isSameYear(System.currentTimeMillis(), date.getTime()) ? "" : "";
        return new SimpleDateFormat(endFormat).format(date);
    }

}
