/*
 * Hosts the product comment list by inflating its binding, wiring the back button to onBackPressed
 * and passing the current page URL to the more-menu widget. On a fresh start it builds a
 * ProductCommentsFragment from the spuId, commentId and type fields and adds it into
 * fl_comment_root, so those fields must already hold their intent values when onCreate runs.
 */
package com.dorsavex.modules.productinfo.comment

import android.os.Bundle
import android.view.View

import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.databinding.YitProductinfoActivityProductCommentsBinding
import com.milania.common.base.BaseActivity
import com.milania.common.utils.SafeClickListener

class ProductCommentActivity : BaseActivity() {

    // Filled from the intent extras by ProductCommentActivity$$AutowiredInjector
    @JvmField
    var spuId: String? = null
    @JvmField
    var commentId: Int = 0
    @JvmField
    var type: String? = null

    private lateinit var binding: YitProductinfoActivityProductCommentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = YitProductinfoActivityProductCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.wgtBack.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                this@ProductCommentActivity.onBackPressed()
            }
        })
        binding.wgtMoreLayout.setPagePath(getCurrentPageUrl())

        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment it already has, and adding another would stack a second copy under the same
        // tag.
        if (savedInstanceState == null) {
            val fragment = ProductCommentsFragment.newInstance(getCurrentPageUrl(), spuId, commentId, type)
            supportFragmentManager.beginTransaction().add(R.id.fl_comment_root, fragment, "productDetailCommentFragment").commitAllowingStateLoss()
        }

    }

}
