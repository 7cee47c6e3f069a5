/*
 * Reads four text fields from the widget debug screen and passes them to the activity's
 * debugHelper.apply, after routing the click through AspectDispatcher.aroundClick. The first three
 * inputs are passed as trimmed strings; the fourth is parsed as an integer and multiplied by 1000.
 * The EditText references and the activity are captured at construction, and the join point's
 * static part is shared and built at class load.
 */
package com.milania.module.shell.debug;

import android.view.View;
import android.widget.EditText;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubmitClickListener implements View.OnClickListener {
    /**
     * Assigned in the static block, which runs after this null initializer.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final WidgetDebugActivity activity;
    final EditText firstInput;
    final EditText secondInput;
    final EditText thirdInput;
    final EditText delayInput;

    static {
        initStaticPart();
    }

    SubmitClickListener(WidgetDebugActivity activity, EditText firstInputXX, EditText secondInputXX, EditText thirdInputXX, EditText delayInputXX) {
        this.activity = activity;
        this.firstInput = firstInputXX;
        this.secondInput = secondInputXX;
        this.thirdInput = thirdInputXX;
        this.delayInput = delayInputXX;
    }

    // Join point metadata handed to the click aspect.
    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", SubmitClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$10", "android.view.View", "v",
                "", "void"), 995);
    }

    // The click runs through the aspect; its closure calls applyDebugSettings.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // Ordered like applyDebugSettings's parameters: listener, view, join point.
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new ClickAspectClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void applyDebugSettings(SubmitClickListener target, View v, JoinPoint joinPoint) {
        // Each input is trimmed, so leading and trailing spaces never reach apply.
        String firstCode = target.firstInput.getText().toString().trim();
        String secondCode = target.secondInput.getText().toString().trim();
        String thirdCode = target.thirdInput.getText().toString().trim();
        String delay = target.delayInput.getText().toString().trim();
        // The parsed value times 1000 is passed on, so "3" gives 3000; values above 2147483
        // overflow int and wrap around.
        int delaySeconds = StringUtils.parseInt(delay);
        target.activity.debugHelper.apply(firstCode, secondCode, thirdCode, delaySeconds * 1000);
    }

}
