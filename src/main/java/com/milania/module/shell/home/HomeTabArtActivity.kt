/*
 * Builds the home screen's bottom tab bar and its content fragments from a remotely loaded
 * A/B-test config array. For each entry, createTabFragment makes a fragment and addTab makes a tab
 * view, and both are appended in the same loop. Once every entry is processed, the first tab shown
 * is the CMS tab, the current page URL's tab or a pending TabSwitchHelper target, matched by URL
 * path only. selectTab hides the previous fragment and shows or adds the new one in a single
 * transaction. Tabs flagged needLogin first send the user to login and are retried after a
 * successful login. Back-to-top events toggle an overlay on the CMS tab.
 */
package com.milania.module.shell.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPluginPlatformInterface

import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper as LoginManager
import com.milania.common.modules.deeplink.DeepLinkHandler
import com.milania.common.utils.event.BackToTopEvent
import com.milania.common.utils.H5UrlChecker
import com.milania.common.utils.UrlUtil
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.TabSwitchHelper
import com.milania.common.utils.TabVisibilityUtils
import com.milania.config.YitConfig
import com.milania.config.ConfigCallback
import com.milania.config.entry.ConfigEntry
import com.milania.module.flutterlib.FlutterPageHelper
import com.milania.module.flutterlib.page.FlutterRouteOptions
import com.milania.module.shell.EmptyFragment
import com.milania.module.shell.R
import com.milania.navigator.Navigator
import com.milania.utils.DeviceUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils

import io.flutter.embedding.android.FlutterView

import java.net.URL
import java.util.ArrayList

import kotlin.system.exitProcess

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Open so that subclasses can supply another config through tabConfigKey and extend addTab and
 * selectTab.
 */
open class HomeTabArtActivity : BaseActivity() {

