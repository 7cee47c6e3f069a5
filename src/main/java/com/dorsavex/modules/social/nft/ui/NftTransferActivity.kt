/*
 * Lets the user hand the NFT named by nftId to another account. A search box asks the server for
 * the recipient. A found user is shown as the first section of a vlayout DelegateAdapter list,
 * above transfer rules read from remote config, and the confirm button sends the transfer.
 * selectedUserId is the state linking search and confirm: it is -1 until a search returns a user,
 * and confirm is enabled only while it is set. A FIRST_TRANSFER reply opens the verification
 * widget, whose listener calls confirmTransfer again with the code.
 */
package com.dorsavex.modules.social.nft.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.request.Nft_ConfirmTransfer
import com.dorsavex.m.app.client.api.request.Nft_SearchTransferredUser
import com.dorsavex.m.app.client.api.resp.Api_NFT_ConfirmTransferResp
import com.dorsavex.m.app.client.api.resp.Api_NFT_TransferredUserResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.mobile.app.client.util.UrlConfig
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.adapter.ArtMarginAdapter
import com.dorsavex.modules.social.nft.widget.NftExchangeLabelView
import com.dorsavex.modules.social.nft.widget.NftTransferUserView
import com.dorsavex.modules.social.nft.widget.NftTransferVerifyView
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.HeaderView
import com.milania.config.ConfigCallback
import com.milania.config.YitConfig
import com.milania.config.entry.ConfigEntry
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.statusbar.StatusBarUtils
import java.util.ArrayList

class NftTransferActivity: BaseActivity() {

    private lateinit var header: HeaderView
    private lateinit var etSearch: EditText
    private lateinit var tvSearch: TextView
    private lateinit var ivClear: ImageView
    private lateinit var rvContent: RecyclerView
    private lateinit var tvConfirm: TextView
    private lateinit var wgtVerify: NftTransferVerifyView

    /**
     * Row view for the found recipient. It is kept so a later search rebinds it in place instead
     * of adding a second row, and it is set to null when the search text is emptied.
     */
    private var userView: NftTransferUserView? = null
    /**
     * Counts searches started. It is added to the value passed for each newly inserted user row,
     * so that row's value differs from earlier ones.
     */
    private var requestSeq = 0

    /**
     * A plain JVM field, so the autowired injector can assign it from the launching intent.
     */
    @JvmField
    var nftId = ""

