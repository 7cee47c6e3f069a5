/*
 * Single click listener shared by the address editor's buttons. onClick wraps each click in an
 * AspectJ join point and passes it to ClickAspect. onClickBody dispatches on the clicked view's id
 * and works directly on the owning activity's package-private fields. The static join point part
 * it needs is built once in the class initializer.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.router.MineNavigator;
import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.utils.ActivityUtils2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

class AddressEditActivity$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final AddressEditActivity activity;

    AddressEditActivity$11(AddressEditActivity activity) {
        this.activity = activity;
    }

    // Click handling, run by ClickAspect through ClickListenerClosure
    static final void onClickBody(AddressEditActivity$11 listener, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.ytv_phone_clear) {
            listener.activity.mobileEdit.setText("");
            listener.activity.updatePhoneClearVisibility();
            // Goes through the activity's static bridge with false, so the save button state is
            // recomputed without showing prompts.
            AddressEditActivity.refreshSaveButton(listener.activity, false);
        } else if (id == R.id.tv_save) {
            // The keyboard is hidden first; save then validates with prompts and submits only if
            // every field passes.
            ActivityUtils2.setSoftInputVisible(listener.activity.usernameEdit, false);
            listener.activity.save();
        } else if (id == R.id.rl_pro || id == R.id.et_region) {
            try {
                // A fresh object is built on every click, so the picker receives the region, city
                // and district selected right now. If a put fails, the trace is printed and the
                // picker still opens with whatever was added.
                listener.activity.regionJson = new JSONObject();
                listener.activity.regionJson.put("city_id", listener.activity.cityId);
                listener.activity.regionJson.put("city_text", listener.activity.cityText);
                listener.activity.regionJson.put("region_id", listener.activity.regionId);
                listener.activity.regionJson.put("region_text", listener.activity.regionText);
                listener.activity.regionJson.put("district_text", listener.activity.districtText);
                listener.activity.regionJson.put("district_id", listener.activity.districtId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Focus is asked to move to focusView before the picker opens, so an edited text field
            // can lose focus and run its focus-loss validation.
            listener.activity.focusView.requestFocus();
            MineNavigator.openRegionPicker(listener.activity.context, listener.activity.regionJson);
        } else if (id == R.id.wgt_back) {
            listener.activity.onBackPressed();
        } else if (id == R.id.ll_location) {
            listener.activity.getAreaCode();
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddressEditActivity.java", AddressEditActivity$11.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.AddressEditActivity$9", "android.view.View", "v", "", "void"), 399);
    }

    static {
        // Runs when the class loads, before any instance can be clicked, so makeJP never receives
        // an unset static part.
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        ClickAspect aspect = ClickAspect.aspectOf();
        // The array order (listener, view, join point) matches onClickBody's parameters.
        Object[] args = {this, v, joinPoint};
        aspect.aroundOnClick(new ClickListenerClosure(args).linkClosureAndJoinPoint(69648));
    }
}
