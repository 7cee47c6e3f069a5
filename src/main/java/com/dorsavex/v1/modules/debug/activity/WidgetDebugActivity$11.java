/*
 * Click handler that starts WidgetDebugActivity again with one of seven animation pairs, chosen by
 * the clicked view's Integer tag. onClick packs the listener, the view and a fresh join point into
 * an array and passes a closure over them to the shared AspectDispatcher. dispatchClick holds the
 * body and reaches the activity captured at construction.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.content.Intent;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.v1.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WidgetDebugActivity activity;

    static {
        // Runs at class initialisation, so ajc$tjp_0 is set before any onClick builds a join point
        // from it.
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        // Pairs the static description with this listener as both this and target, and with the
        // view as the argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        AspectDispatcher instance = AspectDispatcher.getInstance();
        // Same order as dispatchClick's parameters: listener, view, join point.
        Object[] objArr = new Object[]{this,view,joinPoint};
        // the click body runs through the aspect as a closure
        instance.dispatch(new ClickClosure11(objArr).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$11.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$4", "android.view.View", "v", "", "void"), 407);
    }

    WidgetDebugActivity$11(WidgetDebugActivity widgetDebugActivity) {
        this.activity = widgetDebugActivity;
    }

    /**
     * A view with no tag throws NullPointerException on unboxing, and a non-Integer tag throws
     * ClassCastException. Tags outside 0 to 6 do nothing. Each case stores the tag as the animType
     * extra, starts the activity and then sets the matching transition, so tag 3 gives animType 3
     * with drawroll_top_in entering over hold.
     */
    static final void dispatchClick(WidgetDebugActivity$11 widgetDebugActivity$11, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(widgetDebugActivity$11.activity.context, WidgetDebugActivity.class);
        switch ((Integer) view.getTag()) {
            case 0:
                intent.putExtra("animType", 0);
                widgetDebugActivity$11.activity.startActivity(intent);
                // overridePendingTransition has to come right after startActivity to apply to this
                // launch, and every case below keeps that order.
                widgetDebugActivity$11.activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                return;
            case 1:
                intent.putExtra("animType", 1);
                widgetDebugActivity$11.activity.startActivity(intent);
                widgetDebugActivity$11.activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_top_out);
                return;
            case 2:
                intent.putExtra("animType", 2);
                widgetDebugActivity$11.activity.startActivity(intent);
                widgetDebugActivity$11.activity.overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
                return;
            case 3:
                intent.putExtra("animType", 3);
                widgetDebugActivity$11.activity.startActivity(intent);
                widgetDebugActivity$11.activity.overridePendingTransition(R.anim.drawroll_top_in, R.anim.hold);
                return;
            case 4:
                intent.putExtra("animType", 4);
                widgetDebugActivity$11.activity.startActivity(intent);
                widgetDebugActivity$11.activity.overridePendingTransition(R.anim.drawroll_bottom_in, R.anim.hold);
                return;
            case 5:
                intent.putExtra("animType", 5);
                widgetDebugActivity$11.activity.startActivity(intent);
                widgetDebugActivity$11.activity.overridePendingTransition(R.anim.drawroll_middle_scale_in, R.anim.hold);
                return;
            case 6:
                intent.putExtra("animType", 6);
                widgetDebugActivity$11.activity.startActivity(intent);
                widgetDebugActivity$11.activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                return;
            default:
                return;
        }
    }
}
