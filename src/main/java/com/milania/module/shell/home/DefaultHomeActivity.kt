/*
 * Runs a bottom-tab home screen whose tab titles, icons and fragments all come from the HomeConfig
 * held by BridgeConfig. onCreate adds each fragment once to the content frame, or reuses the one
 * the fragment manager restored, and then setupTabs builds one custom tab view per title.
 * Selecting a tab recolors and checks its view, and showFragmentAt shows the fragment at that
 * index, hides the rest and reports the change back to the config. A "switch_env" intent restarts
 * the app and ends this process.
 */
package com.milania.module.shell.home

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.milania.common.base.BaseActivity
import com.milania.common.base.BaseFragment
import com.milania.module.shell.R
import com.milania.yitbridge.BridgeConfig

class DefaultHomeActivity : BaseActivity() {

    /**
     * With no HomeConfig the list is empty, so no fragments are added. On a recreate the
     * fragments that the manager restored take their places.
     */
    private var homeFragments = BridgeConfig.get(HomeConfig::class.java)?.homeFragmentList
        ?: emptyList<BaseFragment>()
    private lateinit var bottomTabLayout: TabLayout
    /**
     * It starts at -1, which matches no tab index, so the first showFragmentAt call always goes
     * through and later calls for the same tab are skipped.
     */
    private var selectedPosition = -1

    private fun setupTabs() {
        // The listener is added before any tab, so the addTab call that selects tab 0 also fires
        // onTabSelected and shows the first fragment.
        bottomTabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    val titleView = it.findViewById<TextView>(R.id.tab_title)
                    titleView.setTextColor(ContextCompat.getColor(it.context, R.color.black))

                    val icon = it.findViewById<CheckBox>(R.id.tab_icon)
                    icon.isChecked = false
                }

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    val titleView = it.findViewById<TextView>(R.id.tab_title)
                    titleView.setTextColor(ContextCompat.getColor(it.context, R.color.color_C13B38))

                    val icon = it.findViewById<CheckBox>(R.id.tab_icon)
                    icon.isChecked = true

                    // The tab position is used as an index into homeFragments, so there must be at
                    // least as many fragments as titles, or homeFragments[position] throws.
                    showFragmentAt(tab.position)
                }
            }
        })

        val cfg = BridgeConfig.get(HomeConfig::class.java)

        cfg?.let { config ->
            config.tabTitleList.forEachIndexed { index, title ->
                val tab = bottomTabLayout.newTab()
                val view = LayoutInflater.from(this).inflate(
                    R.layout.yit_shell_home_btm_item,
                    null
                )
                tab.customView = view
                view.findViewById<TextView>(R.id.tab_title).text = title
                val icon = view.findViewById<CheckBox>(R.id.tab_icon)
                // Icons are matched to titles by index, so tabIconList needs at least as many
                // entries as tabTitleList.
                icon.setBackgroundResource(config.tabIconList[index])
                icon.isChecked = index == 0
                bottomTabLayout.addTab(tab, index == 0)
            }
        }
    }

    @CallSuper
    protected fun showFragmentAt(position: Int) {
        if (position == selectedPosition)
            return
        selectedPosition = position

        supportFragmentManager.beginTransaction().apply {
            homeFragments.forEachIndexed { index, fragment ->
                if (index == position) {
                    show(fragment)
                } else {
                    hide(fragment)
                }
            }
        }.commitAllowingStateLoss()

        // The listener receives both the index and the fragment that is now shown. For example,
        // choosing the third tab passes 2 and homeFragments[2].
        BridgeConfig.get(HomeConfig::class.java)?.onTabChanged(position, homeFragments[position])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.yit_shell_activity_home)
        bottomTabLayout = findViewById(R.id.tl_bottom)
        val contentLayout = findViewById<FrameLayout>(R.id.fl_content)

        // Every fragment is added once up front (a restored one is kept), and switching tabs only
        // shows or hides them, so each keeps its state.
        supportFragmentManager.beginTransaction().apply {
            // The tag is the class's toString plus the index, for example "class a.FooFragment1"
            // for the second entry. Reassigning the list makes showFragmentAt work on the
            // instances the manager actually holds.
            homeFragments = homeFragments.mapIndexed { index, fragment ->
                val tag = fragment::class.java.toString() + index
                supportFragmentManager.findFragmentByTag(tag) as BaseFragment?
                    ?: fragment.also { add(R.id.fl_content, it, tag) }
            }
        }.commitAllowingStateLoss()

        // The tab transaction is committed after the add transaction, so the first show or hide
        // runs after every fragment has been added.
        setupTabs()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An environment switch restarts the app from its launch activity
        if ("switch_env" == intent.getStringExtra("yit_action")) {
            val intentMain = packageManager.getLaunchIntentForPackage(packageName)
            intentMain?.let {
                // CLEAR_TOP drops any activities above the launch activity if it is already in the
                // task.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(it)
            }
            finish()
            Process.killProcess(Process.myPid())
        }
    }
}
