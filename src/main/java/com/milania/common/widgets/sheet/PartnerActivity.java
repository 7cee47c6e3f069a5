/*
 * Fetches popup data for an id and shows each returned popup as a sheet activity. loadPopups sends
 * the request, and each partner or evaluation entity goes to a static show method. That method
 * waits while a full-screen ad activity is on top, stores the entity in DataStore under a type
 * key, and launches this activity through SheetManager with that key as "type". onCreate reads the
 * entity back before super.onCreate so setupContent can render the matching layout, and it closes
 * if nothing valid was found. Taps on the shadow never close it.
 */
package com.milania.common.widgets.sheet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.api.request.Art_GetArtBasePopupInfo;
import com.dorsavex.m.app.client.api.resp.Api_ART_ArtBasePopupInfo;
import com.dorsavex.m.app.client.api.resp.Api_ART_ArtEvaluatePopupInfo;
import com.dorsavex.m.app.client.api.resp.Api_ART_ArtPartnerPopupInfo;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.R;
import com.milania.common.base.app.ActivityStack;
import com.milania.common.theme.Dimens;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.data.DataStore;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.yitbridge.YitBridgeTrojan;

public class PartnerActivity extends DialogActivity {

    private Api_ART_ArtPartnerPopupInfo popupInfo;
    private Api_ART_ArtEvaluatePopupInfo evaluatePopupInfo;

    /**
     * An empty id sends no request. A null response, an empty list, null items and other entity
     * types are all skipped, and each matching entity launches its own sheet.
     */
    public static void loadPopups(String artId) {
        if (StringUtils.isEmpty(artId)) {
            return;
        }

        ApiClient.send(new Art_GetArtBasePopupInfo(artId), new ApiCallback<Api_ART_ArtBasePopupInfo>() {
            @Override
            public void onSuccess(Api_ART_ArtBasePopupInfo response) {
                if (response != null && !StringUtils.isEmpty(response.dynamicEntityList)) {
                    for (Api_DynamicEntity item : response.dynamicEntityList) {
                        if (item == null) {
                            continue;
                        }

                        if (item.entity instanceof Api_ART_ArtPartnerPopupInfo) {
                            showPartnerPopup((Api_ART_ArtPartnerPopupInfo) item.entity);
                        } else if(item.entity instanceof Api_ART_ArtEvaluatePopupInfo){
                            showEvaluatePopup((Api_ART_ArtEvaluatePopupInfo) item.entity);
                        }
                    }
                }
            }
        });
    }

    /**
     * Checks the top activity's class name and retries every 2000ms for as long as an ad screen is
     * on top. For example, with an ad showing from 0 to 5 seconds, the checks at 0, 2 and 4 defer,
     * and the check at 6 launches.
     */
    private static void showPartnerPopup(Api_ART_ArtPartnerPopupInfo popupInfo) {
        Activity topActivity = ActivityStack.topActivity;
        if (topActivity != null && topActivity.getClass().getName().contains("FullScreenAdActivity")) {
            // 如果正在展示开屏广告, 则延时2秒
            ThreadUtils.getMain().postDelayed(() -> showPartnerPopup(popupInfo), 2000);
            return;
        }

        // Entities of one kind share a single DataStore key, so a later put replaces the earlier
        // one before onCreate reads it.
        DataStore.getInstance().put(KEY_ART_PARTNER, popupInfo);
        Intent intent = new Intent(YitBridgeTrojan.getApplicationContext(), PartnerActivity.class);
        intent.putExtra("type", KEY_ART_PARTNER);
        SheetManager.getInstance().launch(intent);
    }