    /**
     * Recipient chosen by the last successful search, or -1 when there is none; confirmTransfer
     * returns early while it is negative.
     */
    private var selectedUserId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_nft_transfer)
        initViews()

        // Rules are added to the adapter that initViews creates, so initViews must run first.
        loadTransferRules()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        StatusBarUtils.setColor(this, ThemeColors.STATUS_BAR)
        StatusBarUtils.setDarkMode(this)
    }

    private fun initViews() {
        header = findViewById(R.id.wgt_nft_transfer_header)
        etSearch = findViewById(R.id.et_nft_transfer_search)
        tvSearch = findViewById(R.id.tv_nft_transfer_search)
        ivClear = findViewById(R.id.iv_nft_transfer_clear)
        rvContent = findViewById(R.id.rv_nft_transfer_content)
        tvConfirm = findViewById(R.id.tv_nft_transfer_confirm)
        wgtVerify = findViewById(R.id.wgt_nft_transfer_verify)

        header.setMode("dark")
        header.setTitle("藏品转赠")
        header.setPagePath(navigatorPath)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Non-empty text only enables search. It does not clear the current recipient, so a
            // previous selection stays confirmable until a new search result or until the field is
            // emptied.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    ivClear.visibility = View.VISIBLE
                    tvSearch.isEnabled = true
                } else {
                    ivClear.visibility = View.INVISIBLE
                    tvSearch.isEnabled = false

                    // Emptying the field drops the selected recipient: confirm is disabled and the
                    // user row, which triggerSearch inserted at index 0, is removed as the first
                    // sub-adapter.
                    if (selectedUserId >= 0) {
                        selectedUserId = -1
                        userView = null
                        tvConfirm.isEnabled = false

                        val adapter = rvContent.adapter as DelegateAdapter
                        adapter.removeFirstAdapter()
                        adapter.notifyDataSetChanged()

                        scrollToTop()
                    }
                }
            }

        })

        ivClear.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                etSearch.setText("")
                etSearch.requestFocus()
            }
        })

        tvSearch.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                triggerSearch()
            }
        })

        // Confirm starts disabled because no recipient has been selected yet.
        tvConfirm.isEnabled = false
        tvConfirm.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                confirmTransfer()
            }
        })

        // One DelegateAdapter holds every section. The user row is inserted at index 0 and the
        // rules are appended, so the row sits above the rules whichever callback finishes first.
        val layoutManager = VirtualLayoutManager(activityRef)
        val adapter = DelegateAdapter(layoutManager)
        rvContent.layoutManager = layoutManager
        rvContent.adapter = adapter

        // Second call of a first transfer: the verification widget hands the entered code back to
        // confirmTransfer.
        wgtVerify.mConfirmListener = { verifyCode ->
            confirmTransfer(verifyCode)
        }
    }

    private fun triggerSearch() {
        SAStat.clickActivity(activityRef, "e_68202209011716")

        val account = etSearch.text?.toString()
        if (account.isNullOrEmpty()) {
            return
        }

        // Incremented before the request, so if the first search adds a row its value is 7003, on
        // the second search 7004, and so on; these never collide with the 7000 and 7001 used by
        // the rule sections.
        requestSeq++
        ApiClient.request(Nft_SearchTransferredUser(nftId, account),
            object : ApiCallback<Api_NFT_TransferredUserResp>() {
                override fun onStart() {
                    showDefaultLoading()
                }

                override fun onSuccess(resp: Api_NFT_TransferredUserResp) {
                    // A rejected lookup or one that finds nobody resets the selection and disables
                    // confirm, so an earlier recipient cannot be sent after such a result.
                    if (resp.success) {
                        val userBrief = resp.userBrief
                        if (userBrief != null) {
                            selectedUserId = userBrief.userId
                            tvConfirm.isEnabled = true

                            // The row is created only when none exists; later searches rebind the
                            // same view, so the list holds at most one user row.
                            if (userView == null) {
                                val view = NftTransferUserView(activityRef)
                                userView = view
                                view.bindUser(userBrief.headImgUrl, userBrief.userName)

                                val adapter = rvContent.adapter as DelegateAdapter
                                adapter.addAdapter(0,
                                    SimpleViewAdapter(view, j(), 7002 + requestSeq))
                                adapter.notifyDataSetChanged()

                                scrollToTop()
                            } else {
                                userView!!.bindUser(userBrief.headImgUrl, userBrief.userName)
                            }
                        } else {
                            selectedUserId = -1
                            tvConfirm.isEnabled = false

                            ToastUtils.show("暂无用户信息")
                        }
                    } else {
                        selectedUserId = -1
                        tvConfirm.isEnabled = false

                        ToastUtils.show(resp.msg)
                    }
                }

                // A request failure only shows an error; selectedUserId and the confirm button
                // keep their previous state.
                override fun onFailure(simpleMsg: SimpleMsg) {
                    ToastUtils.showError(activityRef, simpleMsg)
                }

                // Runs after either outcome to close the loading dialog opened in onStart.
                override fun onComplete() {
                    dismissDialogs()
                }

            })
    }

    private fun loadTransferRules() {
        // Fetches a text config entry asynchronously. The callback builds three sections: a label,
        // a body rendered from the entry's HTML "value" field, and an 80dp bottom margin.
        YitConfig.refreshAsync(YitConfig.Type.TEXT, "nftzhuanzengwenan", object : ConfigCallback {
            override fun onResult(configEntry: ConfigEntry) {
                // Any exception while reading the entry or building the views is shown as a toast
                // with its message, and the rules are then not added.
                try {
                    val labelAdapter = ArrayList<DelegateAdapter.Adapter<*>>()

                    val labelView = NftExchangeLabelView(activityRef)
                    labelView.bindLabel("转赠规则")
                    labelAdapter.add(SimpleViewAdapter(labelView, j(), 7000))

                    val obj = configEntry.optJSONObject()
                    val value = obj.optString("value")
                    val bodyView = TextView(activityRef)
                    bodyView.text = Html.fromHtml(value)
                    bodyView.textSize = 13f
                    bodyView.setPadding(Dimens.HORIZONTAL_PADDING, 0, Dimens.HORIZONTAL_PADDING, 0)
                    bodyView.setLineSpacing(0f, 1.15f)
                    bodyView.setTextColor(ThemeColors.BODY_TEXT)
                    labelAdapter.add(SimpleViewAdapter(bodyView, j(), 7001))

                    val bottomSpace = DisplayUtils.dp2px(80f)
                    labelAdapter.add(ArtMarginAdapter(bottomSpace))

                    val adapter = rvContent.adapter as DelegateAdapter
                    // Appended after the user row if one is already at index 0.
                    adapter.addAdapters(labelAdapter)
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    ToastUtils.show(e.message)
                }
            }
        })
    }

    private fun confirmTransfer(verifyCode: String? = null) {
        SAStat.clickActivity(activityRef,
            "e_68202209011718",
            SAStat.EventMore.build("community_nft_id", nftId))

        // Checked after the click event is recorded, so the statistic is sent even when no
        // recipient is selected.
        if (selectedUserId < 0) {
            return
        }

        val req = Nft_ConfirmTransfer(nftId, selectedUserId)
        // A code is attached only when the verification widget calls back; the first call from the
        // confirm button sends the request without one.
        if (!verifyCode.isNullOrEmpty()) {
            req.setVerifyCode(verifyCode)
        }
        ApiClient.request(req,
            object : ApiCallback<Api_NFT_ConfirmTransferResp>() {
                override fun onStart() {
                    showDefaultLoading()
                }

                override fun onSuccess(resp: Api_NFT_ConfirmTransferResp) {
                    // The returned state picks the branch. Any state other than the two below just
                    // shows the server message and leaves the page open.
                    when (resp.state) {
                        // the first transfer asks for a verification code
                        "FIRST_TRANSFER" -> {
                            wgtVerify.show()
                        }
                        "SUCCESS" -> {
                            ToastUtils.showMessage(activityRef, resp.msg)

                            // For this build type, a link containing the collection-hall path is
                            // replaced by a fixed page opened on its collection tab, returning
                            // before the generic navigation below.
                            if (UrlConfig.BUILD_INDEX_TYPE == "52") {
                                val collectionHallPageLink = resp.collectionHallPageLink
                                if (!collectionHallPageLink.isNullOrEmpty()
                                    && collectionHallPageLink.contains("/digitArt/collection/hall")
                                ) {
                                    val builder =
                                        Navigator.build("https://h5app.store.example/index.html")
                                    builder.withString("switch_tab_key",
                                        "home_collection")
                                    builder.navigate(activityRef, true)
                                    return
                                }
                            }
                            // Otherwise the returned link is opened with FLAG_ACTIVITY_CLEAR_TOP,
                            // which removes activities above an existing instance of the target in
                            // the task.
                            val builder =
                                Navigator.build(resp.collectionHallPageLink)
                            builder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            builder.navigate(activityRef, true)
                        }
                        else -> ToastUtils.showMessage(activityRef, resp.msg)
                    }
                }

                override fun onFailure(simpleMsg: SimpleMsg) {
                    ToastUtils.showError(activityRef, simpleMsg)
                }

                override fun onComplete() {
                    dismissDialogs()
                }

            })
    }

    /**
     * Acts only when the layout manager is a LinearLayoutManager. It puts position 0, which is the
     * user row when one is present, at the very top with no offset.
     */
    private fun scrollToTop() {
        val layoutManager = rvContent.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }
}
