/*
 * Shows a set of sample dialogs, toasts and update prompts on the owning activity, picking one by
 * the integer tag of the clicked view. Each click first goes through an AspectJ aspect. A static
 * join-point descriptor is built once when the class loads, and onClick pairs it with the clicked
 * view before handing the call to AspectDispatcher. dispatchClick then switches on the tag,
 * covering 0 to 18, and reads the activity's context, appContext and shared loadingDialog field.
 * Several cases overwrite loadingDialog, so whatever dialog that field held before is replaced.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.v1.R;
import com.milania.common.modules.common.thread.MainThreadScheduler;
import com.milania.common.modules.updateapp.UpdateDialog;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only a reference to the activity and has no per-click state. One instance can therefore be
 * set on several views, and each view's tag chooses what happens.
 */
class WidgetDebugActivity$12 implements View.OnClickListener {
    /**
     * Shared by all instances and written once, by the static initializer. Static initialization
     * finishes before any constructor runs, so onClick always sees it already set.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Final reference to the host activity. Every case reaches context, appContext, loadingDialog
     * and the show helpers through this field, so the listener must be built with a non-null
     * activity.
     */
    final WidgetDebugActivity activity;

    static {
        // Runs when the class is initialized, before any listener exists, so clickStaticPart is
        // ready before the first click.
        ajc$preClinit();
    }

    /**
     * Only stores the activity. No dialog or aspect work happens until a click arrives.
     */
    WidgetDebugActivity$12(WidgetDebugActivity paramWidgetDebugActivity) {
        this.activity = paramWidgetDebugActivity;
    }

