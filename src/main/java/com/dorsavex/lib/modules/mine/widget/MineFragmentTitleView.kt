/*
 * Builds the title bar of the mine screen from a merged layout and wires up taps on its settings,
 * message, scan and user-info areas. Whether the scan icon shows depends on the remote config read
 * once in init and on which of hideUserInfo or showUserInfo ran last. Login state is read from
 * AppSession on every call. As a result, setNickname, loadAvatar and refreshMessageBadge show
 * logged-out defaults whenever there is no session, and callers must run them again after login
 * changes.
 */
package com.dorsavex.lib.modules.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.messagebox.api.MessageApi
import com.dorsavex.lib.modules.mine.util.MineRouter
import com.dorsavex.m.app.client.api.resp.Api_NodeCLIENTIM_GetMessageCountResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.milania.common.base.app.AppSession
import com.milania.common.modules.webconfig.manager.WebConfigManager as MineConfigAgent
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.widgets.Badge
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class MineFragmentTitleView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : RelativeLayout(context, attr) {
    /**
     * Starts true but is overwritten in init from config. hideUserInfo reads it, so the scan icon
     * never comes back once config has turned it off.
     */
    var hasScan = true
    init {
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // view; every later findViewById depends on this.
        LayoutInflater.from(context).inflate(R.layout.titlebar_mine_merge, this, true)
        SAStat.exposeView(this, "e_69202102251304")
        findViewById<YitIconTextView>(R.id.wgt_setting).setOnClickListener {
            SAStat.clickView(this@MineFragmentTitleView, "e_69202102251305")
            //跳转设置
            Navigator.open("https://h5app.example/apponly_setting.html").start(context)
        }
        findViewById<RelativeLayout>(R.id.rl_msg).setOnClickListener(MessageClickListener(context))
        findViewById<YitIconTextView>(R.id.wgt_scan).setOnClickListener(ScanClickListener(context))
        findViewById<LinearLayout>(R.id.ll_title_userinfo).setOnClickListener {
            val session = AppSession.getInstance()
            if (session.isLogin) {
                //个人信息
                MineRouter.openUserInfo(context)
            } else {
                LoginHelper.login(context)
            }

        }
        // The code block is hidden unconditionally, and nothing in this class shows it again.
        findViewById<LinearLayout>(R.id.ll_code).visibility = View.GONE;
        var config = MineConfigAgent.getConfig()
        hasScan = config.getIsShowScan()
        if (!hasScan) {
            findViewById<YitIconTextView>(R.id.wgt_scan).visibility = View.GONE
        }

    }

    /**
     * Hiding the user info brings the scan icon back, but only if config allowed scanning.
     */
    fun hideUserInfo(){
        findViewById<LinearLayout>(R.id.ll_title_userinfo).visibility = View.GONE
        if (hasScan) {
            findViewById<YitIconTextView>(R.id.wgt_scan).visibility = View.VISIBLE
        }
    }

    fun showUserInfo(){
        findViewById<LinearLayout>(R.id.ll_title_userinfo).visibility = View.VISIBLE
        // Scan and user info are shown in turn and never together; showing user info always hides
        // scan.
        findViewById<YitIconTextView>(R.id.wgt_scan).visibility = View.GONE

    }

    /**
     * Applies one color to all three icons. The second argument to parseColor is the fallback
     * value.
     */
    fun setTextColor(color: String) {
        findViewById<YitIconTextView>(R.id.wgt_setting).setTextColor(StringUtils.parseColor(color, "#333333"))
        findViewById<YitIconTextView>(R.id.wgt_message).setTextColor(StringUtils.parseColor(color, "#333333"))
        findViewById<YitIconTextView>(R.id.wgt_scan).setTextColor(StringUtils.parseColor(color, "#333333"))
    }

    fun setUserInfo(headUrl: String, nickName: String) {
        setNickname(nickName)
        loadAvatar(headUrl)
    }

    fun setNickname(nickname: String) {
        val session = AppSession.getInstance()
        if (session.isLogin) {
            findViewById<TextView>(R.id.tvUserName_title).text = nickname
        } else {
            // When the user is logged out, the nickname argument is ignored.
            findViewById<TextView>(R.id.tvUserName_title).text = "注册/登录"
        }

    }

    fun refreshMessageBadge() {
        val session = AppSession.getInstance()
        if (session.isLogin) {

        } else {
            // When the user is logged out, the badge is cleared and the request is skipped.
            findViewById<Badge>(R.id.wgt_badge).setCountOrDot(0, false)
            return
        }
        //新消息数
        MessageApi.fetchMessageCount(object : ApiCallback<Api_NodeCLIENTIM_GetMessageCountResp>() {
            override fun onSuccess(resp: Api_NodeCLIENTIM_GetMessageCountResp?) {
                // A null response and a count of zero or less both clear the badge, so a negative
                // count is never shown.
                val count = resp?.count ?: 0
                if (resp != null && count>0) {
                    findViewById<Badge>(R.id.wgt_badge).setCountOrDot(resp.count, false)
                } else {
                    findViewById<Badge>(R.id.wgt_badge).setCountOrDot(0, false)
                }
            }
        })

    }

    private fun loadAvatar(url: String) {
        if (context != null) {
            val session = AppSession.getInstance()
            if (!session.isLogin) {
                // Logged-out users always get the bundled default image, and the url is not
                // loaded.
                Glide.with(context).load(R.mipmap.img_person_white).into(findViewById<RoundImageView>(R.id.wgt_userph_title))
                return
            }
            Glide.with(context).load(url).placeholder(R.mipmap.img_userdef).into(findViewById<RoundImageView>(R.id.wgt_userph_title))
        }
    }
}
