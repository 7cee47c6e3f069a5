package com.milania.common.modules.backendmsg;

import android.text.TextUtils;

import com.milania.common.facade.BackEndConfig;
import com.milania.common.facade.BackEndMessage;
import com.milania.common.modules.backendmsg.bean.CRMPlanBean;
import com.milania.utils.JsonUtils;
import com.milania.utils.SpUtils;

/** The CRM plan pop-ups (BACKEND_PUSH_CRM_*): what happens when one is closed. */
public class BackendMsgHelper {

    private static final String[] CRM_PLAN_KEYS = {BackEndMessage.BACKEND_PUSH_CRM_MAIN,
            BackEndMessage.BACKEND_PUSH_CRM_AUCTION, BackEndMessage.BACKEND_PUSH_CRM_ART};

    private BackendMsgHelper() {
    }

    /**
     * The plan last shown (its arrivetime, kept under "CRMPlanBean" when it popped) was closed: its
     * stored message is dropped, so no page shows it again.
     */
    public static void onPopupDismissed() {
        String shown = SpUtils.getString("CRMPlanBean", null);
        if (TextUtils.isEmpty(shown)) {
            return;
        }
        for (String key : CRM_PLAN_KEYS) {
            CRMPlanBean plan = JsonUtils.fromJson(BackEndConfig.load(key), CRMPlanBean.class);
            if (plan != null && shown.equals(String.valueOf(plan.arrivetime))) {
                BackEndConfig.save(key, "");
            }
        }
    }
}
