/*
 * Decides what a tap on the follow button does, after logging it. The follow_status sent is read
 * from the shared user object before any request, so it records the state the user saw. A followed
 * user gets a confirmation dialog whose confirm button unfollows through UnfollowConfirmListener.
 * An unfollowed user is followed at once when logged in, or after a successful login through
 * LoginCallback.
 */
package com.dorsavex.modules.search.widgets

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_SimpleUserInfo
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.utils.StringUtils
import com.milania.common.widgets.CommonDialog

internal class FollowClickListener(private val owner: ProductSearchArtArtisanView,private val keyword: String, private val userInfo: Api_NodeUSER_SimpleUserInfo,private val source: String) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        SAStat.clickView(
            v,
            "e_68202106281807",
            SAStat.EventMore.build().putKv("query", keyword).putKv("user_id", userInfo.id.toString())
                .putKv("user_name", userInfo.nickname)
                .putKv("follow_status", if (StringUtils.isFollowed(userInfo.followed)) "1" else "0")
                .putKv("source", source)
        )
        if (StringUtils.isFollowed(userInfo.followed)) {
            val builder = CommonDialog.Builder(owner.context)
            builder.setMessage("确认不再关注？") //NON-NLS
            builder.setNegativeButton("取消", null) //NON-NLS
            builder.setPositiveButton("确认", UnfollowConfirmListener(owner, userInfo)) //NON-NLS
            // Back presses and outside taps can't dismiss the dialog, so it ends only through one
            // of its two buttons; the cancel button does nothing more.
            builder.setCancelable(false)
            builder.setCanceledOnTouchOutside(false)
            builder.create().show()
        } else {
            if (AppSession.getInstance().isLogin) {
                owner.requestFollow(userInfo, true)
            } else {
                LoginHelper.login(owner.context, null, LoginCallback(owner, userInfo))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
