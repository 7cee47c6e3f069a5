package com.dorsavex.lib.modules.mine.checkin.adapter;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.notification.NotificationPermission;
import com.milania.yitbridge.YitBridgeTrojan;

/**
 * Today's check-in from the header's button: on success it shows the earned score (a toast when
 * the reminder is on, else the dialog that offers to turn it on) and reloads the page; on failure
 * it says why and lets the button be tapped again.
 */
class CheckinRefreshTask extends ApiCallback<Api_BoolResp> {

    private final UserPointSignInfoAdapter.UserPointViewHolder holder;

    CheckinRefreshTask(UserPointSignInfoAdapter.UserPointViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Api_BoolResp result) {
        if (result != null && !result.value) {
            holder.checkinButton.setClickable(true);
            holder.checkinButton.setBackgroundResource(R.drawable.box_btn_checkin);
            return;
        }
        boolean reminderOn = holder.checkinInfo != null && holder.checkinInfo.remindEnabled
                && NotificationPermission.isEnabled(YitBridgeTrojan.getApplicationContext());
        holder.showAlert(reminderOn ? "ck_success_on" : "ck_success_off", holder.itemView.getContext());
        if (holder.listener != null) {
            holder.listener.onRefresh();
        }
    }

    @Override
    public void onFailure(SimpleMsg msg) {
        ToastUtils.show(YitBridgeTrojan.getApplicationContext(), msg);
        holder.checkinButton.setClickable(true);
        holder.checkinButton.setBackgroundResource(R.drawable.box_btn_checkin);
    }
}