    /**
     * These values serve as both the intent "type" extra and the DataStore keys.
     */
    private static final String KEY_ART_PARTNER = "KEY_PARTNER";//艺术合伙人
    private static final String KEY_ART_TEST = "KEY_TEST";//艺术测试


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because the base class calls setupContent from there. An
        // entity without a non-empty image URL leaves its field null.
        String type = getIntent().getStringExtra("type");
        if(KEY_ART_PARTNER.equals(type)){
            Object obj = DataStore.getInstance().get(KEY_ART_PARTNER);
            if (obj instanceof Api_ART_ArtPartnerPopupInfo) {
                Api_ART_ArtPartnerPopupInfo info = (Api_ART_ArtPartnerPopupInfo) obj;
                if (info.popupImage != null && !StringUtils.isEmpty(info.popupImage.url)) {
                    popupInfo = info;
                }
            }
        } else if(KEY_ART_TEST.equals(type)){
            Object obj = DataStore.getInstance().get(KEY_ART_TEST);
            if (obj instanceof Api_ART_ArtEvaluatePopupInfo) {
                Api_ART_ArtEvaluatePopupInfo info = (Api_ART_ArtEvaluatePopupInfo) obj;
                if (info.backgroundImage != null && !StringUtils.isEmpty(info.backgroundImage.url)) {
                    evaluatePopupInfo = info;
                }
            }
        }

        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setupContent(@NonNull RelativeLayout layout) {
        // With nothing valid to show, the sheet closes through onBackPressed, which still lets the
        // callback intercept it.
        if (popupInfo == null && evaluatePopupInfo == null) {
            onBackPressed();
            return;
        }
        int sidePadding = Dimens.PADDING_HORIZONTAL;
        // The vertical padding is a tenth of the display height; for example, 2000 pixels gives
        // 200 top and bottom.
        int vPadding = DisplayUtils.getDisplayHeight() / 10;
        layout.setPadding(sidePadding, vPadding, sidePadding, vPadding);
        // The "type" extra sets at most one of the two fields, so only one layout is ever
        // inflated.
        if (null != popupInfo) {
            View root = LayoutInflater.from(activityRef).inflate(R.layout.dialog_partner, layout, true);
            ScaleImageView ivContent = root.findViewById(R.id.iv_partner_content);
            ImageView ivClose = root.findViewById(R.id.iv_partner_close);

            // The aspect scale is applied only when both sizes are positive; for example, 750 wide
            // by 1000 high gives about 1.333.
            if (popupInfo.popupImage.width > 0 && popupInfo.popupImage.height > 0) {
                float scale = (float) popupInfo.popupImage.height * 1.0f / popupInfo.popupImage.width;
                ivContent.applyScale(scale);
            }

            ImageLoader.load(ivContent, popupInfo.popupImage.url);

            // Tapping the image logs a click, opens the popup's link and closes the sheet.
            ivContent.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(@NonNull View v) {
                    SAStat.clickActivity(activityRef, "e_68202109021621");
                    Navigator.open(v.getContext(), popupInfo.linkUrl);
                    onBackPressed();
                }
            });

            ivClose.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(@NonNull View v) {
                    SAStat.clickActivity(activityRef, "e_68202109021622");
                    onBackPressed();
                }
            });

            SAStat.exposeActivity(activityRef, "e_68202109021620");
        } else {
            View root = LayoutInflater.from(activityRef).inflate(R.layout.dialog_art_test, layout, true);
            ScaleImageView ivContent = root.findViewById(R.id.iv_art_test_content);
            ImageView ivClose = root.findViewById(R.id.iv_art_test_close);
            TextView peopleCount = root.findViewById(R.id.tv_art_test_count);
            TextView go = root.findViewById(R.id.tv_art_test_go);

            ImageLoader.load(ivContent, evaluatePopupInfo.backgroundImage.url);
            // Shows the participant count inside fixed wording.
            peopleCount.setText("已有" + evaluatePopupInfo.participantNum + "人测试");

            // The go button logs a click, opens the test link and closes the sheet.
            go.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(@NonNull View v) {
                    SAStat.clickActivity(activityRef, "e_68202110211511");
                    Navigator.open(v.getContext(), evaluatePopupInfo.linkUrl);
                    onBackPressed();
                }
            });

            ivClose.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(@NonNull View v) {
                    SAStat.clickActivity(activityRef, "e_68202110211510");
                    onBackPressed();
                }
            });

            SAStat.exposeActivity(activityRef, "e_68202110211509");
        }
    }

    private static void showEvaluatePopup(Api_ART_ArtEvaluatePopupInfo info) {
        Activity topActivity = ActivityStack.topActivity;
        if (topActivity != null && topActivity.getClass().getName().contains("FullScreenAdActivity")) {
            // 如果正在展示开屏广告, 则延时2秒
            ThreadUtils.getMain().postDelayed(() -> showEvaluatePopup(info), 2000);
            return;
        }

        DataStore.getInstance().put(KEY_ART_TEST, info);
        Intent intent = new Intent(YitBridgeTrojan.getApplicationContext(), PartnerActivity.class);
        intent.putExtra("type", KEY_ART_TEST);
        SheetManager.getInstance().launch(intent);
    }

    /**
     * Always false, so the base shadow tap never closes this sheet; only the close button, the
     * content buttons or back do.
     */
    @Override
    protected boolean releaseFixedOrientation() {
        return false;
    }
}
