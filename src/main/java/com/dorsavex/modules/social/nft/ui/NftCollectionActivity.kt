/*
 * Hosts an NftCollectionFragment in R.id.llContent and passes it the three values the injector
 * assigns. The fragment is added only on a fresh create. After recreation, the fragment manager
 * restores the existing fragment, and adding another would stack a duplicate.
 */
package com.dorsavex.modules.social.nft.ui

import android.os.Bundle
import com.dorsavex.module.social.R
import com.milania.common.base.BaseActivity
import com.milania.utils.statusbar.StatusBarUtils

class NftCollectionActivity : BaseActivity() {

    /**
     * This is lateinit, so reading it before the injector assigns it throws. addFragment reads it
     * during onCreate.
     */
    lateinit var userId: String

    @JvmField
    var subOrderNumber: String = ""

    @JvmField
    var referenceNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ntf_collection)

        if (savedInstanceState == null) {
            addFragment()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        StatusBarUtils.setTransparent(activityRef, null)

        StatusBarUtils.setDarkIcons(this, true)
    }

    private fun addFragment() {
        val fragment = NftCollectionFragment.newInstance(userId, subOrderNumber, referenceNo)
        supportFragmentManager.beginTransaction()
            .add(R.id.llContent, fragment)
            .show(fragment)
            .commitAllowingStateLoss()
    }
}
