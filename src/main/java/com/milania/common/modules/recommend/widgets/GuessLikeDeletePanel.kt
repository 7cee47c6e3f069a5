/*
 * Overlay panel on a recommended product card that offers a find-similar action and a dislike
 * action, opened by long-pressing the card or tapping its delete view. The open state lives in the
 * adapter: a handler stores the card's id in show_del_layout_pro and refreshes the whole list, and
 * bind opens only the panel whose entityId matches, then clears the marker so later rebinds close
 * it. Showing and hiding animate the two buttons only when both actions are enabled. A dislike
 * click requires login, then sends feedback through GuessLikeApis and removes or replaces the card
 * in the adapter.
 */
package com.milania.common.modules.recommend.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ProductCard
import com.dorsavex.mobile.app.client.facade.ApiCallbackProxy
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.mobile.app.client.util.JsonSerializable
import com.milania.common.R
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper.LoginCallback
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.feed.guesslike.api.GuessLikeApis
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import android.widget.TextView

/**
 * 猜你喜欢商品卡片上的操作面板：看相似 / 不喜欢
 */
class GuessLikeDeletePanel @JvmOverloads constructor(
    var mContext: Context,
    attrs: AttributeSet?=null,
    defStyleAttr:Int =0
) : LinearLayout(mContext, attrs,defStyleAttr) {
    /**
     * Product id read from the item's serialized "id" field in bind, or 0 when that field is
     * absent. It serves as the open-panel marker and is sent with dislike feedback.
     */
    var entityId: Int = 0
    var mAdapter: GuessLikeProductAdapter? = null
    /**
     * True only for Api_NodeUSERREC_ProductCard items. Together with enableDislike it decides
     * between animated and plain visibility changes.
     */
    var enableSimilarty: Boolean = false
    var enableDislike: Boolean = false
    /**
     * These getters look the view up on every access, so they work at any time after init has
     * inflated the layout.
     */
    private val tvCmsRecSimilar: TextView get() = findViewById(R.id.tvCmsRecSimilar)
    private val tvCmsRecDelete: TextView get() = findViewById(R.id.tvCmsRecDelete)
    private val vCmsRecPadding: View get() = findViewById(R.id.vCmsRecPadding)

    init {
        // Inflating with this view as root makes the panel the direct parent of the layout's
        // buttons.
        LayoutInflater.from(mContext).inflate(R.layout.wgt_cms_del_panel, this)
        // The panel stays hidden until bind finds this card marked as open.
        visibility = View.GONE

        // Tapping the panel background closes it with the same animation the buttons use.
        this.setOnClickListener { v ->
            setVisibilityWithAnimator(View.GONE)
        }
    }

    /**
     * Animates only when both actions are enabled. On show, the similar button slides down from
     * 200px above and the dislike button slides up from 200px below while both fade in over 300
     * ms. On hide the motion is reversed and the panel turns GONE when the animation ends. With
     * one action or none, the visibility is set at once.
     */
    fun setVisibilityWithAnimator(visibility: Int) {
        if (enableSimilarty && enableDislike) {
            if (visibility == View.VISIBLE) {
                // The panel is made visible before the animation starts so the sliding buttons can
                // be seen.
                this.visibility = View.VISIBLE
                val animator = ObjectAnimator.ofFloat(tvCmsRecSimilar, "TranslationY", -200f, 0f)
                val animator1 = ObjectAnimator.ofFloat(tvCmsRecSimilar, "alpha", 0f, 1f)
                val animator2 = ObjectAnimator.ofFloat(tvCmsRecDelete, "TranslationY", 200f, 0f)
                val animator3 = ObjectAnimator.ofFloat(tvCmsRecDelete, "alpha", 0f, 1f)
                val set = AnimatorSet()
                set.playTogether(animator, animator1, animator2, animator3)
                set.duration = 300
                set.start()
            } else {
                val animator = ObjectAnimator.ofFloat(tvCmsRecSimilar, "TranslationY", 0f, -200f)
                val animator1 = ObjectAnimator.ofFloat(tvCmsRecSimilar, "alpha", 1f, 0f)
                val animator2 = ObjectAnimator.ofFloat(tvCmsRecDelete, "TranslationY", 0f, 200f)
                val animator3 = ObjectAnimator.ofFloat(tvCmsRecDelete, "alpha", 1f, 0f)
                val set = AnimatorSet()
                set.playTogether(animator, animator1, animator2, animator3)
                set.duration = 300
                set.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Setting GONE only at the end lets the slide-out play while the panel is
                        // still visible.
                        this@GuessLikeDeletePanel.visibility = View.GONE
                    }
                })
                set.start()
            }
        } else {
            this.visibility = visibility
        }
    }

    /**
     * Called on each row bind. It reads the flags from the item, opens or hides the panel
     * according to the adapter marker, and wires the long-press, delete-view and button listeners.
     * A null item returns early and leaves the previous listeners and state in place.
     */
    fun bind(
        adapter: GuessLikeProductAdapter,
        itemView: View,
        deleteView: View?,
        item: JsonSerializable?,
        docId: Int,
        typeName: String,
        index: Int,
        sessionId: String,
        isDelete: Boolean,
        isLogin: Boolean,
        appendTabIds: Boolean
    ) {
        if (item == null) {
            return
        }

        this.mAdapter = adapter
        // An item without "id" yields 0, so its marker becomes "0".
        entityId = item.serialize().get("id")?.asInt ?: 0

        this.enableSimilarty = item is Api_NodeUSERREC_ProductCard
        // When appendTabIds is set, the dislike action is off regardless of the item's own flag.
        if (appendTabIds) {
            enableDislike = false
        } else {
            enableDislike = item.serialize().get("enableDislike")?.asBoolean ?: false
        }
        val hasSimilarity = item.serialize().get("hasSimilarity")?.asBoolean ?: false

        // 适配器记录了需要展开面板的商品id
        if (this.mAdapter?.show_del_layout_pro.equals(entityId.toString())) {
            SAStat.exposeView(itemView, "s_h5GuessLike_2022061317241274")
            setVisibilityWithAnimator(View.VISIBLE)
            this.mAdapter?.show_del_layout_pro = ""
        } else {
            visibility = View.GONE
        }

        // With no action available, the card's long-press and delete view are disabled, so the
        // panel can never be opened.
        if (!enableSimilarty && !enableDislike) {
            visibility = View.GONE
            itemView.setOnLongClickListener(null)
            deleteView?.visibility = View.GONE
            deleteView?.setOnClickListener(null)
        } else {
            if (enableSimilarty && enableDislike) {
                // The spacer between the buttons is needed only when both are shown.
                vCmsRecPadding.visibility = View.VISIBLE
            } else {
                vCmsRecPadding.visibility = View.GONE
            }
            // Long-press and delete-view tap do the same thing: they mark this card and refresh
            // every row, so the marker check above opens this panel and closes the others.
            // Returning true consumes the long press.
            itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View): Boolean {
                    this@GuessLikeDeletePanel.mAdapter?.apply {
                        this.show_del_layout_pro = this@GuessLikeDeletePanel.entityId.toString()
                    }
                    this@GuessLikeDeletePanel.mAdapter?.notifyDataSetChanged()
                    return true
                }
            })
            deleteView?.visibility = View.VISIBLE
            deleteView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    this@GuessLikeDeletePanel.mAdapter?.apply {
                        this.show_del_layout_pro = this@GuessLikeDeletePanel.entityId.toString()
                    }
                    this@GuessLikeDeletePanel.mAdapter?.notifyDataSetChanged()

                }
            })

            tvCmsRecSimilar.visibility = if (enableSimilarty) View.VISIBLE else View.GONE//猜你喜欢的看相似按钮是否可见
            tvCmsRecDelete.visibility = if (enableDislike) View.VISIBLE else View.GONE//猜你喜欢的不喜欢按钮是否可见
            // Without similar items the button stays visible but switches to a greyed label and
            // background, and a tap on it just closes the panel.
            if (hasSimilarity) {
                tvCmsRecSimilar.text = "看相似"
                tvCmsRecSimilar.setTextColor(Color.parseColor("#FFFFFF"))
                tvCmsRecSimilar.setBackgroundResource(R.drawable.bg_recommend_dellayout_similar)
            } else {
                tvCmsRecSimilar.text = "暂无\n相似"
                tvCmsRecSimilar.setTextColor(Color.parseColor("#CCCCCC"))
                tvCmsRecSimilar.setBackgroundResource(R.drawable.bg_recommend_dellayout_similar_not)
            }

            tvCmsRecSimilar.setOnClickListener {
                SAStat.clickView(itemView, "s_h5GuessLike_2022061317402142")
                if (hasSimilarity) {
                    // Opens the similar-products page for this id through the adapter's context,
                    // using request code GUESS_LOVE_SiMILAR. The refresh that follows rebinds the
                    // rows, which closes the panel because the marker was already cleared.
                    Navigator.build("https://h5app.example/find_similarity.html")
                        .withParam("product_id", entityId.toString())
                        .navigate(
                            this@GuessLikeDeletePanel.mAdapter?.mContext!!,
                            GuessLikeProductAdapter.GUESS_LOVE_SiMILAR
                        )
                    this@GuessLikeDeletePanel.mAdapter?.notifyDataSetChanged()
                } else {
                    setVisibilityWithAnimator(View.GONE)
                }
            }
            // Arguments are positional: typeName becomes traceId and sessionId becomes
            // tiaozhuanidentify, both in the listener and in the feedback call.
            tvCmsRecDelete.setOnClickListener(
                DeleteClickListener(
                    itemView,
                    typeName,
                    docId,
                    index,
                    sessionId,
                    isDelete,
                    isLogin
                )
            )
        }
    }

    /**
     * Posts dislike feedback for entityId. The loading dialog and toasts cast mContext to
     * BaseActivity. On success with isDelete, the card at index is removed. Otherwise a non-null
     * result replaces the card at the same index, and a null result only shows an error toast.
     */
    private fun sendFeedback(
        traceId: String,
        docId: Int,
        index: Int,
        tiaozhuanidentify: String,
        isDelete: Boolean
    ) {
        GuessLikeApis.sendDislikeFeedback(
            entityId,
            traceId,
            docId,
            index,
            tiaozhuanidentify,
            object : ApiCallbackProxy<Api_DynamicEntity>() {
                override fun onFailed(msg: SimpleMsg?) {
                    (mContext as BaseActivity).dismissDialogs()
                    ToastUtils.show(mContext, msg!!.content)
                }

                override fun onProgress() {
                    (mContext as BaseActivity).showLoadingWithText("加载中")
                }

                override fun onSuccess(result: Api_DynamicEntity?) {
                    (mContext as BaseActivity).dismissDialogs()
                    if (isDelete) {
                        ToastUtils.show(mContext, "收到反馈，将减少此类推荐")
                        this@GuessLikeDeletePanel.mAdapter?.removeEntity(index)
                    } else {
                        if (result != null) {
                            ToastUtils.show(mContext, "收到反馈，将减少此类推荐")
                            this@GuessLikeDeletePanel.mAdapter?.removeEntity(index)
                            this@GuessLikeDeletePanel.mAdapter?.addEntity(result, index)
                        } else {
                            ToastUtils.show(mContext, "服务异常，请稍后重试")
                        }
                    }
                }
            })
    }

    /**
     * Holds the row's values captured at bind time. entityId, however, is read from the panel at
     * the moment the feedback is sent.
     */
    private inner class DeleteClickListener internal constructor(
        private val itemView: View,
        private val traceId: String,
        private val docId: Int,
        private val index: Int,
        private val tiaozhuanidentify: String,
        private val isDelete: Boolean,
        private val isLogin: Boolean
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            SAStat.clickView(itemView, "s_h5GuessLike_2022061317425183")
            val session = AppSession.getInstance()
            // Logged-in users send feedback at once, and everyone else goes through login first.
            if (session.isLoggedIn()) {
                sendFeedback(traceId, docId, index, tiaozhuanidentify, isDelete)
            } else {
                LoginHelper.login(
                    this@GuessLikeDeletePanel.mAdapter?.mContext,
                    null,
                    DeleteLoginCallback()
                )
            }
        }

        private inner class DeleteLoginCallback : LoginCallback {
            override fun onLoginResult(success: Boolean) {
                // After a successful login, feedback is sent only if isLogin was true at bind
                // time. A failed login does nothing.
                if (success) {
                    if (isLogin) {
                        sendFeedback(traceId, docId, index, tiaozhuanidentify, isDelete)
                    }
                }
            }
        }
    }

}
