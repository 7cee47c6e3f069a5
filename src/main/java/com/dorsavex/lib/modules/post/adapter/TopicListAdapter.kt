/*
 * Shows topic detail DTOs in one of two row layouts, chosen by how many thumbnails each item has.
 * getItemType turns the thumb count into an Int key, and createItem maps that key back to a
 * single-image or a multi-image holder. Each holder creates its data binding in bindViews and sets
 * the item in updateViews. It then points the row's click at openTopicDetail, which opens the
 * topic page through Navigator with the title and post id as extras.
 */
package com.dorsavex.lib.modules.post.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorsavex.lib.modules.post.R
import com.dorsavex.lib.modules.post.databinding.ItemTopicListMultipleImgBinding
import com.dorsavex.lib.modules.post.databinding.ItemTopicListSingleImgBinding
import com.dorsavex.lib.modules.post.databinding.ItemTopicListMultipleImgBindingImpl
import com.dorsavex.lib.modules.post.databinding.ItemTopicListSingleImgBindingImpl
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO
import com.milania.common.adapter.CommonRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl
import com.milania.navigator.Navigator

class TopicListAdapter : CommonRcvAdapter<Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO>() {
    /**
     * Type keys shared by getItemType and createItem. Only their difference matters, and this file
     * only reads them.
     */
    companion object{
        private var singleImgType = 1
        private var multiImgType = 2
    }
    override fun getItemType(topicListBean: Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO, position: Int): Any {
       // Example: a thumb list of 3 gives multiImgType (2), while 1 or 0 entries give
       // singleImgType (1).
       return if (topicListBean.thumb.size>1) multiImgType else singleImgType
    }

    override fun createItem(type: Any): AdapterItemImpl<Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO> {
      // Any Int key other than 1 gets a MultiImgHolder. A key that is not an Int throws on the
      // cast.
      return if (type as Int == singleImgType)  SingleImgHolder() else MultiImgHolder()
    }

   inner class SingleImgHolder : AdapterItemImpl<Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO>(){
       /**
        * Set in bindViews and read in updateViews, so binding must happen first.
        */
       lateinit var dataBinding : ItemTopicListSingleImgBinding
       override fun getLayoutResId(): Int {
           return R.layout.item_topic_list_single_img
      }

       override fun bindViews(view: View?) {
           super.bindViews(view)
           // The data binding mappers are not in the build: the row's binding is made as the module's mapper makes it.
           ItemTopicListSingleImgBindingImpl(null, this.view)
           // Binds this.view, the holder's own view property, rather than the nullable parameter.
           // The !! throws if the layout is not a data binding layout.
           dataBinding =DataBindingUtil.bind(this.view)!!
       }

       override fun updateViews(topicListBean: Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO, position: Int) {
           dataBinding.item = topicListBean
           // The listener is replaced on every bind, so a recycled row opens the item it now
           // shows.
           dataBinding.layoutTopicItem.setOnClickListener {
               openTopicDetail(context,topicListBean.postId.toString(),topicListBean.title)

           }
       }

   }

   /**
    * Same flow as SingleImgHolder, with the multi-image layout and its binding class.
    */
   inner class MultiImgHolder : AdapterItemImpl<Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO>(){
       lateinit var dataBinding : ItemTopicListMultipleImgBinding
       override fun getLayoutResId(): Int {
           return  R.layout.item_topic_list_multiple_img
       }

       override fun bindViews(view: View?) {
           super.bindViews(view)
           ItemTopicListMultipleImgBindingImpl(null, this.view)
           dataBinding= DataBindingUtil.bind(this.view)!!
       }

       override fun updateViews(topicListBean: Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO, position: Int) {
           dataBinding.item = topicListBean
           dataBinding.layoutTopicItem.setOnClickListener {
               openTopicDetail(context,topicListBean.postId.toString(),topicListBean.title)

           }

       }

   }

    /**
     * Shared by both holders, which pass their own context. postId arrives already turned into a
     * String.
     */
    fun openTopicDetail(context: Context, id: String,title:String){
        val navigator = Navigator.build("https://h5app.example/r/topic/detail/123")
        navigator.putExtra("title",title)
        navigator.putExtra("postId", id)
        navigator.navigate(context)
    }
}
