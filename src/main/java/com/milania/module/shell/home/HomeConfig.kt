package com.milania.module.shell.home

import com.milania.common.base.BaseFragment

/**
 * The home screen's tabs, as a module offers them through BridgeConfig (registered with
 * DebugFlags.registerService): one page a tab, its title and its icon (a checkable drawable,
 * checked when the tab is selected), and what to do when the user switches tabs.
 */
interface HomeConfig {
    val homeFragmentList: List<BaseFragment>
    val tabTitleList: List<String>
    val tabIconList: List<Int>

    fun onTabChanged(position: Int, fragment: BaseFragment)
}
