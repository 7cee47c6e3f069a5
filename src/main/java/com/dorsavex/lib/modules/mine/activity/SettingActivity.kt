/*
 * Builds the settings screen, where initViews wires each row of activity_setting to a navigation
 * target, a stored toggle, the cache-clearing action or the logout flow. onCreate must inflate the
 * layout before initViews, because every row is found with findViewById. onResume re-checks the
 * session to show or hide the logout button. calculateCacheSize supplies the cache figure both at
 * setup and after clearing. The Wi‑Fi video switch shares its preference key with
 * WifiAutoPlayListener, which writes each change back.
 */
package com.dorsavex.lib.modules.mine.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.util.PersonalInfoHelper
import com.dorsavex.lib.modules.mine.widget.BtnALayout
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.m.app.client.facade.cache.ApiCache
import com.milania.bi.BiTracker
import com.milania.common.account.AccountService
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.modules.webconfig.manager.WebConfigManager as MineConfigAgent
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.KeyValueStore
import com.milania.utils.Logger
import com.milania.utils.ThreadUtils
import com.milania.utils.UtilFile
import java.io.File

class SettingActivity : BaseActivity() {

    /**
     * Assumes setContentView has already run and that the layout holds every id looked up here.
     */
    fun initViews() {
        findViewById<YitIconTextView>(R.id.wgt_back).setOnClickListener {
            onBackPressed()
        }


        findViewById<BtnALayout>(R.id.wgt_btn_info).initButton("个人信息", View.OnClickListener {
            BiTracker.get().reportClick(it, "2.s1094.s0.s1095")
            PersonalInfoHelper.open(mActivity)
        })

        findViewById<BtnALayout>(R.id.wgt_btn_cardInfo).initButton("清关信息管理", View.OnClickListener {
            Navigator.build("/r/cardinfo_list").navigate(this@SettingActivity)
        })

        findViewById<BtnALayout>(R.id.wgt_btn_address).initButton("收货地址管理", View.OnClickListener {
            BiTracker.get().reportClick(it, "2.s1094.s0.s76")
            Navigator.build("https://h5.shop.example/apponly_addresslist.html").navigate(mActivity)
        })

        // The stored state is read before the listener is attached, so setting isChecked here does
        // not write the value back. With no stored value, the switch starts on.
        findViewById<Switch>(R.id.wifi_play_video_switch_button)
                .isChecked = KeyValueStore.getBoolean("WIFI_AUTO_PLAY_VIDEO_KEY", true)
        findViewById<Switch>(R.id.wifi_play_video_switch_button)
                .setOnCheckedChangeListener(WifiAutoPlayListener)

        findViewById<BtnALayout>(R.id.wgt_btn_suggest).initButton("意见反馈", View.OnClickListener {
            Navigator.build("https://h5.shop.example/apponly_product_advice.html").navigate(this@SettingActivity)
            BiTracker.get().reportClick(it, "2.s1094.s0.s299")
        })

        // 关于
        findViewById<BtnALayout>(R.id.wgt_btn_about).initButton(
                "关于" + packageManager.getApplicationLabel(applicationInfo),
                View.OnClickListener {
                    BiTracker.get().reportClick(it, "2.s1094.s0.s1096")
                    Navigator.build("https://h5.shop.example/apponly_aboutus.html").navigate(this@SettingActivity)
                }
        )

        // The message reminder row is in the layout either way. Remote config only decides whether
        // it is shown and given a click handler.
        val config = MineConfigAgent.getConfig()
        if (config.showMsgSetting()) {
            findViewById<BtnALayout>(R.id.wgt_btn_msg_setting).setVisibility(View.VISIBLE)
            findViewById<BtnALayout>(R.id.wgt_btn_msg_setting).initButton("消息提醒设置", View.OnClickListener {
                BiTracker.get().reportClick(it, "2.s1094.s0.s76")
                Navigator.build("https://h5.shop.example/apponly_pushmessage_setting.html").navigate(mActivity)
            })
        } else {
            findViewById<BtnALayout>(R.id.wgt_btn_msg_setting).setVisibility(View.GONE)
        }

        // 缓存
        findViewById<BtnALayout>(R.id.wgt_btn_clear).initButtonWithValue(
                "清除缓存",
                calculateCacheSize(mActivity), R.color.content_lightgray, false,
                View.OnClickListener {
                    // 后台清理磁盘缓存，完成后回到主线程刷新缓存大小
                    ThreadUtils.executeInBackground(Runnable {
                        // Disk cleanup runs off the main thread because Glide requires
                        // clearDiskCache to be called from a background thread. The API cache and
                        // the folder at UtilFile.segCachePath are removed in the same pass.
                        Glide.get(mActivity).clearDiskCache()
                        ApiCache.getInstance().clear(mActivity)
                        UtilFile.deleteFolder(File(UtilFile.segCachePath))

                        // UI updates are posted back to the main thread. The size is recomputed
                        // from disk, so it shows what remains after deletion.
                        ThreadUtils.runOnMainThread(Runnable {
                            ToastUtils.showToast(mActivity, "清除成功！")
                            findViewById<BtnALayout>(R.id.wgt_btn_clear).setTitleAndValue("清除缓存", calculateCacheSize(mActivity))
                        })
                    })

                    // Glide's memory cache must be cleared on the main thread, so it runs right
                    // after the background job is scheduled and does not wait for the disk work.
                    Glide.get(mActivity).clearMemory()
                    BiTracker.get().reportClick(findViewById<BtnALayout>(R.id.wgt_btn_clear), "2.s1094.s0.s1097")
                }
        )

        // Logout asks for confirmation first. Only the positive button starts the request, and the
        // cancel button has no listener.
        findViewById<TextView>(R.id.tv_btn_logout).setOnClickListener {
            showAlertDialog("", "确认退出当前账号？", "退出登录", View.OnClickListener {
                AccountService.logout(object : ApiCallback<Boolean>() {
                    // Loading is shown when the request starts and hidden in onRequestEnd, so
                    // onSuccess and onFailure only deal with the result.
                    override fun onRequestStart() {
                        this@SettingActivity.showLoading("正在注销中...")
                    }

                    override fun onRequestEnd() {
                        this@SettingActivity.hideLoading()
                    }

                    override fun onSuccess(isSuccess: Boolean?) {
                        if (isSuccess!!) {
                            // A true result clears the local session and closes the screen. A
                            // false result keeps the user here with a retry prompt.
                            AppSession.getInstance().logout(this@SettingActivity.mActivity)
                            this@SettingActivity.finish()
                        } else {
                            ToastUtils.showToast(this@SettingActivity.mActivity, "注销失败，请重试")
                        }
                    }

                    override fun onFailure(errMsg: SimpleMsg?) {
                        ToastUtils.showToast(this@SettingActivity.mActivity, errMsg!!.getMessage())
                    }
                })
            }, "取消", null)
            BiTracker.get().reportClick(findViewById<TextView>(R.id.tv_btn_logout), "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        initViews()
    }

    /**
     * Visibility is re-evaluated on every resume rather than once in onCreate, so coming back
     * after the session changes updates the logout button.
     */
    override fun onResume() {
        super.onResume()
        if (AppSession.getInstance().isLoggedIn()) {
            findViewById<TextView>(R.id.tv_btn_logout).setVisibility(View.VISIBLE)
        } else {
            findViewById<TextView>(R.id.tv_btn_logout).setVisibility(View.GONE)
        }
    }

    /**
     * Sums Glide's default disk cache folder under cacheDir and the folder at
     * UtilFile.segCachePath, then formats the byte total with UtilFile.formetFileSize.
     */
    private fun calculateCacheSize(context: Context): String {
        var cacheSize = ""
        try {
            val glideFile = File(context.cacheDir.toString() + "/image_manager_disk_cache")
            val glideCacheSize = UtilFile.getFolderSize(glideFile).toLong()
            val segFile = File(UtilFile.segCachePath)
            val segCacheSize = UtilFile.getFolderSize(segFile)
            val totalCacheSize = glideCacheSize + segCacheSize.toLong()
            cacheSize = UtilFile.formetFileSize(totalCacheSize)
        } catch (e: Exception) {
            Logger.error("setting-cache", e)
        }
        return cacheSize
    }

}
