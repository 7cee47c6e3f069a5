/*
 * Shows a new-customer popup image that behaves differently depending on whether the bean has a
 * link. bindData loads the image, chooses the tap behaviour from h5LinkUrl, brings the popup in,
 * then logs an exposure event for the two known customer types. The close button, and the image
 * when there is no link, call dismiss, which hides the layers and blanks the
 * "DISCOVERY-new_customer_activity" config entry. There is no shown flag, so every dismiss call
 * repeats the hide and the clearing.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.facade.BackEndConfig;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.backendmsg.bean.NewCustomerComeBean;
import com.milania.common.utils.SAStat;
import com.milania.navigator.Navigator;

public class NewCustomerComeView extends BackMessageBaseView {
    View shadowView;
    LinearLayout contentLayout;
    View closeView;
    // 弹窗
    ImageView popupImage;

    public NewCustomerComeView(Context context) {
        this(context, null);
    }

    public NewCustomerComeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCustomerComeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.wgt_backmessage_new_customer, this, true);
        shadowView = findViewById(R.id.v_coupon_image_alert_shadow);
        contentLayout = findViewById(R.id.rl_coupon_image_alert_content);
        closeView = findViewById(R.id.iv_coupon_popup_alert_close);
        popupImage = findViewById(R.id.iv_coupon_image_alert_content);
        // Set once in the constructor, so the close button works the same way for every bindData.
        closeView.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void bindData(NewCustomerComeBean bean) {

        ImageLoader.load(popupImage, bean.popupImage);
        if (TextUtils.isEmpty(bean.h5LinkUrl)) {
            // With no link, tapping the image only closes the popup.
            popupImage.setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // With a link, a tap navigates and logs a click but does not dismiss, so the popup
            // stays up behind the new screen.
            popupImage.setOnClickListener(v -> {
                Navigator.build(bean.h5LinkUrl, new String[0]).navigate(getContext());
                // Types other than these two log no click event.
                if ("NEW_CUSTOMER_LAST_MONTH".equals(bean.type)) {
                    SAStat.clickView(this, "e_2022052011493712");
                } else if ("NEW_REGISTER_USER".equals(bean.type)) {
                    SAStat.clickView(this, "e_2022052011480256");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        showAlert(shadowView, contentLayout, null);
        // Exposure is logged after showAlert; unknown types log nothing.
        if ("NEW_CUSTOMER_LAST_MONTH".equals(bean.type)) {
            SAStat.exposeView(this, "e_2022052011490032");
        } else if ("NEW_REGISTER_USER".equals(bean.type)) {
            SAStat.exposeView(this, "e_2022052011254864");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        hideShadow(shadowView);
        dismissContent(contentLayout);

        // The config entry is blanked after the hide calls, on every dismiss.
        BackEndConfig.put("DISCOVERY-new_customer_activity", "");
    }
}