    @Override
    public void onClick(View v) {
        // The aspect receives the click first and proceeds into dispatchClick through the closure.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        // The Object array keeps the order listener, view, join point, which is the same as the
        // parameter order of dispatchClick. The join point names this listener as both the
        // executing object and the target, with the view as the only argument. The integer
        // constant is passed on unchanged.
        AspectDispatcher.aspectOf().onClick(new WidgetDebugClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static, so the caller passes the listener explicitly. Each case reaches the activity as
     * listener.activity rather than through an implicit outer reference.
     */
    static final void dispatchClick(WidgetDebugActivity$12 listener, View v, JoinPoint joinPoint) {
        // The tag is cast to Integer and then unboxed for the switch. A view with no tag throws
        // NullPointerException, and a tag of another type throws ClassCastException. Any integer
        // outside 0 to 18 falls through to default and shows nothing.
        switch ((Integer)v.getTag()) {
            case 0: {
                // Passes an empty message string, so only the activity's own handling of an empty
                // message decides what appears.
                listener.activity.showMessage("");
                break;
            }
            case 1: {
                // Delegates entirely to the activity. No arguments or dialog state from this
                // listener are involved.
                listener.activity.showDemoDialog();
                break;
            }
            case 2: {
                // The six arguments run title, message, positive label, positive listener,
                // negative label, negative listener. Here both listeners are null and the title is
                // empty.
                listener.activity.showAlertDialog("", "确认删除全部历史记录？", "确定", null, "取消", null);
                break;
            }
            case 3: {
                // Same argument order as the case above, but the negative label is an empty string
                // and both listeners are null.
                listener.activity.showAlertDialog("", "您的账号正在另一台设备上使用客服功能。", "知道了", null, "", null);
                break;
            }
            case 4: {
                // Supplies three listener objects, one for each button and a third after the
                // boolean flag. Each one is given the outer listener, so its callbacks can reach
                // the activity.
                listener.activity.showUpdateDialog("发现新版本", "1.3.1更新内容：\n1.xxxxxsxx\n2.xxxxxxx", "立即更新", new WidgetDebugActivity$12$1(listener), "稍后再说", new WidgetDebugActivity$12$5(listener), true, new WidgetDebugActivity$12$6(listener));
                break;
            }
            case 5: {
                // Uses the same six-argument order as tag 2, but with a very long title and
                // message and a listener on both buttons.
                listener.activity.showAlertDialog("弹窗标题弹窗标题弹窗标题弹窗标题", "\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898\u5f39\u7a97\u6807\u9898", "主操作", new WidgetDebugActivity$12$7(listener), "辅助操作", new WidgetDebugActivity$12$8(listener));
                break;
            }
            case 6: {
                // The dialog is built from the activity's context. Cancel and change handlers go
                // to separate button slots, and only the negative slot gets a listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity.context)
                        .setTitle("提示")
                        .setMessage("系统定位您在火星,是否更换城市？")
                        .setPositiveButton("取消", null)
                        .setNegativeButton("更换", new WidgetDebugActivity$12$9(listener));
                // showInto receives the current loadingDialog but its result is not stored. Unlike
                // tags 8, 9, 11 and 12, this case leaves the field as it was.
                builder.showInto(listener.activity.loadingDialog);
                break;
            }
            case 7: {
                // Both cancel paths are turned off here, so the single positive button is the only
                // dismissal offered by the builder settings.
                AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity.context)
                        .setTitle("对话框")
                        .setMessage("message")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setPositiveButton("确定", null);
                // As with tag 6, the current loadingDialog is passed in and the field is not
                // reassigned.
                builder.showInto(listener.activity.loadingDialog);
                break;
            }
            case 8: {
                // Four plain strings become the item rows. The List is typed CharSequence so it
                // can also take styled text, as tag 9 does.
                List<CharSequence> strings = new ArrayList<>();
                strings.add("aaaa");
                strings.add("bbbbb");
                strings.add("cccc");
                strings.add("dddd");
                // setItems closes the builder chain and returns the object stored in
                // loadingDialog. Any dialog the field held before is dropped from this reference.
                listener.activity.loadingDialog = new AlertDialog.Builder(listener.activity.context)
                        .setItems(strings, new WidgetDebugActivity$12$10(listener));
                // show is called on the field just assigned, so it acts on the list dialog and not
                // on an earlier one.
                listener.activity.loadingDialog.show();
                break;
            }
            case 9: {
                List<CharSequence> strings = new ArrayList<>();
                // Html.fromHtml turns each font tag into a Spanned with a colour span. That
                // Spanned is a CharSequence, so each row keeps its colour when placed in the list.
                strings.add(Html.fromHtml("<font color='#E62222'>aaaaaa</font>"));
                strings.add(Html.fromHtml("<font color='#333333'>bbbbbb</font>"));
                strings.add(Html.fromHtml("<font color='#999999'>1638ED</font>"));
                strings.add(Html.fromHtml("<font color='#008AD4'>dddddd</font>"));
                // Same flow as tag 8, but outside touches and cancel are disabled before setItems
                // builds the dialog into loadingDialog.
                listener.activity.loadingDialog = new AlertDialog.Builder(listener.activity.context)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setItems(strings, new WidgetDebugActivity$12$11(listener));
                listener.activity.loadingDialog.show();
                break;
            }
            case 10: {
                // A message-only dialog with no title or buttons set. It is shown through the
                // existing loadingDialog without reassigning the field.
                new AlertDialog.Builder(listener.activity.context)
                        .setMessage("仅仅显示一段文本")
                        .showInto(listener.activity.loadingDialog);
                break;
            }
            case 11: {
                // The toast goes to the application context, so it does not depend on the dialog
                // shown next.
                ToastUtils.showToast(listener.activity.appContext, "呵呵，对话框设置成无法关闭,5s后自动关闭");
                // The body is a view inflated from the progress layout with a null parent. The
                // view gets no parent layout params until the dialog attaches it.
                AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity.context)
                        .setTitle("发现新版本！")
                        .setView(LayoutInflater.from(listener.activity.context).inflate(R.layout.progress, null));
                // buildInto takes the old loadingDialog and its result is stored back. The
                // following three calls must come after this assignment, because they act on the
                // field.
                listener.activity.loadingDialog = builder.buildInto(listener.activity.loadingDialog);
                listener.activity.loadingDialog.setCanceledOnTouchOutside(false);
                // A key listener is attached only in this case. Together with the outside-touch
                // setting, it decides whether user input can close this dialog.
                listener.activity.loadingDialog.setOnKeyListener(new WidgetDebugActivity$12$12(listener));
                listener.activity.loadingDialog.show();
                // 5000L is 5 seconds on the main-thread scheduler. The posted task gets the
                // listener and runs after the dialog has been shown.
                MainThreadScheduler.getInstance().postDelayed(new WidgetDebugActivity$12$2(listener), 5000L);
                break;
            }
            case 12: {
                // Like tag 11 but marked indeterminate. It does not show the toast, attach a key
                // listener or schedule a delayed task.
                AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity.context)
                        .setIndeterminate(true)
                        .setTitle("发现新版本！")
                        .setView(LayoutInflater.from(listener.activity.context).inflate(R.layout.progress, null));
                // The same rebuild-into-field order as tag 11: assign loadingDialog first, then
                // configure and show the stored object.
                listener.activity.loadingDialog = builder.buildInto(listener.activity.loadingDialog);
                listener.activity.loadingDialog.setCanceledOnTouchOutside(false);
                listener.activity.loadingDialog.show();
                break;
            }
            case 13: {
                // A long multi-line body, so the update dialog is tested with content that needs
                // wrapping and scrolling space.
                String content = "\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313";
                String url = "http://downloads.example/mobile/documents/android%E6%B5%8B%E8%AF%95%E5%8C%85/x5%E5%86%85%E6%A0%B8/%E6%9C%AA%E5%8A%A0%E5%9B%BA/app1.17.0-0109_1644.apk";
                // Arguments are host activity, version text, body, download URL and a boolean
                // flag. Tags 13 and 14 differ only in this flag, false here and true below.
                UpdateDialog dialog = new UpdateDialog(listener.activity, "2.0.0", content, url, false);
                dialog.show();
                break;
            }
            case 14: {
                String content = "\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313";
                String url = "http://downloads.example/mobile/documents/android%E6%B5%8B%E8%AF%95%E5%8C%85/x5%E5%86%85%E6%A0%B8/%E6%9C%AA%E5%8A%A0%E5%9B%BA/app1.17.0-0109_1644.apk";
                // Identical inputs to tag 13 except the final flag is true.
                UpdateDialog dialog = new UpdateDialog(listener.activity, "2.0.0", content, url, true);
                dialog.show();
                break;
            }
            case 15: {
                String content = "\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313";
                String url = "http://downloads.example/mobile/documents/android%E6%B5%8B%E8%AF%95%E5%8C%85/x5%E5%86%85%E6%A0%B8/%E6%9C%AA%E5%8A%A0%E5%9B%BA/app1.17.0-0109_1644.apk";
                // Goes through the activity's static openAppUpdate with the same five kinds of
                // arguments instead of building an UpdateDialog here. Tag 16 differs only in the
                // final flag.
                WidgetDebugActivity.openAppUpdate(listener.activity, "2.0.0", content, url, false);
                break;
            }
            case 16: {
                String content = "\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313\u6d4b\u8bd5\u6587\u68481\n\u6d4b\u8bd5\u6587\u68482\n\u6d4b\u8bd5\u6587\u68483\n\u6d4b\u8bd5\u6587\u68484\n\u6d4b\u8bd5\u6587\u68485\n\u6d4b\u8bd5\u6587\u68486\n\u6d4b\u8bd5\u6587\u6848\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\u8d85\u957f\n1231313131313";
                String url = "http://downloads.example/mobile/documents/android%E6%B5%8B%E8%AF%95%E5%8C%85/x5%E5%86%85%E6%A0%B8/%E6%9C%AA%E5%8A%A0%E5%9B%BA/app1.17.0-0109_1644.apk";
                // Same call as tag 15 with the final flag set to true.
                WidgetDebugActivity.openAppUpdate(listener.activity, "2.0.0", content, url, true);
                break;
            }
            case 17: {
                // Built from the activity itself rather than listener.activity.context as in the
                // other builder cases.
                AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity);
                // setButton takes a label, a listener and two boolean flags. Tag 17 passes true,
                // false and tag 18 passes true, true; the dialog is shown straight from the chain
                // and never stored in loadingDialog.
                builder.setTitle("One Button")
                        .setButton("hehe", new WidgetDebugActivity$12$3(listener), true, false)
                        .show();
                break;
            }
            case 18: {
                // Same as tag 17 apart from the second boolean given to setButton and its own
                // listener object.
                AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity);
                builder.setTitle("One Button")
                        .setButton("hehe", new WidgetDebugActivity$12$4(listener), true, true)
                        .show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Creates the static join-point descriptor that onClick reuses on every click. It must run
     * before the first onClick, which the static block ensures.
     */
    private static void ajc$preClinit() {
        // The Factory records the source name and this class, and every signature made from it is
        // tied to them.
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$12.class);
        // The static part has kind method-execution and a method signature built from seven
        // strings. In order they are modifiers, name, declaring type, parameter types, parameter
        // names, exceptions and return type. The modifiers string 1 is the Java public flag value.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$5", "android.view.View", "v", "", "void"), 521);
    }
}
