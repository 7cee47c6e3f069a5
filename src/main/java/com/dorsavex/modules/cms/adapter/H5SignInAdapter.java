/*
 * Renders a single sign-in card with three parts: a cover image that opens its configured link
 * when one is set, a check-in row that opens the fixed sign-in page, and a description text. The
 * description is not filled at bind time. It waits until the card's state view calls onShown, and
 * then updateCheckInDesc asks the server for the user's sign-in info if logged in, or shows a
 * fixed reward text if not. The adapter starts with exactly the one entity passed to create.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserCenterSignInInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.api.CmsApi;
import com.dorsavex.modules.cms.data.item.entity.SignInItemEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.WindowStateView;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.navigator.Navigator;

public class H5SignInAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Private, so instances come only from create, and the item list starts with that one entity
     * at position 0.
     */
    private H5SignInAdapter(SignInItemEntity itemEntity) {
        itemDataList.add(itemEntity);
    }

    public static H5SignInAdapter create(SignInItemEntity itemEntity) {
        return new H5SignInAdapter(itemEntity);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every view type inflates the same sign-in layout, because the adapter has only one kind
        // of row.
        return RecyclerHolder.create(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yit_cms_signin, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        CmsItem item = itemDataList.get(position);
        // Items of any other type are left unbound, so the views keep whatever the layout or an
        // earlier bind put there.
        if (item instanceof SignInItemEntity) {
            final SignInItemEntity entity = (SignInItemEntity) item;
            ScaleImageView imageView = (ScaleImageView) viewHolder.getView(R.id.yit_cms_signin_iv);
            imageView.getBiview().setSpm(entity.getCoverSpm());
            imageView.setScaleFromText(entity.getCoverImgUrl(), 0.5226667f);
            imageView.loadImage(entity.getCoverImgUrl());
            // The cover is made clickable only when a link is configured; an empty or null link
            // leaves no listener attached here.
            if (!TextUtils.isEmpty(entity.getCoverLink())) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Navigation runs first with an empty extra-argument array, and then the
                        // click is reported to the analytics helper.
                        Navigator.build(entity.getCoverLink(), new String[0]).navigate(v.getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            final YitLinearLayout yitLinearLayout = (YitLinearLayout) viewHolder.getView(R.id.yit_cms_ll_checkIn);
            yitLinearLayout.getBiview().setSpm(entity.getSignInSpm());
            yitLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The check-in row opens the same fixed page for every entity; only its spm,
                    // set just above, comes from the entity.
                    Navigator.build("https://h5app.mall.example/r/signIn", new String[0]).navigate(v.getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            final TextView textView = (TextView) viewHolder.getView(R.id.yit_cms_tv_check_desc);
            WindowStateView stateView = (WindowStateView) viewHolder.getView(R.id.yit_cms_view_state);
            // Deferring the description to onShown means the sign-in request is made whenever the
            // state view reports the card visible, not once per bind.
            stateView.setOnViewVisibilityChangeListener(new WindowStateView.VisibilityChangeListener() {
                @Override
                public void onShown() {
                    updateCheckInDesc(textView);
                }

                // Hiding needs no work: the description keeps its last text until the next
                // onShown.
                @Override
                public void onHidden() {
                }
            });
        }
    }

    /**
     * Sets the text from the server asynchronously for logged-in users: if today is already signed
     * the text reads as signed, otherwise the next award is appended, so nextSignAward 10 gives
     * "签到奖励+10". Only onSuccess is handled here.
     */
    private void updateCheckInDesc(final TextView textView) {
        if (AppSession.getInstance().isLoggedIn()) {
            CmsApi.getUserCenterSignInInfo().execute(new ApiCallback<Api_USER_UserCenterSignInInfo>() {
                @Override
                public void onSuccess(Api_USER_UserCenterSignInInfo userCenterSignInInfo) {
                    if (userCenterSignInInfo.isTodaySigned) {
                        textView.setText("已签到");
                    } else {
                        textView.setText("签到奖励+" + userCenterSignInInfo.nextSignAward);
                    }
                }
            });
        } else {
            // Logged-out users get a fixed reward text without any network request.
            textView.setText("签到奖励+5");
        }
    }
}
