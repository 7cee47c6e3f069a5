/*
 * A dialog activity that shows one partner popup image with a close button. show stores the popup
 * data in DataStore under a fixed key and launches the activity with a plain intent, and onCreate
 * reads it back under that key. Tapping the image records a click event, opens the popup link and
 * closes the dialog; the close button records its own event and closes. If the data or its image
 * URL is missing, the dialog closes at once.
 */
package com.dorsavex.modules.v3.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.api.resp.Api_NodeARTPARTNER_ArtPartnerPopupInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTPARTNER_ImageInfo;
import com.dorsavex.modules.cms.R$id;
import com.dorsavex.modules.cms.R$layout;
import com.milania.common.theme.Dimens;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStatEvent;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.sheet.DialogActivity;
import com.milania.common.widgets.sheet.DialogLauncher;
import com.milania.navigator.Navigator;
import com.milania.navigator.data.DataStore;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

public class PartnerActivity extends DialogActivity {

    private Api_NodeARTPARTNER_ArtPartnerPopupInfo popupInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The data arrives through DataStore rather than intent extras; any other object type
        // under the key leaves popupInfo null, which initContentView treats as nothing to show.
        Object object = DataStore.getInstance().get("PartnerActivity");
        if (object instanceof Api_NodeARTPARTNER_ArtPartnerPopupInfo) {
            popupInfo = (Api_NodeARTPARTNER_ArtPartnerPopupInfo) object;
        }
        // popupInfo is filled before super.onCreate, so it is already set if the base class builds
        // content during its own onCreate.
        super.onCreate(savedInstanceState);
    }

    public static void show(@NonNull Activity activity, Api_NodeARTPARTNER_ArtPartnerPopupInfo popupInfo) {
        DataStore.getInstance().put("PartnerActivity", popupInfo);
        Intent intent = new Intent(activity, PartnerActivity.class);
        DialogLauncher.getInstance().launch(intent);
    }

    @Override
    protected void initContentView(@NonNull FrameLayout rootView) {
        // With no usable image, the dialog closes itself before inflating anything.
        if (popupInfo == null
                || popupInfo.popupImage == null
                || StringUtils.isEmpty(popupInfo.popupImage.url)) {
            onBackPressed();
            return;
        }

        int contentMarginX = Dimens.DIALOG_MARGIN;
        // The vertical inset is a tenth of the display height at both top and bottom; a 2000 px
        // tall display gives 200 px each.
        int contentMarginY = DisplayUtils.getDisplayHeight() / 10;
        rootView.setPadding(contentMarginX, contentMarginY, contentMarginX, contentMarginY);

        View contentView = LayoutInflater.from(mContext)
                .inflate(R$layout.yit_cms_v3_dialog_partner, rootView, true);
        ScaleImageView contentImage = contentView.findViewById(R$id.iv_partner_content);
        ImageView closeButton = contentView.findViewById(R$id.iv_partner_close);

        Api_NodeARTPARTNER_ImageInfo image = popupInfo.popupImage;
        // The ratio is height over width, so an image 900 high by 600 wide gives 1.5. If either
        // side is zero or negative the ratio is left unchanged, which also avoids dividing by
        // zero.
        if (image.width > 0 && image.height > 0) {
            contentImage.setRatio(image.height * 1.0f / image.width);
        }

        ImageLoader.load(contentImage, popupInfo.popupImage.url);
        contentImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View view) {
                SAStatEvent.trackClick("e_68202109021621");
                Navigator.navigate(view.getContext(), popupInfo.linkUrl);
                onBackPressed();
            }
        });
        closeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View view) {
                SAStatEvent.trackClick("e_68202109021622");
                onBackPressed();
            }
        });
        // Exposure is recorded once per content setup, after the listeners are attached and only
        // when an image was available.
        SAStatEvent.trackExposure(null, "e_68202109021620");
    }

    /**
     * Returns false so a touch outside the content is not treated as a cancel; the popup is left
     * through the image, the close button or the back key.
     */
    @Override
    protected boolean isTouchOutsideCancelable() {
        return false;
    }
}
