/*
 * Draws the article header row through data binding. For official institutions it replaces the
 * author line with a thank-you sentence that highlights the author's name and may link to the
 * author's page. bindViews creates the binding object for the row's view. bind then fetches that
 * object with DataBindingUtil.bind, sets the author text and click handler, and assigns the view
 * model last.
 */
package com.dorsavex.lib.modules.article.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.i.j
import com.dorsavex.lib.modules.article.viewmodel.ArticleTitleVM
import com.dorsavex.lib.modules.post.R
import com.dorsavex.lib.modules.post.databinding.ItemArticleTopNewBinding
import com.dorsavex.lib.modules.post.databinding.ItemArticleTopNewBindingImpl
import com.milania.common.adapter.CommonVLayoutRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class ArticleTopAdapter : CommonVLayoutRcvAdapter<ArticleTitleVM>() {
    override fun createItem(`object`: Any?): AdapterItemImpl<ArticleTitleVM> {
        return TopItem()
    }

    override fun createLayoutHelper(): j {
        return j()
    }

    class TopItem : AdapterItemImpl<ArticleTitleVM>(){
        override fun getLayoutResId(): Int {
            return R.layout.item_article_top_new
        }

        override fun bindViews(root: View) {
            super.bindViews(root)
            // The data binding mappers are not in the build: the row's binding is made as the module's mapper makes it.
            ItemArticleTopNewBindingImpl(null, view)
        }

        override fun bind(articleTitleVM: ArticleTitleVM, position: Int) {
            // The !! relies on the binding created in bindViews. The click listener is cleared
            // first, so a reused row that showed an official author does not keep that author's
            // link.
            val binding = DataBindingUtil.bind<ItemArticleTopNewBinding>(view)!!
            binding.tvArticleAuthor.setOnClickListener(null)
            if (articleTitleVM.isOfficialInstitution()) {
                val stb = SpanTextBuilder()
                stb.append("非常感谢 ")
                // The author's name is drawn in a fixed blue between two fixed pieces of text,
                // giving text, name, text.
                stb.appendSpan(SizedTextSpan(articleTitleVM.titleDetail.userBrief.name, Color.parseColor("#679ED3")))
                stb.append(" 予示例商城分享以下内容。")
                binding.tvArticleAuthor.text = stb.build()
                // Only a non-empty link makes the author line clickable; with an empty link the
                // listener stays cleared from above.
                if (!StringUtils.isEmpty(articleTitleVM.titleDetail.userBrief.linkUrl)) {
                    binding.tvArticleAuthor.setOnClickListener {
                        Navigator.open(it.context, articleTitleVM.titleDetail.userBrief.linkUrl)
                    }
                }
            }
            // The view model is handed to the binding only after the author line has been set up.
            binding.data = articleTitleVM
        }
    }
}
