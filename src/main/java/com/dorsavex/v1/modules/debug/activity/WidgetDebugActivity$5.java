/*
 * Changes parts of a HomeTitleView for manual checking. The click is wrapped in an AspectJ join
 * point and routed through the shared aspect, and the static handler picks an action from the
 * clicked view's Integer tag. Most tags come in pairs that turn one feature on and then off or
 * reset it.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.v1.widget.HomeTitleView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final WidgetDebugActivity activity;

    /**
     * The title view that every case acts on; it is fixed at construction.
     */
    final HomeTitleView homeTitleView;

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        // hands the click to the aspect's around advice
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        Object[] args = {this, view, point};
        aspect.aroundClick(new ClickClosure5(args).linkClosureAndJoinPoint(69648));
    }


    WidgetDebugActivity$5(WidgetDebugActivity activity, HomeTitleView homeTitleView) {
        this.activity = activity;
        this.homeTitleView = homeTitleView;
    }

    static final void applyTitleState(WidgetDebugActivity$5 self, View view, JoinPoint joinPoint) {
        // Requires an Integer tag: a missing tag throws NullPointerException when unboxed, and a
        // tag of another type throws ClassCastException; values outside 0 to 11 match no case and
        // leave the view unchanged.
        switch((Integer)view.getTag()) {
            case 0:
                self.homeTitleView.setVisibility(View.VISIBLE);
                break;
            case 1:
                // GONE rather than INVISIBLE, so the title view also stops taking layout space.
                self.homeTitleView.setVisibility(View.GONE);
                break;
            case 2:
                self.homeTitleView.showCart();
                break;
            case 3:
                self.homeTitleView.hideCart();
                break;
            case 4:
                self.homeTitleView.showTitleLine();
                break;
            case 5:
                self.homeTitleView.hideTitleLine();
                break;
            case 6:
                self.homeTitleView.showSearch();
                break;
            case 7:
                self.homeTitleView.showTitle();
                break;
            case 8:
                // Colors are passed as strings, not as int color values.
                self.homeTitleView.setBackgroundColor("#999999");
                break;
            case 9:
                self.homeTitleView.setBackgroundColor("sfsf");
                break;
            case 10:
                // The same color is set on the cart, title and share parts, so all three change
                // together.
                self.homeTitleView.setShoppingCartColor("#00acff");
                self.homeTitleView.setTitleColor("#00acff");
                self.homeTitleView.setShareColor("#00acff");
                break;
            case 11:
                // This is the last case, so the switch ends here without needing a break.
                self.homeTitleView.setShoppingCartColor("#sfsf");
                self.homeTitleView.setTitleColor("#sfsf");
                self.homeTitleView.setShareColor("#sfsf");
        }

    }

    static {
        createJoinPoint();
    }

    private static void createJoinPoint() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$5.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$13", "android.view.View", "v", "", "void"), 1188);

    }
}
