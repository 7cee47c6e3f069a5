/*
 * Runs the dialog demos on a widget debug page, choosing one demo from the integer tag of the
 * tapped view and building it against the owning WidgetDebugActivity. A click first builds a
 * JoinPoint from a static signature made once when the class loads. It packs the listener, the
 * view and that join point into an argument array and hands a ClickAroundClosure over them to the
 * AspectDispatcher singleton. dispatchClick is a static entry taking those same three values; it
 * switches over nineteen tags, 0 to 18. Several demos store their dialog in the activity's
 * loadingDialog field, and other demos pass that field back into DialogBuilder, so the order of
 * taps changes what those builders receive.
 */
package com.milania.module.shell.debug;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.dialog.DialogBuilder;
import com.milania.module.shell.R$layout;
import com.milania.module.shell.updateapp.UpdateAppDialog;
import com.milania.utils.ThreadUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves any number of views; the views differ only by their Integer tag, so adding a
 * demo means adding a case in dispatchClick and tagging a view with the new number.
 */
class DebugClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and every click; it is set once by the static initializer, so each
     * click reuses it and only the per-click JoinPoint built in onClick is new.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    /**
     * All demos read the context, the loadingDialog field and the helper methods through this
     * reference, so it must be set before any click is dispatched.
     */
    final WidgetDebugActivity activity;

    static {
        // Runs once at class load, before any instance exists, so joinPoint is never null by the
        // time onClick reads it.
        initStaticPart();
    }

    /**
     * The activity is kept for the listener's whole life, and every helper listener created in
     * dispatchClick is given this listener rather than the activity itself.
     */
    DebugClickListener(WidgetDebugActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds the static method-execution signature that every click's JoinPoint is made from; it
     * is called only from the static block.
     */
    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", DebugClickListener.class);
        // The signature describes a public void onClick taking one View named v, declared on the
        // type named in the string, so the aspect sees the click under that name rather than under
        // this class.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$4", "android.view.View", "v", "", "void"), 439);
    }

    // The click is handed to the aspect, which then runs dispatchClick through the closure.
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Pairs the shared static signature with this listener as both this and target and with
        // the tapped view as the only argument, giving a fresh JoinPoint per click.
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        AspectDispatcher aspectDispatcher = AspectDispatcher.getInstance();
        // The array order matches dispatchClick's parameters, listener first, then view, then join
        // point, so the closure can pass the values on in that order.
        Object[] args = {this, view, clickJoinPoint};
        // The int passed to linkClosureAndJoinPoint is handed through as it stands; onClick itself
        // returns right after dispatch and does no demo work of its own.
        aspectDispatcher.dispatch(new ClickAroundClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static and package-visible so it can be called with the listener passed explicitly; the join
     * point argument is not read by any case below.
     */
    static final void dispatchClick(DebugClickListener listener, View view, JoinPoint clickJoinPoint) {
        // The view's tag must be an Integer: a null tag throws NullPointerException on unboxing
        // and a tag of another type throws ClassCastException, both before any case runs.
        switch (((Integer) view.getTag()).intValue()) {
            case 0:
                // Tag 0 passes an empty string to the activity's message helper.
                listener.activity.showMessage("");
                return;
            case 1:
                // Tag 1 only asks the activity to refresh its page and builds no dialog here.
                listener.activity.refreshPage();
                return;
            case 2:
                // Tags 2 and 3 use the same confirm helper with an empty title and null click
                // listeners; tag 3 also passes an empty second button label.
                listener.activity.showConfirmDialog("", "确认删除全部历史记录？", "确定", null, "取消", null);
                return;
            case 3:
                listener.activity.showConfirmDialog("", "您的账号正在另一台设备上使用客服功能。", "知道了", null, "", null);
                return;
            case 4:
                WidgetDebugActivity widgetDebugActivity = listener.activity;
                // Tag 4 passes a title, a multi-line body, an int gravity value, two labelled
                // buttons with their own listeners, a true flag and a cancel listener to the
                // activity's update-dialog helper.
                widgetDebugActivity.showUpdateDialog("发现新版本", "1.3.1更新内容：\n1.xxxxxsxx\n2.xxxxxxx", 8388611, "立即更新", new DialogDismissedToastClickListener(listener), "稍后再说", new DialogDismissedToastSecondClickListener(listener), true, new DialogCancelListener(listener));
                return;
            case 5:
                WidgetDebugActivity widgetDebugActivity2 = listener.activity;
                // Tag 5 uses the confirm helper with a very long repeated title and an even longer
                // body, with listeners on both buttons, which makes it a layout test for
                // overflowing text.
                widgetDebugActivity2.showConfirmDialog("弹窗标题弹窗标题弹窗标题弹窗标题", "\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898", "主操作", new NoOpClickListener(listener), "辅助操作", new NoOpSecondClickListener(listener));
                return;
            case 6:
                // Unlike tags 17 and 18, this and the other DialogBuilder demos take the
                // activity's context field rather than the activity itself.
                DialogBuilder changeCityBuilder = new DialogBuilder(listener.activity.context);
                changeCityBuilder.setTitle("提示");
                changeCityBuilder.setMessage("系统定位您在火星,是否更换城市？");
                // A null listener is passed for the negative button, so this demo attaches no
                // handler of its own to it.
                changeCityBuilder.setNegativeButton("取消", null);
                changeCityBuilder.setPositiveButton("更换", new ChangeAndDismissClickListener(listener));
                // The current loadingDialog is passed in, but the result of buildAndShow is not
                // stored, so the field keeps whatever an earlier demo put there.
                changeCityBuilder.buildAndShow(listener.activity.loadingDialog);
                return;
            case 7:
                DialogBuilder messageBuilder = new DialogBuilder(listener.activity.context);
                messageBuilder.setTitle("对话框");
                messageBuilder.setMessage("message");
                // Both cancel flags are turned off before building, so the dialog can only be
                // closed through its single button.
                messageBuilder.setCancelable(false);
                messageBuilder.setCanceledOnTouchOutside(false);
                messageBuilder.setNegativeButton("确定", null);
                // As in tag 6, the dialog built here is not written back to loadingDialog.
                messageBuilder.buildAndShow(listener.activity.loadingDialog);
                return;
            case 8:
                // A raw List of four plain strings; item positions 0 to 3 are what the item
                // listener receives.
                List items = new ArrayList();
                items.add("aaaa");
                items.add("bbbbb");
                items.add("cccc");
                items.add("dddd");
                // The list dialog replaces loadingDialog before show is called, so later demos
                // that read the field get this dialog.
                listener.activity.loadingDialog = new DialogBuilder(listener.activity.context).createListDialog(items, new PositionToastItemClickListener(listener));
                listener.activity.loadingDialog.show();
                return;
            case 9:
                // Items here are Spanned values from Html.fromHtml, so each row carries its own
                // font colour while the list stays a raw List.
                List coloredItems = new ArrayList();
                coloredItems.add(Html.fromHtml("<font color='#E62222'>aaaaaa</font>"));
                coloredItems.add(Html.fromHtml("<font color='#333333'>bbbbbb</font>"));
                coloredItems.add(Html.fromHtml("<font color='#999999'>1638ED</font>"));
                coloredItems.add(Html.fromHtml("<font color='#008AD4'>dddddd</font>"));
                DialogBuilder listBuilder = new DialogBuilder(listener.activity.context);
                // Cancel flags are set on the builder before createListDialog, so they must come
                // first to affect the list dialog built from it.
                listBuilder.setCancelable(false);
                listBuilder.setCanceledOnTouchOutside(false);
                // Like tag 8, the new list dialog is stored in loadingDialog before it is shown.
                listener.activity.loadingDialog = listBuilder.createListDialog(coloredItems, new PositionToastItemSecondClickListener(listener));
                listener.activity.loadingDialog.show();
                return;
            case 10:
                DialogBuilder textBuilder = new DialogBuilder(listener.activity.context);
                textBuilder.setMessage("仅仅显示一段文本");
                // Only a message is set, with no title or buttons, and the built dialog is again
                // not kept.
                textBuilder.buildAndShow(listener.activity.loadingDialog);
                return;
            case 11:
                // The toast is shown before the dialog is built, so it appears even though the
                // dialog that follows cannot be closed by the user.
                ToastUtils.showToast(listener.activity.context, "呵呵，对话框设置成无法关闭,5s后自动关闭");
                DialogBuilder lockedProgressBuilder = new DialogBuilder(listener.activity.context);
                lockedProgressBuilder.setTitle("发现新版本！");
                // The content view is inflated from the progress layout with a null parent, so no
                // layout params from a parent are applied.
                lockedProgressBuilder.setContentView(LayoutInflater.from(listener.activity.context).inflate(R$layout.progress, null));
                // build rather than buildAndShow is used so outside-touch and key handling can be
                // set on the stored dialog before show.
                listener.activity.loadingDialog = lockedProgressBuilder.build(listener.activity.loadingDialog);
                listener.activity.loadingDialog.setCanceledOnTouchOutside(false);
                // A key listener is installed on top of the no-outside-touch rule, which is how
                // this demo differs from tag 12.
                listener.activity.loadingDialog.setOnKeyListener(new BackKeyListener(listener));
                listener.activity.loadingDialog.show();
                // The runnable is posted to the main-thread handler from ThreadUtils with a 5000
                // ms delay; it holds the listener, so it reaches the activity's loadingDialog as
                // it is when the delay ends.
                ThreadUtils.getMain().postDelayed(new DialogDismissRunnable(listener), 5000L);
                return;
            case 12:
                DialogBuilder progressBuilder = new DialogBuilder(listener.activity.context);
                // Compact mode is the first difference from tag 11, and no key listener or delayed
                // runnable is added here.
                progressBuilder.setCompact(true);
                progressBuilder.setTitle("发现新版本！");
                progressBuilder.setContentView(LayoutInflater.from(listener.activity.context).inflate(R$layout.progress, null));
                // The built dialog replaces loadingDialog, then only outside touches are blocked
                // before showing.
                listener.activity.loadingDialog = progressBuilder.build(listener.activity.loadingDialog);
                listener.activity.loadingDialog.setCanceledOnTouchOutside(false);
                listener.activity.loadingDialog.show();
                return;
            case 13:
                // Tags 13 and 14 build the same UpdateAppDialog with the same version string, long
                // multi-line text and download address; only the last boolean differs, false here.
                new UpdateAppDialog(listener.activity, "2.0.0", "\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313", "http://files.example/mobile/documents/android/app-test.apk", false).showDialog();
                return;
            case 14:
                // Same arguments as tag 13 with the last flag set to true, so the two taps compare
                // the two modes of that flag.
                new UpdateAppDialog(listener.activity, "2.0.0", "\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313", "http://files.example/mobile/documents/android/app-test.apk", true).showDialog();
                return;
            case 15:
                // Tags 15 and 16 pass the same values as tags 13 and 14 to the activity's static
                // openAppUpdate instead of creating the dialog here, again differing only by the
                // final flag.
                WidgetDebugActivity.openAppUpdate(listener.activity, "2.0.0", "\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313", "http://files.example/mobile/documents/android/app-test.apk", false);
                return;
            case 16:
                // True final flag, matching tag 14's arguments but going through openAppUpdate.
                WidgetDebugActivity.openAppUpdate(listener.activity, "2.0.0", "\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313", "http://files.example/mobile/documents/android/app-test.apk", true);
                return;
            case 17:
                // This builder is given the activity itself as its context and is shown through
                // show without going through loadingDialog.
                DialogBuilder singleButtonBuilder = new DialogBuilder(listener.activity);
                singleButtonBuilder.setTitle("One Button");
                // Tags 17 and 18 differ only in the listener class and the last boolean of
                // setSingleButton, false here and true in tag 18.
                singleButtonBuilder.setSingleButton("hehe", new NormalToastClickListener(listener), true, false);
                singleButtonBuilder.show();
                return;
            case 18:
                DialogBuilder redButtonBuilder = new DialogBuilder(listener.activity);
                redButtonBuilder.setTitle("One Button");
                // The last flag is true here; the rest matches tag 17.
                redButtonBuilder.setSingleButton("hehe", new RedToastClickListener(listener), true, true);
                redButtonBuilder.show();
                return;
            default:
                // Tags outside 0 to 18 fall through to here and do nothing, so an unknown tag is
                // silently ignored.
                return;
        }
    }
}
