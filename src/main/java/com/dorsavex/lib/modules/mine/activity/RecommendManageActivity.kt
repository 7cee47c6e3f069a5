/*
 * A screen that shows the recommendation agreement and a switch for allowing recommendations.
 * onCreate binds the layout, wires the back button and scrollable text, then fetches page data for
 * currentPageUrl. A successful fetch fills the texts and sets the switch silently, then reports an
 * exposure event with the current state. A user toggle reports a click event, sends the new value
 * and applies the server's returned value back to the switch. Errors from either call are shown as
 * a toast.
 */
package com.dorsavex.lib.modules.mine.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.dorsavex.lib.modules.mine.databinding.ActivityRecommendManageBinding
import com.dorsavex.lib.modules.mine.model.RecommendInfo
import com.dorsavex.lib.modules.mine.remote.RecommendRepository
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.image.ImageLoader
import com.milania.common.utils.AbTestConfig
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import kotlinx.coroutines.launch

class RecommendManageActivity : BaseActivity() {

    private lateinit var binding: ActivityRecommendManageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommendManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        loadData()
    }

    private fun initView() {
        binding.wgtBack.setOnClickListener { onBackPressed() }
        // This lets tvText scroll its own content by touch inside its fixed bounds.
        binding.tvText.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun onBackPressed() {
        finish()
    }

    private fun loadData() {
        lifecycleScope.launch {
            RecommendRepository.fetchInfo(currentPageUrl, object : ApiCallback<RecommendInfo>() {
                override fun onSuccess(info: RecommendInfo?) {
                    super.onSuccess(info)

                    // A null URL is passed on as an empty string instead of null.
                    ImageLoader.display(binding.ivImage, info?.info?.imgUrl ?: "")
                    binding.headTitle.text = info?.info?.pageTitle
                    binding.tvTitle.text = info?.info?.agreementTitle
                    binding.tvText.text = info?.info?.agreementText
                    binding.tvRecommendTitle.text = info?.info?.switchTitle
                            ?: if (AbTestConfig.guessYouLikeEnabled) "猜你喜欢" else "发现好物"
                    binding.tvRecommendContent.text = info?.info?.switchText
                    // If info is missing, recommendations count as not allowed, so the switch is
                    // shown off.
                    val isAllowRecommend = info?.isAllowRecommend ?: false
                    setSwitchChecked(isAllowRecommend)

                    // The same two-label on/off text is used here and in the click event, so
                    // exposure and click data line up.
                    SAStat.exposeActivity(
                        this@RecommendManageActivity,
                        "e_2021121611203377",
                        SAStat.EventMore.build(
                            "event_text_describe", if (isAllowRecommend) "打开" else "关闭"
                        )
                    )
                }

                override fun onError(msg: SimpleMsg?) {
                    super.onError(msg)
                    ToastUtils.show(msg?.content ?: "")
                }
            })
        }
    }

    /**
     * This is used both after loading and after each server reply. The listener is re-attached
     * last so that later user taps are still reported.
     */
    private fun setSwitchChecked(checked: Boolean) {
        // setOnCheckedChangeListener 存在死循环触发 checkListener 回调
        binding.swcToggleAllowRecommend.setOnCheckedChangeListener(null)
        binding.swcToggleAllowRecommend.isChecked = checked
        binding.swcToggleAllowRecommend.setOnCheckedChangeListener(checkListener)
    }

    /**
     * This property is initialised when the activity is constructed, before onCreate, so it
     * already exists when setSwitchChecked first attaches it. It fires only on user taps.
     */
    val checkListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        SAStat.clickActivity(
            this@RecommendManageActivity,
            "e_2021121611265438",
            SAStat.EventMore.build(
                "event_text_describe", if (isChecked) "打开" else "关闭"
            )
        )

        RecommendRepository.updateSwitch(isChecked, object : ApiCallback<Api_BoolResp?>() {
            override fun onSuccess(resp: Api_BoolResp?) {
                super.onSuccess(resp)
                // A null response counts as false. For example, if the user turns the switch on
                // and resp is null, the switch goes back to off.
                val result = resp?.value ?: false
                setSwitchChecked(result)
            }

            override fun onError(msg: SimpleMsg?) {
                super.onError(msg)
                ToastUtils.show(msg?.content ?: "")
            }
        })
    }
}
