/*
 * Hosts the home screen's bottom tab bar: an async AB-test config supplies a JSON array of tabs,
 * and for each item a fragment is built and a tab view or image-only shortcut is appended to the
 * bottom bar. The fragment list, the config list and tabInfos are filled in the order the items
 * are read. After loading, one initial tab is chosen from the CMS tab, the current page URL or a
 * pending tab-back request held by TabSwitchHelper, and switchTab shows it. switchTab hides the
 * previous fragment and shows or adds the new one in one transaction, and sends tabs that need
 * login through LoginHelper first. EventBus subscribers toggle the back-to-top icon on the CMS
 * tab, and lifecycle callbacks forward to the optional push plugin.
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
import com.milania.common.event.EventMessage
import com.milania.common.event.FlutterInEvent
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper as LoginManager
import com.milania.common.modules.deeplink.DeepLinkHelper
import com.milania.common.utils.H5UrlChecker
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.TabSwitchHelper
import com.milania.common.utils.UrlUtil
import com.milania.common.utils.event.BackToTopEvent
import com.milania.config.ConfigCallback
import com.milania.config.YitConfig
import com.milania.config.entry.ConfigEntry
import com.milania.module.flutterlib.FlutterPageHelper
import com.milania.module.flutterlib.page.FlutterRouteOptions
import com.milania.module.shell.EmptyFragment
import com.milania.module.shell.R
import com.milania.navigator.Navigator
import com.milania.utils.DeviceUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.JsonUtils
import com.milania.utils.Logger
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils

import io.flutter.embedding.android.FlutterView

import java.io.Serializable
import java.net.URL

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

open class HomeTabActivity : BaseActivity() {
    /**
     * Index into mTabFragments of the shown tab; it stays -1 until the first successful switchTab,
     * which is why the first switch skips hiding a previous tab.
     */
    protected open var mTabSelectIndex: Int = -1
    /**
     * Config index of the first item whose switch_tab_key is home_cms, or -1 if there is none; it
     * is the default initial tab and the only tab that gets the back-to-top icon and reacts to
     * Flutter back-to-top events.
     */
    protected open var mTabCMSIndex: Int = -1
    protected open val mTabConfigs: MutableList<JSONObject> = mutableListOf()
    /**
     * Holds one fragment per non-null config item, in reading order; a failed build puts an
     * EmptyFragment in its slot.
     */
    protected open val mTabFragments = mutableListOf<Fragment>()

    protected open lateinit var mFlContent: FrameLayout
    protected open lateinit var mLlBottom: LinearLayout

    /**
     * Created only when DeviceUtils.needJPushPlugin() is true; otherwise it stays null and
     * onStart/onStop forward nothing.
     */
    private var jPluginInterface: JPluginPlatformInterface? = null
    /**
     * The CMS tab's top-scroll frame; it stays null when no switch tab matches mTabCMSIndex, which
     * makes onBackToTopEvent a no-op.
     */
    private var backToTopView: View? = null
    /**
     * Tracking data per config index, written by addTabFragment and read by addTabView for
     * exposure and click events; a tab whose fragment build threw has no entry and is not tracked.
     */
    private val tabInfos = mutableMapOf<Int, TabInfo>()

    /**
     * The page path used as the tracking page for a tab, plus its event properties: position, and
     * tag once the tab view is built.
     */
    open class TabInfo(var pageUrl: String?, val eventMore: SAStat.EventMore)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.yit_shell_activity_home_new)

        mFlContent = findViewById(R.id.fl_home_content)
        mLlBottom = findViewById(R.id.ll_home_bottom)

        if (DeviceUtils.needJPushPlugin()) {
            jPluginInterface = JPluginPlatformInterface(this)
        }

        // The tab bar is built only when this callback runs; until then mTabFragments is empty and
        // switchTab rejects every index.
        YitConfig.loadAsync(YitConfig.Type.ABTEST, getTabConfigKey(), object : ConfigCallback {
            override fun onResult(configEntry: ConfigEntry) {
                val tabPagePaths = mutableListOf<String>()
                val jsonArray = configEntry.jsonArray
                for (index in 0 until jsonArray.length()) {
                    val item = jsonArray.optJSONObject(index)
                    if (item != null) {
                        val switchTabKey = item.optString("switch_tab_key")
                        // Set before addTabFragment and addTabView run for this index, so
                        // addTabView's index == mTabCMSIndex check already sees it.
                        if (mTabCMSIndex < 0 && switchTabKey == "home_cms") {
                            mTabCMSIndex = index
                        }
                        // Order matters: addTabFragment fills tabInfos[index], which addTabView
                        // reads when addTabConfig builds the tab view.
                        tabPagePaths.add(addTabFragment(item, savedInstanceState, index))
                        addTabConfig(item, index)
                        mTabConfigs.add(item)
                    }
                }

                // Initial tab priority, lowest first: CMS tab, then the tab matching
                // currentPageUrl, then the tab matching a tab-back request; each later match
                // overwrites the earlier one.
                var initSelectedIndex = mTabCMSIndex

                if (!StringUtils.isEmpty(currentPageUrl)) {
                    tabPagePaths.indexOfFirst {
                        extractPath(it) == extractPath(currentPageUrl)
                    }.let {
                        if (it >= 0) {
                            initSelectedIndex = it
                        }
                    }
                }

                // An explicit tab-back wins; if only a tab identifier is pending, no URL is
                // matched here; otherwise the home-tab redirect URL is tried.
                val tabBack = when {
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

                if (!StringUtils.isEmpty(tabBack)) {
                    tabPagePaths.indexOfFirst {
                        extractPath(it) == extractPath(tabBack)
                    }.let {
                        if (it >= 0) {
                            // Only an explicit tab-back request carries a follow-up redirect,
                            // which is opened on top of the selected tab.
                            if (!StringUtils.isEmpty(TabSwitchHelper.getTabBack())) {
                                TabSwitchHelper.getRedirectUrl().let { redirectUrl ->
                                    if (!StringUtils.isEmpty(redirectUrl)) {
                                        Navigator.navigate(activityRef, redirectUrl)
                                    }
                                }
                            }
                            // Pending state is cleared only when a tab matched, so an unmatched
                            // request stays in TabSwitchHelper.
                            TabSwitchHelper.clear()
                            initSelectedIndex = it
                        }
                    }
                }

                // This is not a user click, so there is no refresh and no Flutter path report. If
                // initSelectedIndex is still -1, switchTab returns and no tab is shown.
                switchTab(initSelectedIndex, false, false)
            }
        })
    }

    /**
     * Only "switch" items get a selectable tab view; "start" items become an image that just
     * navigates. Any other action adds no bottom view, though addTabFragment has already added its
     * fragment.
     */
    protected open fun addTabConfig(item: JSONObject, index: Int) {
        if (TextUtils.equals("switch", item.optString("action", ""))) {
            addTabView(item, index)
        } else if (TextUtils.equals("start", item.optString("action", ""))) {
            addImageTab(item)
        }
    }

    /**
     * Image-only shortcut: a click navigates to args.navigatorPath and never calls switchTab.
     */
    private fun addImageTab(item: JSONObject) {
        val imageView = LayoutInflater.from(activityRef).inflate(R.layout.yit_shell_home_tab_image, mLlBottom, false) as ImageView
        ImageLoader.load(imageView, item.optString("normalUrl"))
        imageView.setOnClickListener {
            Navigator.navigate(activityRef, item.optJSONObject("args")?.optString("navigatorPath"))
        }
        mLlBottom.addView(imageView)
    }

    /**
     * Builds a tab cell with overlaid normal and selected icon/title pairs; both selected views
     * start invisible, and updateTabIcon later flips visibility between the pairs.
     */
    private fun addTabView(item: JSONObject, index: Int) {
        val rootView = LayoutInflater.from(activityRef).inflate(R.layout.yit_shell_home_tab_new_icon, mLlBottom, false)
        val ivNormal: ImageView = rootView.findViewById(R.id.iv_home_tab_icon_normal)
        val ivSelect: ImageView = rootView.findViewById(R.id.iv_home_tab_icon_select)
        val tvNormal: TextView = rootView.findViewById(R.id.tv_home_tab_title_normal)
        val tvSelect: TextView = rootView.findViewById(R.id.tv_home_tab_title_select)
        val flTopScroll: FrameLayout = rootView.findViewById(R.id.fl_home_tab_icon_top_scroll)
        val ivTopScroll: ImageView = rootView.findViewById(R.id.iv_home_tab_icon_top_scroll)

        val title = item.optString("title")

        tvNormal.text = title
        // Color.parseColor accepts forms such as "#RRGGBB"; any other string makes it throw.
        tvNormal.setTextColor(Color.parseColor(item.optString("normalColor")))
        tvSelect.text = item.optString("title")
        tvSelect.setTextColor(Color.parseColor(item.optString("selectColor")))
        tvSelect.visibility = View.INVISIBLE

        ImageLoader.load(ivNormal, item.optString("normalUrl"))
        ImageLoader.load(ivSelect, item.optString("selectUrl"))

        ivSelect.visibility = View.INVISIBLE

        // Only the CMS tab keeps a reference to its top-scroll frame, which starts invisible until
        // onBackToTopEvent shows it. The config's topUrl icon is used when present, otherwise the
        // bundled drawable.
        if (index == mTabCMSIndex) {
            val topUrl = item.optString("topUrl")
            if (StringUtils.isEmpty(topUrl)) {
                ivTopScroll.setImageResource(R.drawable.yit_shell_icon_home_tab_icon_top_scroll)
            } else {
                ImageLoader.load(ivTopScroll, topUrl)
            }
            flTopScroll.visibility = View.INVISIBLE
            backToTopView = flTopScroll
            flTopScroll.setOnClickListener(BackToTopClickListener)
        } else {
            flTopScroll.visibility = View.INVISIBLE
        }

        // 曝光
        val tabInfo = tabInfos[index]
        // The tag is put into the shared EventMore object, so the later click event sends it too.
        tabInfo?.eventMore?.putKv("tag", title)
        if (!tabInfo?.pageUrl.isNullOrEmpty()) {
            SAStat.exposeEvent(tabInfo?.pageUrl ?: "", "e_69202012231600", tabInfo?.eventMore)
        }

        // A click counts as a user switch: reselecting the shown tab with isRefreshTab=true
        // refreshes a Flutter tab.
        rootView.setOnClickListener {
            switchTab(index, true, false)

            val tab = tabInfos[index]
            if (!tab?.pageUrl.isNullOrEmpty()) {
                SAStat.trackEvent(tab?.pageUrl, "e_69202012231601", "click", tab?.eventMore)
            }
        }
        mLlBottom.addView(rootView)
    }

    /**
     * Returns args.navigatorPath, or an empty string if it is absent, for initial-tab matching. It
     * appends exactly one fragment to mTabFragments per call, even when building fails.
     */
    private fun addTabFragment(item: JSONObject, savedInstanceState: Bundle?, index: Int): String {
        var navigatorPath = ""
        try {
            val className = item.optString("className")
            val args = item.optJSONObject("args")
            if (args != null) {
                args.optString("navigatorPath")?.let { navigatorPath = it }
            }
            // Matched by substring of className; Flutter tabs are keyed by switch_tab_key, render
            // to a texture and get a route built from navigatorPath.
            if (className.contains("HomeFlutterFragment")) {
                val builder = HomeFlutterFragment.Builder(item.optString("switch_tab_key"))
                builder.setRenderMode(FlutterView.RenderMode.texture)
                builder.setRouteOptions(FlutterRouteOptions.Builder(navigatorPath).build())
                mTabFragments.add(builder.build())
            } else {
                // Other classes are instantiated by name; an unknown name throws and leads to the
                // EmptyFragment path.
                val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
                // The saved state is copied into the arguments, then needLogin, isAtHome and every
                // args entry (as strings) are put on top, overwriting keys with the same name.
                val bundle = if (savedInstanceState == null) Bundle() else Bundle(savedInstanceState)
                bundle.putBoolean("needLogin", item.optBoolean("needLogin"))
                bundle.putBoolean("isAtHome", true)
                if (args != null) {
                    val iterator = args.keys()
                    if (iterator != null) {
                        while (iterator.hasNext()) {
                            val key = iterator.next()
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

            // Position is the config index as text, e.g. "2" for the third tab.
            val eventMore = SAStat.EventMore.build().putKv("position", index.toString())
            tabInfos[index] = TabInfo(navigatorPath, eventMore)
        } catch (e: Exception) {
            // Keeps one fragment per processed item so later indices still line up; no tabInfos
            // entry is written for this tab.
            mTabFragments.add(EmptyFragment())
        }
        return navigatorPath
    }

    /**
     * The index must be valid in both the fragment list and the bottom bar. Reselecting the shown
     * tab only refreshes it (on click) or reports the Flutter path, then marks it visible again. A
     * new tab that needs login defers to LoginCallback, which repeats this call after a successful
     * login.
     */
    @CallSuper
    protected open fun switchTab(tabIndex: Int, isRefreshTab: Boolean, reportPath: Boolean) {
        if (tabIndex < 0 || tabIndex >= mTabFragments.size || tabIndex >= mLlBottom.childCount) {
            return
        }
        val targetFragment = mTabFragments[tabIndex]
        if (tabIndex == mTabSelectIndex) {
            if (targetFragment is HomeFlutterFragment) {
                if (isRefreshTab) {
                    targetFragment.refreshPage(targetFragment.pageId)
                } else if (reportPath && FlutterPageHelper.isEnabled()) {
                    FlutterPageHelper.getInstance().openNavigatorPath(targetFragment.arguments?.getString("navigatorPath"))
                }
            }
            // SwitchTabReselected=true tells the fragment, through its arguments, that the visible
            // tab was chosen again.
            targetFragment.arguments?.putBoolean("SwitchTabReselected", true)
            targetFragment.userVisibleHint = true
            return
        }

        val bundle = targetFragment.arguments
        // needLogin is read from the arguments, which addTabFragment sets only for non-Flutter
        // fragments.
        if (bundle != null && bundle.getBoolean("needLogin") && !AppSession.getInstance().isLogin()) {
            LoginHelper.login(activityRef, null, LoginCallback(tabIndex, isRefreshTab, reportPath))
            return
        }

        try {
            val transaction = supportFragmentManager.beginTransaction()
            // The previous tab is hidden, not removed, so its state survives; on the first switch
            // mTabSelectIndex is -1 and this is skipped.
            if (mTabSelectIndex >= 0 && mTabSelectIndex < mLlBottom.childCount) {
                updateTabIcon(mTabSelectIndex, false)
                val selectFragment = mTabFragments[mTabSelectIndex]
                if (selectFragment.isAdded) {
                    selectFragment.arguments?.putBoolean("SwitchTabReselected", false)
                    selectFragment.userVisibleHint = false
                    transaction.hide(selectFragment)
                }
            }
            mTabSelectIndex = tabIndex
            updateTabIcon(mTabSelectIndex, true)
            if (!targetFragment.isAdded) {
                // Added once, tagged with its class name, which is the same tag addTabFragment
                // looks up after the activity is recreated.
                transaction.add(R.id.fl_home_content, targetFragment, targetFragment.javaClass.name)
            }
            if (targetFragment is HomeFlutterFragment && reportPath && FlutterPageHelper.isEnabled()) {
                FlutterPageHelper.getInstance().openNavigatorPath(targetFragment.arguments?.getString("navigatorPath"))
            }
            targetFragment.arguments?.putBoolean("SwitchTabReselected", false)
            targetFragment.userVisibleHint = true
            transaction.show(targetFragment)
            // AllowingStateLoss lets the switch run even after the state was saved, e.g. from the
            // login callback; such a commit can be lost on restore.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger.error(HomeTabActivity::class.java.simpleName, e)
        }
    }

    /**
     * Selecting shows the selected icon and title and grows the icon from 80% to full size over
     * 280 ms around a pivot 12.5dp from its top-left; fillAfter keeps the final scale. Deselecting
     * clears that animation before hiding the icon.
     */
    private fun updateTabIcon(index: Int, select: Boolean) {
        if (index < 0 || index >= mLlBottom.childCount) {
            return
        }
        val rootView = mLlBottom.getChildAt(index)
        val ivNormal: ImageView = rootView.findViewById(R.id.iv_home_tab_icon_normal)
        val ivSelect: ImageView = rootView.findViewById(R.id.iv_home_tab_icon_select)
        val tvNormal: TextView = rootView.findViewById(R.id.tv_home_tab_title_normal)
        val tvSelect: TextView = rootView.findViewById(R.id.tv_home_tab_title_select)

        if (select) {
            tvNormal.visibility = View.INVISIBLE
            tvSelect.visibility = View.VISIBLE
            ivNormal.visibility = View.INVISIBLE
            ivSelect.visibility = View.VISIBLE

            val pivotValue = DisplayUtils.dpToPx(12.5f).toFloat()
            val scaleAnimation = ScaleAnimation(0.8f, 1f, 0.8f, 1f, pivotValue, pivotValue)
            scaleAnimation.duration = 280L
            scaleAnimation.fillAfter = true
            ivSelect.startAnimation(scaleAnimation)
        } else {
            tvNormal.visibility = View.VISIBLE
            tvSelect.visibility = View.INVISIBLE
            ivNormal.visibility = View.VISIBLE
            ivSelect.clearAnimation()
            ivSelect.visibility = View.INVISIBLE
        }
    }

    /**
     * Empty here, so onCreate's currentPageUrl matching is skipped unless a subclass overrides
     * this.
     */
    override fun getCurrentPageUrl(): String {
        return ""
    }

    override fun getNavigatorPath(): String {
        return ""
    }

    /**
     * Returns only the URL path after UrlUtil.addHostIfNeed; if parsing throws, the raw string is
     * returned, so unparsable inputs are compared whole.
     */
    private fun extractPath(url: String): String {
        if (StringUtils.isEmpty(url)) {
            return ""
        }
        var resultPath = ""
        try {
            resultPath = URL(UrlUtil.addHostIfNeed(url)).path
        } catch (e: Exception) {
            Logger.error(HomeTabActivity::class.java.simpleName, e)
            resultPath = url
        }
        return resultPath
    }

    /**
     * Ignores failed logins; on success, runOnUiThread makes the repeated switchTab call run on
     * the main thread whatever thread delivers the result, with the original flags.
     */
    private inner class LoginCallback(private val tabIndex: Int, private val refreshTab: Boolean, private val reportPath: Boolean) : LoginManager.LoginCallback {
        override fun onLoginResult(success: Boolean) {
            if (!success) {
                return
            }
            runOnUiThread { switchTab(tabIndex, refreshTab, reportPath) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns when the selected index is past the end of the fragment list; any other failure
        // in the lookup or the forwarding is logged.
        if (mTabFragments.size <= mTabSelectIndex) {
            return
        }
        try {
            val selectFragment = mTabFragments[mTabSelectIndex]
            // 只转发给当前可见的 Fragment
            if (selectFragment.userVisibleHint) {
                selectFragment.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            Logger.error("onActivityResult", e)
        }
    }

    /**
     * Posts the same back-to-home-top request twice, as a typed BackToTopEvent and as a generic
     * EventMessage with target and backToTop params, so subscribers of either type get it.
     */
    private object BackToTopClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EventBus.getDefault().post(BackToTopEvent.create(BackToTopEvent.TARGET_HOME, true))
            val eventBus = EventBus.getDefault()
            val eventMessage = EventMessage("BackToTopEvent")
            eventMessage.putParam("target", BackToTopEvent.TARGET_HOME)
            eventMessage.putParam("backToTop", true)
            eventBus.post(eventMessage)
        }
    }

    /**
     * Relays Flutter's show/hide request for the back-to-top icon only while the CMS tab is
     * selected; the type check also rejects a null parse result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlutterInEvent(event: FlutterInEvent) {
        val flutterArgs = JsonUtils.fromJson(event.jsonArgs, FlutterInBackToTopEvent::class.java)
        if (flutterArgs is FlutterInBackToTopEvent && mTabSelectIndex == mTabCMSIndex) {
            if (flutterArgs.eventName == "ShowBackToTopIconEvent") {
                EventBus.getDefault().post(BackToTopEvent.createFromTarget(flutterArgs.target, flutterArgs.showIcon))
            }
        }
    }

    /**
     * Only TARGET_HOME events change the icon; it toggles between VISIBLE and INVISIBLE, so the
     * tab cell keeps its layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackToTopEvent(event: BackToTopEvent) {
        if (backToTopView == null) {
            return
        }
        if (BackToTopEvent.TARGET_HOME == event.getTarget()) {
            if (event.isShow()) {
                backToTopView?.visibility = View.VISIBLE
            } else {
                backToTopView?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * JSON shape of a Flutter back-to-top message, parsed in onFlutterInEvent.
     */
    internal class FlutterInBackToTopEvent(var eventName: String?, var target: String? = null, val showIcon: Boolean = false) : Serializable

    /**
     * AB-test config key read in onCreate; subclasses can return another key.
     */
    protected open fun getTabConfigKey(): String = "home_tab_config_5.json"

    /**
     * A "switch_env" yit_action restarts the app: it starts the launch intent with CLEAR_TOP,
     * resets H5UrlChecker and then exits the process.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if ("switch_env" == intent.getStringExtra("yit_action")) {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(launchIntent)
            }
            H5UrlChecker.Companion.reset()
            Runtime.getRuntime().exit(0)
        }
    }

    /**
     * Deep links are handled on the main thread 1000 ms after onPostCreate; nothing here ties this
     * to the tab config having loaded.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ThreadUtils.getMain().postDelayed( object : Runnable {
            override fun run() {
                DeepLinkHelper.handleDeepLink(activityRef)
            }
        }, 1000L)
    }

    /**
     * Forwards to the push plugin only when it was created, and swallows its exceptions so they
     * cannot break onStart or onStop.
     */
    override fun onStart() {
        super.onStart()
        try {
            jPluginInterface?.onStart(this)
        } catch (_: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            jPluginInterface?.onStop(this)
        } catch (_: Exception) {
        }
    }
}
