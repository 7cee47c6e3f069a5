/*
 * Loads a VIP upgrade task's awards, lets the buyer pick one from a list dialog, and then asks the
 * gateway to receive it. chooseAward sends the first request, and a tap on a list entry makes
 * receive send the second request with that award's id. Each failure and each receive result
 * reaches the callback with "cart" as the caller, and gateway failures also show a toast.
 */
package com.dorsavex.module.cart;

import android.content.Context;

import com.dorsavex.m.app.client.api.request.VipUpgradeActivity_ChooseAndReceiveAward;
import com.dorsavex.m.app.client.api.request.VipUpgradeActivity_GetTaskAwardInfo;
import com.dorsavex.m.app.client.api.resp.Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult;
import com.dorsavex.m.app.client.api.resp.Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward;
import com.dorsavex.m.app.client.api.resp.Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the buyer pick the award of a VIP upgrade task: loads the task's awards, shows them in a
 * list, and receives the one picked; the callback hears how it went.
 */
public class ChooseAwardHelper {

    /**
     * The outcome of a pick: skuId is the picked award's id as text, or null when the flow failed
     * before a pick; reason is the gateway's message or a fixed one.
     */
    public interface ChooseAwardCallback {
        void onResult(String skuId, boolean success, String reason, String taskKey, String caller);
    }

    public static void chooseAward(final CartFragment caller, final Context context, final String taskKey, final ChooseAwardCallback callback) {
        ApiClient.request(new VipUpgradeActivity_GetTaskAwardInfo(taskKey), new ApiCallback<Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo>() {
            @Override
            public void onSuccess(Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo info) {
                // Without awards there is nothing to pick, and without a BaseActivity there is no
                // list dialog to show, so both cases report the same failure with a fixed message.
                if (info == null || info.awardList == null || info.awardList.isEmpty() || !(context instanceof BaseActivity)) {
                    callback.onResult(null, false, "暂无可选奖品", taskKey, "cart");
                    return;
                }
                final List<Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward> awards = info.awardList;
                // names is built in the order of awards, so a tapped position indexes the same
                // award; for example, tapping the second name receives awards.get(1).awardId.
                List<String> names = new ArrayList<>();
                for (Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward award : awards) {
                    names.add(award.name);
                }
                ((BaseActivity) context).showListDialog(names, (parent, view, position, id) ->
                        receive(context, taskKey, awards.get(position).awardId, callback));
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(context, msg.getContent());
                callback.onResult(null, false, msg.getContent(), taskKey, "cart");
            }
        });
    }

    private static void receive(final Context context, final String taskKey, final int awardId, final ChooseAwardCallback callback) {
        ApiClient.request(new VipUpgradeActivity_ChooseAndReceiveAward(taskKey, awardId), new ApiCallback<Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult>() {
            @Override
            public void onSuccess(Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult result) {
                // A null result counts as a failure with no reason, so a toast is shown only when
                // the gateway answered with a failed result that carries a message.
                boolean success = result != null && result.success;
                String reason = result == null ? null : result.msg;
                if (!success && reason != null) {
                    ToastUtils.show(context, reason);
                }
                callback.onResult(String.valueOf(awardId), success, reason, taskKey, "cart");
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(context, msg.getContent());
                // A network failure still reports the attempted award id, as text, together with
                // the failure message.
                callback.onResult(String.valueOf(awardId), false, msg.getContent(), taskKey, "cart");
            }
        });
    }
}