    /**
     * Stays null when the device lacks push-plugin support, so the onStart and onStop calls below
     * become no-ops.
     */
    private var jPluginInterface: JPluginPlatformInterface? = null
    protected lateinit var mFlContent: FrameLayout
    protected lateinit var mLlBottom: LinearLayout
    /**
     * Both lists are filled in config order, one item per non-null entry, and selectTab indexes
     * into mTabFragments.
     */
    protected val mTabConfigs: MutableList<JSONObject> = ArrayList()
    protected val mTabFragments: MutableList<Fragment> = ArrayList()
    /**
     * -1 means no tab is shown yet; selectTab compares against it to tell a reselection from a
     * switch.
     */
    protected var mTabSelectIndex = -1
    /**
     * Position of the first "home_cms" entry, used as the default tab; if there is none it stays
     * -1 and selectTab(-1) selects nothing.
     */
    protected var mTabCMSIndex = -1
    /**
     * The CMS tab's back-to-top overlay, or null until that tab is built; onBackToTopEvent ignores
     * events while it is null.
     */
    private var mTabScrollLayout: View? = null
    /**
     * Keyed by config index and written by createTabFragment before addSwitchTab reads it for
     * exposure tracking.
     */
    private val mTabMap = mutableMapOf<Int, TabInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yit_shell_activity_home_new)
        mFlContent = findViewById(R.id.fl_home_content)
        mLlBottom = findViewById(R.id.ll_home_bottom)

        if (DeviceUtils.supportsPushPlugin()) {
            jPluginInterface = JPluginPlatformInterface(this@HomeTabArtActivity)
        }
        //load abtest配置
        YitConfig.loadAsync(YitConfig.Type.ABTEST, tabConfigKey, object : ConfigCallback {
            // All fragments and tab views are created here, so the bar stays empty until the
            // config arrives.
            override fun onConfigLoaded(entry: ConfigEntry) {
                val pathList = ArrayList<String>()
                val jsonArray = entry.jsonArray
                // 去掉 home_collection 标签
                if (TabVisibilityUtils.shouldHideCollectionTab()) {
                    // Only the first "home_collection" entry is removed, before any indexing, so
                    // every later entry shifts down by one position.
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.optJSONObject(i) ?: continue
                        if ("home_collection" == jsonObject.optString("switch_tab_key")) {
                            jsonArray.remove(i)
                            break
                        }
                    }
                }
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.optJSONObject(i)
                    if (jsonObject != null) {
                        val switchKey = jsonObject.optString("switch_tab_key")
                        // Set before addTab runs for this entry, because addSwitchTab checks i ==
                        // mTabCMSIndex to attach the back-to-top overlay.
                        if (mTabCMSIndex < 0 && switchKey == "home_cms") {
                            mTabCMSIndex = i
                        }
                        // createTabFragment must run before addTab, since it fills mTabMap[i],
                        // which addSwitchTab reads.
                        val path = createTabFragment(jsonObject, savedInstanceState, i)
                        pathList.add(path)
                        addTab(jsonObject, i)
                        mTabConfigs.add(jsonObject)
                    }
                }
                // The default is overridden when a tab path equals the current page's path; for
                // example, paths ["/a", "/cms"] with a current URL on "/cms" give index 1.
                // getCurrentPageUrl returns "" here, so this applies only when a subclass
                // overrides it.
                var finalIndex = mTabCMSIndex
                if (!StringUtils.isEmpty(currentPageUrl)) {
                    val index = pathList.indexOfFirst {
                        getPathFromUrl(it) == getPathFromUrl(currentPageUrl)
                    }
                    if (index >= 0) {
                        finalIndex = index
                    }
                }
                // Priority: a tab-back URL first; a set tab identifier alone yields "" and so no
                // redirect; otherwise the home-tab redirect URL.
                val url = when {
                    !StringUtils.isEmpty(TabSwitchHelper.getTabBack()) -> {
                        TabSwitchHelper.getTabBack()
                    }
                    !StringUtils.isEmpty(TabSwitchHelper.getTabIdentify()) -> {
                        ""
                    }
                    else -> {
                        TabSwitchHelper.getRedirectUrlForHomeTab()
                    }
                }
                if (!StringUtils.isEmpty(url)) {
                    val index = pathList.indexOfFirst {
                        getPathFromUrl(it) == getPathFromUrl(url)
                    }
                    if (index >= 0) {
                        // On a tab-back match, the stored redirect path is also opened on top of
                        // the selected tab.
                        if (!StringUtils.isEmpty(TabSwitchHelper.getTabBack())) {
                            val redirectPath = TabSwitchHelper.getRedirectUrl()
                            if (!StringUtils.isEmpty(redirectPath)) {
                                Navigator.navigate(activityRef, redirectPath)
                            }
                        }
                        // The helper is cleared only when a tab matched, so an unmatched pending
                        // URL is left in place.
                        TabSwitchHelper.clear()
                        finalIndex = index
                    }
                }
                // Not a click and no visibility report, so a Flutter tab gets no notifyPageShow
                // here.
                selectTab(finalIndex, false, false)
            }
        })
    }

    protected open val tabConfigKey: String
        get() = "home_art_config_5.json"

    /**
     * Stateless, so one shared instance serves as the listener; a click asks the home page to
     * scroll back to the top.
     */
    private class BackToTopClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            EventBus.getDefault()
                .post(BackToTopEvent.create(BackToTopEvent.TARGET_HOME, true))
        }

        companion object {
            val CLICK_LISTENER: View.OnClickListener = BackToTopClickListener()
        }
    }

    /**
     * "switch" builds a selectable icon tab, and "start" builds an image that only navigates; any
     * other action adds no view for that entry.
     */
    protected open fun addTab(jsonObject: JSONObject, i: Int) {
        if (TextUtils.equals("switch", jsonObject.optString("action", ""))) {
            addSwitchTab(jsonObject, i)
        } else if (TextUtils.equals(
                "start",
                jsonObject.optString(
                    "action",
                    ""
                )
            )
        ) {
            addImageTab(jsonObject)
        }
    }

    /**
     * Both the normal and the selected layers are inflated, with the selected ones hidden;
     * updateTabStyle later swaps them. normalColor and selectColor must be valid color strings,
     * because Color.parseColor throws otherwise.
     */
    private fun addSwitchTab(jsonObject: JSONObject, i: Int) {
        val tabView: View = LayoutInflater.from(activityRef)
            .inflate(R.layout.yit_shell_home_tab_new_icon, mLlBottom, false)
        val ivNormal = tabView.findViewById<ImageView>(R.id.iv_home_tab_icon_normal)
        val ivSelect = tabView.findViewById<ImageView>(R.id.iv_home_tab_icon_select)
        val tvNormal = tabView.findViewById<TextView>(R.id.tv_home_tab_title_normal)
        val tvSelect = tabView.findViewById<TextView>(R.id.tv_home_tab_title_select)
        val llTopScroll = tabView.findViewById<FrameLayout>(R.id.fl_home_tab_icon_top_scroll)
        val ivTopScroll = tabView.findViewById<ImageView>(R.id.iv_home_tab_icon_top_scroll)

        val title = jsonObject.optString("title")
        tvNormal.text = title
        tvNormal.setTextColor(Color.parseColor(jsonObject.optString("normalColor")))

        tvSelect.text = jsonObject.optString("title")
        tvSelect.setTextColor(Color.parseColor(jsonObject.optString("selectColor")))
        tvSelect.visibility = View.INVISIBLE

        ImageLoader.load(ivNormal, jsonObject.optString("normalUrl"))
        ImageLoader.load(ivSelect, jsonObject.optString("selectUrl"))
        ivSelect.visibility = View.INVISIBLE

        // Only the CMS tab gets the back-to-top overlay, which falls back to a bundled drawable
        // when topUrl is empty. It starts invisible until a BackToTopEvent shows it.
        if (i == mTabCMSIndex) {
            val topUrl = jsonObject.optString("topUrl")
            if (StringUtils.isEmpty(topUrl)) {
                ivTopScroll.setImageResource(R.drawable.yit_shell_icon_home_tab_art_top_scroll)
            } else {
                ImageLoader.load(ivTopScroll, topUrl)
            }

            llTopScroll.visibility = View.INVISIBLE
            mTabScrollLayout = llTopScroll
            llTopScroll.setOnClickListener(BackToTopClickListener.CLICK_LISTENER)
        } else {
            llTopScroll.visibility = View.INVISIBLE
        }

        // Exposure is tracked once, when the tab is built, tagged with the tab title, and only for
        // tabs whose path is non-empty.
        val tagTip = mTabMap[i]
        tagTip?.eventMore?.putKv("tag", title)
        if (!tagTip?.pageUrl.isNullOrEmpty()) {
            SAStat.exposeEvent(tagTip?.pageUrl, "e_69202012231600", tagTip?.eventMore)
        }

        // A click selects the tab and then tracks the click, even when the tab was already
        // selected.
        tabView.setOnClickListener {
            selectTab(i, true, false)

            val tip = mTabMap[i]
            if (!tip?.pageUrl.isNullOrEmpty()) {
                SAStat.trackEvent(tip?.pageUrl, "e_69202012231601", "click", tip?.eventMore)
            }
        }

        mLlBottom.addView(tabView)
    }

    /**
     * Only the URL path is compared, so host and query differ freely. Empty input gives "", and
     * an unparseable URL is compared whole.
     */
    private fun getPathFromUrl(url: String?): String {
        if (StringUtils.isEmpty(url)) {
            return ""
        }
        return try {
            URL(UrlUtil.addHostIfNeed(url)).path
        } catch (e: Exception) {
            url.orEmpty()
        }
    }

    /**
     * Image tabs never become selected; a click only navigates to args.navigatorPath, and nothing
     * is tracked.
     */
    private fun addImageTab(jsonObject: JSONObject) {
        val ivImage = LayoutInflater.from(activityRef)
            .inflate(R.layout.yit_shell_home_tab_image, mLlBottom, false) as ImageView
        ImageLoader.load(ivImage, jsonObject.optString("normalUrl"))
        ivImage.setOnClickListener {
            val args = jsonObject.optJSONObject("args")
            Navigator.navigate(activityRef, args?.optString("navigatorPath"))
        }
        mLlBottom.addView(ivImage)
    }

    /**
     * Returns args.navigatorPath, or "" when it is absent; onCreate matches tabs against this
     * path.
     */
    private fun createTabFragment(jsonObject: JSONObject, savedInstanceState: Bundle?, i: Int): String {
        var path = ""
        try {
            val className = jsonObject.optString("className")
            val args = jsonObject.optJSONObject("args")
            path = args?.optString("navigatorPath") ?: ""
            // Flutter tabs use switch_tab_key as the page id, render in texture mode and start at
            // navigatorPath; they get no needLogin argument.
            if (className.contains("HomeFlutterFragment")) {
                val pageId = jsonObject.optString("switch_tab_key")
                val builder = HomeFlutterFragment.Builder(pageId)
                builder.renderMode(FlutterView.RenderMode.texture)
                builder.routeOptions(FlutterRouteOptions.Builder(path).build())
                val fragment = builder.build() as HomeFlutterFragment
                mTabFragments.add(fragment)
            } else {
                val fragmentFactory = supportFragmentManager.fragmentFactory
                val fragment = fragmentFactory.instantiate(classLoader, className)
                // Starting from a copy of savedInstanceState carries its keys into the arguments.
                // needLogin, isAtHome and each args entry are then added, with every args value
                // stored as a string.
                val bundle: Bundle = if (savedInstanceState == null) {
                    Bundle()
                } else {
                    Bundle(savedInstanceState)
                }
                bundle.putBoolean("needLogin", jsonObject.optBoolean("needLogin"))
                bundle.putBoolean("isAtHome", true)
                if (args != null) {
                    val keys = args.keys()
                    if (keys != null) {
                        while (keys.hasNext()) {
                            val key = keys.next()
                            bundle.putString(key, args.optString(key))
                        }
                    }
                }
                fragment.arguments = bundle
                mTabFragments.add(fragment)
            }
            // A fragment restored under this tab's tag by the fragment manager is dropped, so only
            // the tab fragment created here is added.
            if (savedInstanceState != null) {
                supportFragmentManager.findFragmentByTag(mTabFragments.last().javaClass.name)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
                }
            }
            // The position is recorded as a string, for example "2" for the third entry.
            val more = SAStat.EventMore.build().putKv("position", i.toString())
            mTabMap[i] = TabInfo(path, more)
        } catch (e: Exception) {
            // On any failure, an EmptyFragment keeps one fragment per entry, but mTabMap gets no
            // entry, so that tab has no tracking.
            mTabFragments.add(EmptyFragment())
        }
        return path
    }

    private fun updateTabStyle(position: Int, selected: Boolean) {
        // Image tabs are also children of mLlBottom, so the position is a child index.
        if (position < 0 || position >= mLlBottom.childCount) {
            return
        }
        val tabView = mLlBottom.getChildAt(position)
        val ivNormal = tabView.findViewById<ImageView>(R.id.iv_home_tab_icon_normal)
        val ivSelect = tabView.findViewById<ImageView>(R.id.iv_home_tab_icon_select)
        val tvNormal = tabView.findViewById<TextView>(R.id.tv_home_tab_title_normal)
        val tvSelect = tabView.findViewById<TextView>(R.id.tv_home_tab_title_select)
        if (selected) {
            tvNormal.visibility = View.INVISIBLE
            tvSelect.visibility = View.VISIBLE
            ivNormal.visibility = View.INVISIBLE
            ivSelect.visibility = View.VISIBLE
            // The selected icon grows from 80% to 100% over 280 ms around a 12.5dp pivot on both
            // axes, and fillAfter keeps the final size.
            val px = DisplayUtils.dp2px(12.5f).toFloat()
            val scaleAnimation = ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, px, px)
            scaleAnimation.duration = 280
            scaleAnimation.fillAfter = true
            ivSelect.startAnimation(scaleAnimation)
        } else {
            tvNormal.visibility = View.VISIBLE
            tvSelect.visibility = View.INVISIBLE
            ivNormal.visibility = View.VISIBLE
            // Clearing the animation before hiding resets the icon's scale for its next selection.
            ivSelect.clearAnimation()
            ivSelect.visibility = View.INVISIBLE
        }
    }

    /**
     * Subclasses must call this implementation, because it updates mTabSelectIndex and the
     * fragment transaction.
     */
    @CallSuper
    protected open fun selectTab(index: Int, byClick: Boolean, showFromUserVisableHint: Boolean) {
        // The index must be valid for both the fragment list and the tab views, otherwise nothing
        // happens.
        if (index < 0 || index >= mTabFragments.size || index >= mLlBottom.childCount) {
            return
        }
        val fragment = mTabFragments[index]
        // On reselection no transaction runs: a clicked Flutter tab gets onTabReselected, and
        // otherwise a page-show is reported only when requested and the helper is enabled.
        if (index == mTabSelectIndex) {
            if (fragment is HomeFlutterFragment) {
                if (byClick) {
                    fragment.onTabReselected(fragment.pageId)
                } else {
                    if (showFromUserVisableHint && FlutterPageHelper.isEnabled()) {
                        FlutterPageHelper.getInstance().notifyPageShow(fragment.arguments?.getString("navigatorPath"))
                    }
                }
            }
            fragment.arguments?.putBoolean("SwitchTabReselected", true)
            fragment.userVisibleHint = true
            return
        }
        val bundle = fragment.arguments
        // A needLogin tab is not shown while logged out; the login callback retries this same
        // call, and a failed login leaves the previous tab in place.
        if (bundle != null && bundle.getBoolean("needLogin")) {
            if (!AppSession.getInstance().isLoggedIn) {
                LoginHelper.login(activityRef, null, LoginResultListener(index, byClick, showFromUserVisableHint))
                return
            }
        }
        try {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The previous fragment is hidden only if it was added, and its visibility hint is
            // cleared first.
            if (mTabSelectIndex >= 0 && mTabSelectIndex < mLlBottom.childCount) {
                updateTabStyle(mTabSelectIndex, false)
                val it = mTabFragments[mTabSelectIndex]
                if (it.isAdded) {
                    it.arguments?.putBoolean("SwitchTabReselected", false)
                    it.userVisibleHint = false
                    fragmentTransaction.hide(it)
                }
            }
            // Updated before the commit, so a commit failure below still leaves this index
            // recorded as selected.
            mTabSelectIndex = index
            updateTabStyle(index, true)
            if (!fragment.isAdded) {
                // The class-name tag is what createTabFragment looks up to drop restored copies.
                fragmentTransaction.add(R.id.fl_home_content, fragment, fragment.javaClass.name)
            }
            if (fragment is HomeFlutterFragment) {
                if (showFromUserVisableHint && FlutterPageHelper.isEnabled()) {
                    FlutterPageHelper.getInstance().notifyPageShow(fragment.arguments?.getString("navigatorPath"))
                }
            }
            fragment.arguments?.putBoolean("SwitchTabReselected", false)
            fragment.userVisibleHint = true
            // commitAllowingStateLoss lets the switch proceed even after the activity state has
            // been saved.
            fragmentTransaction.show(fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger.error("HomeTabArtActivity", e)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Push-plugin errors are swallowed so they cannot break the lifecycle.
            jPluginInterface?.onStart(this)
        } catch (ignored: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            jPluginInterface?.onStop(this)
        } catch (ignored: java.lang.Exception) {
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Deep links are handled one second after creation, on the main thread.
        ThreadUtils.getMain().postDelayed({
            DeepLinkHandler.handle(activityRef)
        }, 1000)
    }

    /**
     * Returning "" makes onCreate skip matching a tab by the current page URL.
     */
    override fun getCurrentPageUrl(): String = ""

    override fun getNavigatorPath(): String = ""

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val action = intent.getStringExtra("yit_action")
        // The "switch_env" action relaunches the app through its launch intent, resets the H5 URL
        // checker and ends the process.
        if ("switch_env" == action) {
            // 切换环境后重新启动应用
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            H5UrlChecker.Companion.reset()
            exitProcess(0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 重传数据
        if (mTabFragments.size > mTabSelectIndex) {
            try {
                val fragment = mTabFragments[mTabSelectIndex]
                if (fragment.userVisibleHint) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            } catch (e: Exception) {
                Logger.error("onActivityResult", e)
            }
        }
    }

    /**
     * EventBus delivers this on the main thread; only TARGET_HOME events toggle the CMS overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackToTopEvent(event: BackToTopEvent) {
        if (mTabScrollLayout != null &&
            BackToTopEvent.TARGET_HOME == event.target
        ) {
            if (event.isShow) {
                mTabScrollLayout?.visibility = View.VISIBLE
            } else {
                mTabScrollLayout?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Keeps the arguments of the blocked selectTab call so that a successful login can replay it
     * on the UI thread.
     */
    private inner class LoginResultListener(
        private val tabIndex: Int,
        private val isClick: Boolean,
        private val shouldReport: Boolean
    ) : LoginManager.LoginCallback {
        private inner class LoginRetryRunnable : Runnable {
            override fun run() {
                selectTab(tabIndex, isClick, shouldReport)
            }
        }

        override fun onLoginResult(result: Boolean) {
            if (result) {
                runOnUiThread(LoginRetryRunnable())
            }
        }
    }

    /**
     * pageUrl holds the tab's navigatorPath and serves as the page for statistics; eventMore
     * carries the position and title properties.
     */
    class TabInfo(var pageUrl: String?, val eventMore: SAStat.EventMore)
}
