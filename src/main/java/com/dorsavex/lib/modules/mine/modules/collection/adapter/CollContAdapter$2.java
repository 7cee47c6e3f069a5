/*
 * Handles a tap on a collected-content row, and the result depends on the adapter's edit mode. In
 * edit mode it toggles the row's selection, has the adapter recheck the select-all state and
 * redraws that row. Otherwise it sends a tracking event and opens the item's link. As in the
 * sibling listeners, onClick only forwards the listener, the view and an AspectJ join point to
 * AspectDispatcher, and onClickBody holds the logic.
 */
package com.dorsavex.lib.modules.mine.modules.collection.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.entity.CollectedContent;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.RouterUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollContAdapter$2 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    final CollContAdapter adapter;

    final CollectedContent item;

    /**
     * Adapter position from the bind that created this listener. It indexes getItemData() and also
     * appears in the tracking key and parameters.
     */
    final int position;

    static {
        initJoinPoints();
    }

    CollContAdapter$2(CollContAdapter adapter, int i, final CollectedContent item) {
        this.adapter = adapter;
        this.position = i;
        this.item = item;
    }

    // Click body, run by the woven around-advice closure
    static final void onClickBody(CollContAdapter$2 collContAdapter$2, View v, JoinPoint joinPoint) {
        // editMode is read at tap time, not bind time.
        if (collContAdapter$2.adapter.editMode) {
            // Flips the flag, for example from false to true. The next call then reports true to
            // the listener only if every item is now selected.
            collContAdapter$2.adapter.getItemData().get(collContAdapter$2.position).setSelect(!collContAdapter$2.adapter.getItemData().get(collContAdapter$2.position).isSelected());
            collContAdapter$2.adapter.updateSelectAllState();
            collContAdapter$2.adapter.notifyItemChanged(collContAdapter$2.position);
            // Returning here means a tap in edit mode never also tracks or navigates.
            return;
        }
        // The position is appended to the tracking key and also sent as a parameter alongside the
        // item id, both as strings.
        BiTracker.track(v, "2.s192.s1135." + collContAdapter$2.position, BizParameter.build().putKv("post_id", collContAdapter$2.item.id + "").putKv("position", collContAdapter$2.position + ""));
        RouterUtils.open(collContAdapter$2.adapter.getContext(), collContAdapter$2.item.link, 0, new String[0]);
    }

    @Override
    public void onClick(View v) {
        AspectDispatcher.getInstance().dispatch(new AspectClosure2(new Object[]{
                this,
                v,
                Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, v)}).linkClosureAndJoinPoint(69648));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CollContAdapter.java", CollContAdapter$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.adapter.CollContAdapter$2", "android.view.View", "v", "", "void"), 244);
    }
}
