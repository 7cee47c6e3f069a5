/*
 * Shows a titled sheet describing a points-multiplier promotion, fed through a shared DataStore
 * rather than intent extras. The companion start stores the info object under a fixed key and then
 * launches this activity with the previous page URL attached. setupContent reads the same key
 * back, so start must run first or the sheet shows only its frame. The rule lines are bound from
 * that object, and when a link exists the time, the tip and a tappable more entry are bound too.
 */
package com.dorsavex.modules.productinfo.detail.fullgift

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PointMultipleInfo
import com.dorsavex.modules.productinfo.databinding.YitProductinfoDoublePointSheetDialogBinding
import com.milania.common.base.BaseActivity
import com.milania.common.widgets.sheet.SheetTitleActivity
import com.milania.navigator.Navigator
import com.milania.navigator.data.DataStore

class DoublePointSheetActivity : SheetTitleActivity() {
    companion object {

        /**
         * Key shared by start, which writes it, and setupContent, which reads it, in DataStore.
         */
        private const val BIG_DATA_DOUBLE_POINT = "big_data_double_point"

        fun start(activity: BaseActivity, data: Api_NodePRODUCT_PointMultipleInfo) {
            DataStore.getInstance().put(BIG_DATA_DOUBLE_POINT, data)
            val intent = Intent(activity, DoublePointSheetActivity::class.java)
            SheetTitleActivity.withPrePageUrl(intent, activity.currentPageUrl)
            activity.startActivity(intent)
        }
    }

    override fun getSheetTitle(): String {
        return "积分翻倍活动"
    }

    override fun setupContent(contentView: ViewGroup) {

        setCornerRadius(6F)

        // A missing entry or one of another type leaves the content area empty, because inflation
        // happens only after the type check.
        DataStore.getInstance().get(BIG_DATA_DOUBLE_POINT)?.let { it ->
            if (it !is Api_NodePRODUCT_PointMultipleInfo) return@setupContent
            // data
            titleView.text = it.title
            // ui
            val binding = YitProductinfoDoublePointSheetDialogBinding.inflate(layoutInflater, contentView, true)
            // Joins descList with newlines and no trailing break, e.g. a list of "a" and "b" gives
            // a, newline, b; an empty list yields an empty string.
            val desc = StringBuilder()
            it.descList.forEachIndexed { index, s ->
                if (index != 0) {
                    desc.append("\n")
                }
                desc.append(s)
            }
            binding.tvDoublePointRule.text = desc.toString()
            // 仅在有跳转链接时展示更多入口、活动时间及提示
            if (!it.buyMorePageLink.isNullOrBlank()) {
                binding.tvDoublePointMore.visibility = View.VISIBLE
                binding.tvDoublePointMore.setOnClickListener { _ ->
                    Navigator.build(it.buyMorePageLink).navigate(this@DoublePointSheetActivity)
                }
                binding.tvDoublePointTime.text = it.timeDesc
                binding.tvDoublePointTip.text = it.tip
            }
        }
    }

    override fun adjustHeight() {
    }
}
