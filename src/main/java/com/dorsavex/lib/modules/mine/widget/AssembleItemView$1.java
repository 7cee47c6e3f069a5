/*
 * Click listener for the whole AssembleItemView row, which opens a group-buying page for the row's
 * current entity. onClick does not navigate by itself: it packages the listener, the clicked view
 * and a join point into an ItemClickClosure and hands that to AspectDispatcher.aroundClick.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AssembleItemView$1 implements android.view.View.OnClickListener {
    /**
     * Built once for the class in the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart joinPoint;
    final AssembleItemView outer;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("AssembleItemView.java", AssembleItemView$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.widget.AssembleItemView$1", "android.view.View", "v", "", "void"), 184);
    }

    AssembleItemView$1(AssembleItemView this$0) {
        this.outer = this$0;
    }

    static final void openProductOrGroup(AssembleItemView$1 listener, View v, JoinPoint callInfo) {
        // A selected entity opens the super-group product page, with originalPrice as product_id
        // and assembleType as activity_id; any other entity opens the group status page keyed by
        // assembleType. The entity is read at click time, so a rebind changes the target.
        if (listener.outer.entity.selected) {
            RouterUtils.navigate(listener.outer.context, "/r/superGrouponProduct?product_id=" + listener.outer.entity.originalPrice + "&activity_id=" + listener.outer.entity.assembleType);
        } else {
            RouterUtils.navigate(listener.outer.context, "/r/groupStatus?groupId=" + listener.outer.entity.assembleType);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint null4Panda = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] objArr = new Object[]{this, v, null4Panda};
        dispatcher.aroundClick(new ItemClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }
}
