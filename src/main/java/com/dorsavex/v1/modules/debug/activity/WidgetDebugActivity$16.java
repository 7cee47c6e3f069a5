/*
 * Drives a shared loading view through its states for manual checking. Each click is wrapped in an
 * AspectJ join point and passed through the shared aspect, and the static dispatcher picks a state
 * from the clicked view's Integer tag. Each error and empty state receives a new nested listener
 * built around this object, so the click handlers on those states reach the activity through it.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.v1.R;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitLoadingView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$16 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final WidgetDebugActivity activity;

    /**
     * The single view that every tag case acts on; the activity supplies it at construction.
     */
    final LoadingView loadingView;

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        // hands the click to the aspect's around advice
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        Object[] args = {this, view, point};
        aspect.aroundClick(new ClickClosure16(args).linkClosureAndJoinPoint(69648));
    }


    WidgetDebugActivity$16(WidgetDebugActivity activity, LoadingView loadingView) {
        this.activity = activity;
        this.loadingView = loadingView;
    }

    static final void dispatchLoadingState(WidgetDebugActivity$16 self, View view, JoinPoint joinPoint) {
        // The tag must be an Integer: a missing tag fails on unboxing with NullPointerException,
        // and a tag of another type fails with ClassCastException; a tag outside 0 to 11 does
        // nothing.
        switch((Integer)view.getTag()) {
            case 0:
                self.loadingView.showLoading();
                break;
            case 1:
                self.loadingView.showLoading("自定义的加载文字...");
                break;
            case 2:
                // Cases 2 and 11 both use showError, with different texts and listeners ($16$1
                // here, $16$9 in case 11).
                self.loadingView.showError("自定义文字，可以点击我看看。。。", new WidgetDebugActivity$16$1(self));
                break;
            case 3:
                // Inflated with no parent, so it is attached only through showCustomLoading; start
                // is called after the view has been handed over.
                YitLoadingView loadingView = (YitLoadingView)LayoutInflater.from(self.activity.context).inflate(R.layout.layout_loading_dialog, null);
                self.loadingView.showCustomLoading(loadingView, null);
                loadingView.start();
                break;
            case 4:
                // Each nested listener keeps this object as its parent, which is how its toast
                // reaches self.activity.baseActivity.
                self.loadingView.showNoAddress(new WidgetDebugActivity$16$2(self));
                break;
            case 5:
                self.loadingView.showOffNet(new WidgetDebugActivity$16$3(self));
                break;
            case 6:
                self.loadingView.showNoNetWork(new WidgetDebugActivity$16$4(self));
                break;
            case 7:
                self.loadingView.showNoSearch(new WidgetDebugActivity$16$5(self));
                break;
            case 8:
                self.loadingView.showNoShoppingcart(new WidgetDebugActivity$16$6(self));
                break;
            case 9:
                self.loadingView.showNoOrder(new WidgetDebugActivity$16$7(self));
                break;
            case 10:
                self.loadingView.showNoMessage(new WidgetDebugActivity$16$8(self));
                break;
            case 11:
                self.loadingView.showError("某一个错误", new WidgetDebugActivity$16$9(self));
                break;
            default:
                break;
        }

    }

    static {
        createJoinPoint();

    }

    private static void createJoinPoint() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$16.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$9", "android.view.View", "v", "", "void"), 951);

    }
}
