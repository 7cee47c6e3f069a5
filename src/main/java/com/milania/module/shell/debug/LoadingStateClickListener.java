/*
 * Drives a LoadingView through its states from a row of debug buttons, choosing the state by the
 * clicked view's Integer tag. onClick routes the click through AspectDispatcher.aroundClick inside
 * a LoadingStateClickWrapper, and handleClick then calls one LoadingView method. For the error and
 * empty states it passes a new listener built on this one, and those listeners reach
 * activity.context through their loadingListener field.
 */
package com.milania.module.shell.debug;

import android.view.LayoutInflater;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitLoadingView;
import com.milania.module.shell.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoadingStateClickListener implements View.OnClickListener {

    // Join point describing onClick, handed to the aspect on every click
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final WidgetDebugActivity activity;

    /**
     * The view that every state change targets. It is set once, in the constructor.
     */
    final LoadingView loadingView;

    LoadingStateClickListener(WidgetDebugActivity activity, LoadingView loadingView) {
        this.activity = activity;
        this.loadingView = loadingView;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", LoadingStateClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$8", "android.view.View", "v", "", "void"), 850);
    }

    static {
        // Fills onClickStaticPart when the class loads, ahead of any onClick.
        initStaticPart();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new LoadingStateClickWrapper(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(LoadingStateClickListener loadingStateClickListener, View view, JoinPoint joinPoint) {
        // Tags 0 to 11 each pick one state and any other tag does nothing. A null or non-Integer
        // tag throws.
        switch (((Integer) view.getTag()).intValue()) {
            case 0:
                loadingStateClickListener.loadingView.showLoading();
                return;
            case 1:
                loadingStateClickListener.loadingView.showLoadingText("自定义的加载文字...");
                return;
            case 2:
                // Tags 2 and 11 both show the error state but differ in text and in the listener:
                // tag 2 gets a ClickToastListener and tag 11 gets a ReloadClickListener.
                loadingStateClickListener.loadingView.showError("自定义文字，可以点击我看看。。。", new ClickToastListener(loadingStateClickListener));
                return;
            case 3:
                // Inflated with no parent and cast to YitLoadingView, so the root of this layout
                // must be that class or the cast throws.
                YitLoadingView yitLoadingView = (YitLoadingView) LayoutInflater.from(loadingStateClickListener.activity.context).inflate(R.layout.layout_loading_dialog, null);
                loadingStateClickListener.loadingView.showCustomView(yitLoadingView, null);
                // start is called only after the view has been handed to showCustomView.
                yitLoadingView.start();
                return;
            case 4:
                // Tags 4 to 10 follow one pattern: each empty-state method gets its own listener
                // type, and a click on it shows a toast.
                loadingStateClickListener.loadingView.showNoAddress(new NoAddressClickListener(loadingStateClickListener));
                return;
            case 5:
                loadingStateClickListener.loadingView.showOffNet(new OffNetClickListener(loadingStateClickListener));
                return;
            case 6:
                loadingStateClickListener.loadingView.showNoNetWork(new NoNetworkClickListener(loadingStateClickListener));
                return;
            case 7:
                loadingStateClickListener.loadingView.showNoSearch(new NoSearchClickListener(loadingStateClickListener));
                return;
            case 8:
                loadingStateClickListener.loadingView.showNoShoppingcart(new NoCartClickListener(loadingStateClickListener));
                return;
            case 9:
                loadingStateClickListener.loadingView.showNoOrder(new NoOrderClickListener(loadingStateClickListener));
                return;
            case 10:
                loadingStateClickListener.loadingView.showNoMessage(new NoMessageClickListener(loadingStateClickListener));
                return;
            case 11:
                loadingStateClickListener.loadingView.showError("某一个错误", new ReloadClickListener(loadingStateClickListener));
                return;
            default:
                return;
        }
    }
}
