/*
 * Shows a dialog of coupons for the source and id given to newInstance and lets the user claim
 * one. BannerItem calls are answered by the page that opened the dialog. initView wires the
 * recycler and loading widget, then starts the list request through CouponListCallback, which
 * fills the shared coupons list. Tapping a coupon claims it at once when logged in; otherwise the
 * id is kept and the claim runs when a login event arrives. Dismissing the dialog also presses
 * back on the host activity after a short delay.
 */
package com.dorsavex.modules.productinfo.fragment;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.m.app.client.api.resp.CouponItem;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.adapter.CouponsAdapter;
import com.dorsavex.modules.productinfo.api.CouponApi;
import com.milania.bi.BannerItem;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseDialogFragment;
import com.milania.common.base.app.AppSession;
import com.milania.common.event.LoginStateEvent;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.utils.Logger;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponReceiveDialogFragment extends BaseDialogFragment implements BannerItem {

    /**
     * Shared with CouponListCallback, which refills coupons in place and calls
     * notifyDataSetChanged on adapter.
     */
    CouponsAdapter adapter;
    List<CouponItem> coupons = new ArrayList<>();
    private BannerItem biPageDelegate;
    // coupon to claim once the user has logged in
    private String pendingCouponSource;

    public CouponReceiveDialogFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon_list;
    }

    /**
     * Assigned by CouponReceiveDialogFragment_ViewBinding and set back to null by its unbind.
     */
    YitRecyclerView mRecyclerView;
    LoadingView mWgtloading;

    @Override
    protected void initView() {
        // c is called only when a returns false for this fragment; onDestroy later passes the
        // fragment to d.
        if (!EventBus.getDefault().a(this)) {
            EventBus.getDefault().c(this);
        }
        initRecyclerView();
        // Hands the recycler to the loading widget before the first request, whose callback then
        // switches that widget between loading, data and error states.
        mWgtloading.setDataView(mRecyclerView);
        loadCoupons();
    }

    private void initRecyclerView() {
        mRecyclerView.addItemDecoration(new SpacingDecoration());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Requires the host activity to be a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        adapter = new CouponsAdapter((BaseActivity) getActivity(), coupons, new CouponsAdapter.CouponClickListener() {
            @Override
            public void onCouponSelected(String couponId) {
                if(AppSession.getInstance().isLogin()){
                    receiveCoupon(couponId);
                }else {
                    // Only the most recently tapped id is kept; onUserStatusChange sends it after
                    // login.
                    pendingCouponSource = couponId;
                    LoginHelper.toLogin(getActivity());
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    final boolean isActivityAlive() {
        // Checked by every network callback so that replies arriving after the host is finishing
        // or destroyed do not touch views.
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    final void loadCoupons(){
        // Each call builds a new CouponListCallback; the arguments must hold the source and id
        // stored by newInstance, so create the fragment through newInstance.
        CouponApi.getCoupons(new CouponListCallback(this), getArguments().getString("source"),getArguments().getInt("id"));
    }

    class SpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * 15 dp converted to pixels once, with mActivity, when initRecyclerView creates the
         * decoration.
         */
        int spacing = ScreenUtils.dp2px(mActivity, 15.0F);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Each item is inset 15 dp left, right and above; no bottom offset is set.
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = spacing;
        }
    }

    public static CouponReceiveDialogFragment newInstance(BannerItem biPageDelegate, String source,int id) {
        Bundle args = new Bundle();
        args.putInt("id",id);
        args.putString("source",source);
        CouponReceiveDialogFragment fragment = new CouponReceiveDialogFragment();
        fragment.setArguments(args);
        fragment.setBiPageDelegate(biPageDelegate);
        return fragment;
    }

    private void setBiPageDelegate(BannerItem biPageDelegate) {
        this.biPageDelegate = biPageDelegate;
    }

    @Override
    public String getNavigatorPath() {
        // These BannerItem methods forward to the delegate passed to newInstance.
        return biPageDelegate.getNavigatorPath();
    }

    @Override
    public String getSpmB() {
        return biPageDelegate.getSpmB();
    }

    @Override
    public String getPvid() {
        return biPageDelegate.getPvid();
    }

    @Override
    public Map<String, String> getBizParameter() {
        return biPageDelegate.getBizParameter();
    }

    @Override
    public View getRootView() {
        return mRootView;
    }

    private void receiveCoupon(final String couponId) {
        CouponApi.receiveCoupon(new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                // The blocking loading indicator is shown and hidden only when the context is a
                // BaseActivity.
                if (getContext() instanceof BaseActivity) {
                    ((BaseActivity) getContext()).showLoading("请稍等");
                }
            }

            @Override
            public void onEnd() {
                if (getContext() instanceof BaseActivity) {
                    ((BaseActivity) getContext()).hideLoading();
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                if (!isActivityAlive()) {
                    return;
                }
                ToastUtils.showMsg(getActivity(), simpleMsg);
                // After showing the failure message the whole list is requested again.
                loadCoupons();
            }

            @Override
            public void onSuccess(Boolean item) {
                if (!isActivityAlive()) {
                    return;
                }
                if (!StringUtils.isEmpty(coupons)) {
                    for (CouponItem courseResult : coupons) {
                        // Every listed coupon whose info.id equals the claimed id gets the
                        // returned flag; e.g. claiming "A" with items "A" and "B" updates only the
                        // first.
                        if (couponId.equals(courseResult.info.id)) {
                            courseResult.received = item;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                ToastUtils.showSuccess(getActivity(), "领取成功");
            }
        }, couponId);
    }

    @Override
    public void onDestroy() {
        // Paired with the a/c call in initView.
        EventBus.getDefault().d(this);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // leaves the host page shortly after the dialog is gone
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                // mActivity is checked again after the 300 ms delay, since the host may be
                // destroyed meanwhile; an exception from onBackPressed is logged and swallowed.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    try {
                        mActivity.onBackPressed();
                    } catch (Exception e) {
                        Logger.error("CouponReceiveDialogFragment", e, true);

                    }
                }
            }
        }, 300L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStatusChange(LoginStateEvent status) {
        // Only a login event with a pending id triggers the claim; a logout event does nothing.
        if (status.isLogin() && !TextUtils.isEmpty(pendingCouponSource)) {
            receiveCoupon(pendingCouponSource);
            pendingCouponSource = "";
        }
    }

    void onClose() {
        // Bound to the close icon; dismissing then runs onDismiss and its delayed back press.
        dismiss();
    }
}
