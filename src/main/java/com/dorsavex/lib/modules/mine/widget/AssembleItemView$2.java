/*
 * Click listener shared by the delete, order-detail and invite buttons of an AssembleItemView. As
 * with the row listener, onClick wraps the listener, the view and a join point into an
 * ActionClickClosure for AspectDispatcher.aroundClick, and openOrderOrGroup holds the routing for
 * each button.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.view.View;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AssembleItemView$2 implements android.view.View.OnClickListener {
    /**
     * Created once in the static initializer and shared by every instance of this listener.
     */
    private static JoinPoint.StaticPart joinPoint;
    final AssembleItemView outer;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("AssembleItemView.java", AssembleItemView$2.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.widget.AssembleItemView$2", "android.view.View", "v", "", "void"), 195);
    }

    AssembleItemView$2(AssembleItemView this$0) {
        this.outer = this$0;
    }

    static final void openOrderOrGroup(AssembleItemView$2 listener, View v, JoinPoint callInfo) {
        // Routing depends on which button was clicked. Order detail passes entity.title as ordId,
        // and invite makes the same choice as the row listener between the super-group product
        // page and the group status page. Any other id, tv_delect included, navigates nowhere
        // here.
        int viewId = v.getId();
        if (viewId == R.id.tv_orderDetail) {
            RouterUtils.navigate(listener.outer.context, "/order_detail.html?ordId=" + listener.outer.entity.title);
        } else if (viewId == R.id.tv_inviteGroup) {
            if (listener.outer.entity.selected) {
                RouterUtils.navigate(listener.outer.context, "/r/superGrouponProduct?product_id=" + listener.outer.entity.originalPrice + "&activity_id=" + listener.outer.entity.assembleType);
            } else {
                RouterUtils.navigate(listener.outer.context, "/r/groupStatus?groupId=" + listener.outer.entity.assembleType);
            }
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint null4Panda = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] objArr = new Object[]{this, v, null4Panda};
        dispatcher.aroundClick(new ActionClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }
}
