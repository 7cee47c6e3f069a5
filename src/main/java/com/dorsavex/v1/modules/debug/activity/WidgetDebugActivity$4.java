/*
 * Collects four text fields and passes them to the activity's debug helper on click. The click
 * goes through the shared aspect as an AspectJ join point, and the static handler reads, trims and
 * converts the inputs before calling show.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;
import android.widget.EditText;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.utils.ListUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final WidgetDebugActivity activity;

    /**
     * The four inputs are captured at construction; the first three are passed on as text, and the
     * fourth is read as a number of seconds.
     */
    final EditText firstInput;

    final EditText secondInput;

    final EditText thirdInput;

    final EditText fourthInput;

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        // hands the click to the aspect's around advice
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        Object[] args = {this, view, point};
        aspect.aroundClick(new ClickClosure4(args).linkClosureAndJoinPoint(69648));
    }

    WidgetDebugActivity$4(WidgetDebugActivity activity, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput) {
        this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    static final void onSubmitForm(WidgetDebugActivity$4 self, View view, JoinPoint joinPoint) {
        // Trimmed, so leading and trailing spaces never reach the helper; a field holding only
        // spaces becomes an empty string.
        String firstText = self.firstInput.getText().toString().trim();
        String secondText = self.secondInput.getText().toString().trim();
        String thirdText = self.thirdInput.getText().toString().trim();
        // Parsing is left to ListUtils.parseInt; only its int result is used here.
        int seconds = ListUtils.parseInt(self.fourthInput.getText().toString().trim());
        // Converted from seconds to milliseconds: a parsed value of 3 is passed as 3000.
        self.activity.debugHelper.show(firstText, secondText, thirdText, seconds * 1000);
    }

    static {
        createJoinPoint();
    }

    private static void createJoinPoint() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$4.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$12", "android.view.View", "v", "", "void"), 1150);

    }
}
