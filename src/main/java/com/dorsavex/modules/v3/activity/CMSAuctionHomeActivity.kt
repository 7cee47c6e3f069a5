/*
 * Hosts the auction home page: it chooses a template id, sets up the back and search actions, and
 * adds a CMSAuctionFragment for that template to fl_container. onResume rebinds couponUtils every
 * time the page comes to the foreground. Through TitleSetter, other code can replace the title
 * text shown in the page header.
 */
package com.dorsavex.modules.v3.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.cms.databinding.YitCmsV3ActivityAuctionHomeBinding
import com.dorsavex.modules.v3.fragment.CMSAuctionFragment
import com.milania.common.base.BaseActivity
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class CMSAuctionHomeActivity : BaseActivity(), TitleSetter {
    /**
     * Used whenever the intent has no "activity_id" extra or that extra is empty.
     */
    private var templateId: String = "template_id_5157"
    private lateinit var yitCmsV3ActivityAuctionHomeBinding: YitCmsV3ActivityAuctionHomeBinding

    /**
     * An empty title is ignored, so the header keeps its current text. This touches the lateinit
     * binding, so calling it before onCreate inflates the binding throws
     * UninitializedPropertyAccessException.
     */
    override fun setTitle(title: String) {
        if (StringUtils.isEmpty(title)) return
        yitCmsV3ActivityAuctionHomeBinding.tvTitle.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or empty extra leaves the default template id in place.
        intent.getStringExtra("activity_id")?.let {
            if (it.isNotEmpty()) {
                templateId = it
            }
        }

        // The binding has to exist before any listener below is attached and before setTitle can
        // run.
        yitCmsV3ActivityAuctionHomeBinding = YitCmsV3ActivityAuctionHomeBinding.inflate(LayoutInflater.from(this))
        setContentView(yitCmsV3ActivityAuctionHomeBinding.root)

        yitCmsV3ActivityAuctionHomeBinding.wgtBack.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                onBackPressed()
            }
        })

        SAStat.exposeActivity(this, "e_2021112317582226")
        yitCmsV3ActivityAuctionHomeBinding.ivSearch.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(this@CMSAuctionHomeActivity, "e_2021112318005600")
                // Search opens the social search route with scene set to "AUCTION", started from
                // the tapped view's context.
                val navigator = Navigator.route("https://h5app.store.example/social/search")
                navigator.withParam("scene", "AUCTION")
                navigator.start(v.context)
            }
        })
        yitCmsV3ActivityAuctionHomeBinding.wgtMoreLayout.setPagePath(navigatorPath)
        // The fragment is created after templateId is resolved, so it receives either the extra or
        // the default. A recreated page keeps the fragment that its saved state restores.
        if (savedInstanceState == null) {
            val fragment = CMSAuctionFragment.newInstance(templateId, "https://h5app.store.example/auction/cms")
            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_container, fragment)
                    .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Binding and refreshing happen on every resume, not only at creation, so returning to the
        // page refreshes again.
        couponUtils.bind(this, listOf("BACKEND_PUSH_CRM_AUCTION"))
        couponUtils.refresh(true)
    }
}
