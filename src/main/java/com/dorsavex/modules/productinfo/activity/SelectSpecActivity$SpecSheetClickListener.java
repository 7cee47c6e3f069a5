/*
 * Handles taps on the spec sheet's close icon, background shadow and start button. Each tap builds
 * an AspectJ join point from the static part prepared when the class loads, then hands a closure
 * holding the listener, the view and that join point to AspectDispatcher's around advice. The
 * click logic itself is in onClick_aroundBody0. It reads showProductInfos, unselectedHint and
 * mActivity from the owning activity, so its outcome depends on whatever state the activity's
 * spec-selection callback last left there.
 */
package com.dorsavex.modules.productinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;
import com.dorsavex.modules.productinfo.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点击关闭 或 开始按钮
 */
class SelectSpecActivity$SpecSheetClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final SelectSpecActivity this$0;

    static {
        // This must run before any click: onClick builds its join point from ajc$tjp_0, which
        // stays null until this static initialiser fills it.
        ajc$preClinit();
    }

    SelectSpecActivity$SpecSheetClickListener(SelectSpecActivity selectSpecActivity) {
        this.this$0 = selectSpecActivity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectSpecActivity.java", SelectSpecActivity$SpecSheetClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.activity.SelectSpecActivity$4", "android.view.View", "v", "", "void"), 295);
    }

    /**
     * This holds the real click handling. onClick never calls it directly; it packs the listener,
     * the view and the join point into a closure for the around advice.
     */
    static final void onClick_aroundBody0(SelectSpecActivity$SpecSheetClickListener specSheetClickListener, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.icontv_close || id == R.id.v_shadow) {
            specSheetClickListener.this$0.onBackPressed();
        } else if (id == R.id.tv_start) {
            // A skuId is returned only when a full selection or the single-sku fallback has set
            // showProductInfos.
            if (specSheetClickListener.this$0.showProductInfos != null) {
                // 将sku值返回上页面
                Intent intent = new Intent();
                intent.putExtra("skuId", specSheetClickListener.this$0.showProductInfos.getSkuId());
                // The result is set before onBackPressed so that it is already in place when the
                // activity closes.
                specSheetClickListener.this$0.setResult(Activity.RESULT_OK, intent);
                specSheetClickListener.this$0.onBackPressed();
            } else if (!TextUtils.isEmpty(specSheetClickListener.this$0.unselectedHint)) {
                // 提示 用户去选择
                ToastUtils.show(specSheetClickListener.this$0.mActivity, specSheetClickListener.this$0.unselectedHint);
            } else {
                // This is reached only while no partial selection has ever happened, because
                // unselectedHint is assigned only in the activity's partial-selection branch.
                ToastUtils.show(specSheetClickListener.this$0.mActivity, "请选择规格");
            }
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        Object[] objArr = {this, view, joinPoint};
        AspectDispatcher.aspectOf().around(new SpecSheetClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }
}
