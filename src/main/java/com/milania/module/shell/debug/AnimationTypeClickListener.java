/*
 * Handles taps on the animation-type buttons of the widget debug screen. Each tap becomes an
 * AspectJ join point and is handed to AspectDispatcher.aroundClick. The real work is in
 * startAnimationActivity, which relaunches WidgetDebugActivity with an animType extra and a
 * matching transition pair, chosen by the clicked view's tag. The join point's static part is
 * built once at class load and shared by every instance; the activity comes from the constructor.
 */
package com.milania.module.shell.debug;

import android.content.Intent;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.module.shell.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AnimationTypeClickListener implements View.OnClickListener {
    /**
     * Assigned by the static block below. Static initializers run in textual order, so this null
     * initializer runs first; moving the block above this field would leave it null.
     */
    private static JoinPoint.StaticPart staticPart = null;
    /**
     * Supplies the context for the Intent and starts the next screen with its transition.
     */
    final WidgetDebugActivity activity;

    static {
        initStaticPart();
    }

    AnimationTypeClickListener(WidgetDebugActivity activityXX) {
        this.activity = activityXX;
    }

    // Join point metadata handed to the click aspect.
    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", AnimationTypeClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$3", "android.view.View", "v",
                "", "void"), 325);
    }

    // The click runs through the aspect; its closure calls startAnimationActivity.
    @Override
    public void onClick(View v) {
        // Records this listener as both the executing object and the target, with the clicked view
        // as the sole argument.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // Ordered like startAnimationActivity's parameters: listener, view, join point.
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new ClickAspectClosureFour(args).linkClosureAndJoinPoint(69648));
    }

    static final void startAnimationActivity(AnimationTypeClickListener target, View v, JoinPoint joinPoint) {
        // Every case relaunches WidgetDebugActivity itself; only the animType extra and the
        // animation pair differ.
        Intent intent = new Intent(target.activity.context, WidgetDebugActivity.class);
        {
            // The tag must be an Integer. Values 0 to 6 each pick a case, and any other integer
            // matches none, so nothing starts. A null tag throws on unboxing and a non-Integer tag
            // throws on the cast.
            switch ((int) v.getTag()) {
                case 0:
                    intent.putExtra("animType", 0);
                    target.activity.startActivity(intent);
                    // Called right after startActivity so the pair applies to that launch; tag 0,
                    // for example, sends animType 0 with slide_right_in and slide_left_out.
                    target.activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    break;
                case 1:
                    intent.putExtra("animType", 1);
                    target.activity.startActivity(intent);
                    target.activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_top_out);
                    break;
                case 2:
                    intent.putExtra("animType", 2);
                    target.activity.startActivity(intent);
                    target.activity.overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
                    break;
                case 3:
                    intent.putExtra("animType", 3);
                    target.activity.startActivity(intent);
                    // Cases 3 to 5 all use R.anim.hold as the exit animation, paired with their
                    // own enter animation.
                    target.activity.overridePendingTransition(R.anim.drawroll_top_in, R.anim.hold);
                    break;
                case 4:
                    intent.putExtra("animType", 4);
                    target.activity.startActivity(intent);
                    target.activity.overridePendingTransition(R.anim.drawroll_bottom_in, R.anim.hold);
                    break;
                // 缩放动画
                case 5:
                    intent.putExtra("animType", 5);
                    target.activity.startActivity(intent);
                    target.activity.overridePendingTransition(R.anim.drawroll_middle_scale_in, R.anim.hold);
                    break;
                case 6:
                    intent.putExtra("animType", 6);
                    target.activity.startActivity(intent);
                    target.activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        }
    }
}
