/*
 * Hosts the auction channel screen. It inflates the layout, wires the back and search buttons,
 * reports exposure and click stats, and on first creation adds an AuctionChannelFragment built
 * from auctionTag into fl_container. Each time the screen resumes, couponUtils is set up again on
 * the content view with one channel name and then enabled.
 */
package com.dorsavex.auction.modules.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionActivityAuctionChannelBinding
import com.milania.common.base.BaseActivity
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import java.util.Arrays

class AuctionChannelActivity : BaseActivity() {

    /**
     * Kept a plain field so the injector can assign it directly; it is read only where the
     * fragment is created in onCreate, so it has to be set before that point.
     */
    @JvmField
    var auctionTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = YitAuctionActivityAuctionChannelBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.wgtBack.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                onBackPressed()
            }
        })
        SAStat.exposeActivity(this, "e_2021112317582226")

        binding.ivSearch.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(this@AuctionChannelActivity, "e_2021112318005600")
                val builder = Navigator.build("https://h5app.example/social/search")
                builder.withString("scene", "AUCTION")
                builder.navigate(v.context)
            }
        })
        binding.moreLayout.setPagePath(navigatorPath)

        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // one here as well would stack a second copy over it.
        if (savedInstanceState == null) {
            val fragment = AuctionChannelFragment.newInstance(auctionTag)
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        couponUtils.init(findViewById(android.R.id.content), Arrays.asList("BACKEND_PUSH_CRM_AUCTION"))
        couponUtils.setEnabled(true)
    }
}
