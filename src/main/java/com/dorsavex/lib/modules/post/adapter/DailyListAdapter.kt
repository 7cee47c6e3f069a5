/*
 * Shows a list of DailyListBean rows as either title rows or post rows. The choice comes from
 * isTitle(): getItemType returns that Boolean as the view type key, and createItem casts it back
 * to pick a holder. Post rows hand the bean to their data binding. A click opens a detail page
 * through Navigator, carrying the bean's id and title as extras.
 */
package com.dorsavex.lib.modules.post.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsavex.lib.modules.post.R
import com.dorsavex.lib.modules.post.model.DailyListBean
import com.dorsavex.lib.modules.post.databinding.ItemDailyListPostBinding
import com.dorsavex.lib.modules.post.databinding.ItemDailyListPostBindingImpl
import com.milania.common.adapter.CommonRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl
import com.milania.navigator.Navigator

class DailyListAdapter : CommonRcvAdapter<DailyListBean>() {

    /**
     * The Boolean is the view type key. createItem casts the key back to Boolean, so a key of any
     * other type would fail there.
     */
    override fun getItemType(dailyListBean: DailyListBean, position: Int): Any = dailyListBean.isTitle()

    // a title row for true, a post row otherwise
    override fun createItem(type: Any): AdapterItemImpl<DailyListBean> = if (type as Boolean) TitleHolder() else PostHolder()

    /**
     * Title rows use a fixed layout and take nothing from the bean.
     */
    inner class TitleHolder : AdapterItemImpl<DailyListBean>() {
        override fun getLayoutResId(): Int {
            return R.layout.item_daily_list_title
        }

        override fun updateViews(dailyListBean: DailyListBean, position: Int) {
        }

    }

    inner class PostHolder : AdapterItemImpl<DailyListBean>() {
        override fun getLayoutResId(): Int {
            return R.layout.item_daily_list_post
        }

        /**
         * Set in bindViews and read in updateViews, so bindViews must run first or the lateinit
         * read throws.
         */
        lateinit var dataBinding: ItemDailyListPostBinding

       override fun bindViews(root: View) {
            super.bindViews(root)
            // The data binding mappers are not in the build: the row's binding is made as the module's mapper makes it.
            ItemDailyListPostBindingImpl(null, view)
            // DataBindingUtil.bind gives null for a view that is not a data binding layout, and
            // the !! turns that into an exception at bind time.
            dataBinding = DataBindingUtil.bind(view)!!
        }

        override fun updateViews(dailyListBean: DailyListBean, position: Int) {
            dataBinding.post = dailyListBean
            // Each bind sets a new listener in place of the old one, so a recycled row opens the
            // bean it currently shows. If the frame is missing, ?. leaves the row with no click
            // handler.
            view.findViewById<FrameLayout>(R.id.layout_daily_item)?.setOnClickListener {
                val navigator = Navigator.build("https://h5app.example/r/today-news/detail/123")
                navigator.putExtra("postId", dailyListBean.id)
                navigator.putExtra("title", dailyListBean.title)
                navigator.navigate(context)
            }
        }
    }
}
