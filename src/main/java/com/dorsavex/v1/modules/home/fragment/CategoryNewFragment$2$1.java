/*
 * Handles a tap on one leaf tile in the category grid. onClick does not act on the tap itself. It
 * wraps the listener, the view and an AspectJ join point into a LeafClickClosure and passes that
 * to the dispatcher's aroundClick advice; the join point is built from the class-wide static part.
 * The tap's behaviour sits in handleClick, which records the click under the leaf's spm and then
 * opens either the leaf's own link or a search page for the leaf.
 */
package com.dorsavex.v1.modules.home.fragment;

import android.net.Uri;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.v1.modules.home.model.LeafItem;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CategoryNewFragment$2$1 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        dispatcher.aroundClick((new LeafClickClosure(args)).linkClosureAndJoinPoint(69648));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CategoryNewFragment.java", CategoryNewFragment$2$1.class);
        // Runs once from the static initializer, so staticPart is set before any onClick builds a
        // join point from it.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.home.fragment.CategoryNewFragment$2$1", "android.view.View", "v", "", "void"), 235);
    }

    static {
        initJoinPoints();
    }

    static final void handleClick(CategoryNewFragment$2$1 listener, View view, JoinPoint joinPoint) {
        BiTracker.trackClick(view, listener.leafItem.spm);
        // Only the link-URL data type opens linkUrl directly; every other type, including a null
        // one, builds the search URL below.
        if ("DATA_BY_LINK_URL".equals(listener.leafItem.data.dataType)) {
            RouterUtils.openUrl(listener.adapter.getContext(), listener.leafItem.data.linkUrl);
        } else {
            String url = "https://h5app.shop.example/activity/3526.html?searchId=" + listener.leafItem.data.id + "&inputSpm=2.s94.s533.s17&tag_name=" + Uri.encode(listener.leafItem.data.name) + "&three_category_id=" + listener.leafItem.thirdCategoryId;
            Navigator2.build(url).putExtra("is_initiative", 1).navigate(listener.adapter.getContext(), false);
        }

    }

    final LeafItem leafItem;
    private static JoinPoint.StaticPart staticPart;
    final CategoryNewFragment$2 adapter;

    CategoryNewFragment$2$1(CategoryNewFragment$2 adapter, LeafItem leafItem) {
        this.adapter = adapter;
        this.leafItem = leafItem;
    }
}
