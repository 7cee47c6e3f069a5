/*
 * First button of the confirm dialog from confirmLaunch: logs the click with the user id and the
 * list position, then asks the server to check that position in the fragment's current collect and
 * round, and ShareStatusCallback takes the reply.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

import com.dorsavex.modules.collect_thumb.api.CollectThumbApi;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.app.AppSession;

class ShareClickListener implements View.OnClickListener {

    final CollectThumbHomeFragment fragment;
    final int position;
    ShareClickListener(CollectThumbHomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

            // The user id comes from the session; confirmLaunch builds this listener only after
            // isLogin is true.
            BizParameter bizParameter = BizParameter.build().putKv("user_id",
                    String.valueOf(AppSession.getInstance().getUserLoginInfo().userId)).putKv("",
                    String.valueOf(this.position));
            BiTracker.get().track(BiHelper.buildEvent(v, "", bizParameter));

            // collectId and roundId are read when the button is clicked, so they reflect the last
            // successful load.
            CollectThumbApi.checkCollectThumb(this.fragment.collectId, this.position, this.fragment.roundId,
                    new ShareStatusCallback(this));
    }

}
