/*
 * Builds a debug screen that demonstrates the app's custom widgets, dialogs, pickers and push
 * notifications, or plays a downloaded Lottie animation, depending on the launch intent. onCreate
 * reads the "type" extra and routes to one of two builders. setupContent fills a single ListView
 * through a ViewListAdapter, with one add*Section method per topic, and each section adds a grey
 * title row followed by its demo views. Button groups tag each button with its array index and
 * switch on that tag when clicked, so each name array must stay in the same order as its switch
 * cases. Picker results come back through onActivityResult and are stored in pickedImages and
 * pickedVideos for the next picker launch. onResume refreshes the notification status label, and
 * onDestroy dismisses the shared loading dialog.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsavex.imagepicker.PhotoPickerModuleEntry;
import com.dorsavex.imagepicker.PhotoUploadEntry;
import com.dorsavex.imagepicker.widget.SquareRelativeLayout;
import com.dorsavex.lib.modules.mine.widget.BtnALayout;
import com.dorsavex.lib.modules.mine.widget.BtnBLayout;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.debug.helper.DebugHelper;
import com.dorsavex.v1.modules.push.PushService;
import com.dorsavex.v1.widget.HomeTitleView;
import com.dorsavex.v1.widget.ShoppingCartView;
import com.milania.common.adapter.CommonAdapter;
import com.milania.common.adapter.AdapterViewHolder;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.ViewListAdapter;
import com.milania.common.base.dialog.DialogContentView;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.utils.ActivityResultUtils;
import com.milania.common.utils.ClipboardUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.UserIntent;
import com.milania.common.widgets.AlertDialog;
import com.milania.common.widgets.AutoSwitchLineViewGroup;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.DotsLoadingView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.notification.NotificationUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class WidgetDebugActivity extends BaseActivity
{
    /**
     * Launch mode read from the "type" extra: 0, the default, builds the widget list; 1 plays the
     * stored animation; any other value leaves the screen without content.
     */
    private int type;
    ListView listView;
    ViewListAdapter contentAdapter;
    AlertDialog loadingDialog;
    TextView notificationStatusView;
    /**
     * Chosen page-transition index, read by finish(). It is -1 when no transition is chosen, and
     * setupContent also uses -1 to mean "build the list".
     */
    private int animType = -1;
    /**
     * Button labels for the page-transition demo. Index i becomes animType i, so the order must
     * match the anim* constants from 0 to 6.
     */
    String[] transitionNames = new String[]{"左出右进", "上出下进", "渐进渐出", "上偏移渐进", "下偏移渐进", "中部放大渐进", "缩放进入外太空出"};
    /**
     * Dialog demo labels. Each index is the case number in addDialogSection's click switch, so
     * inserting a label shifts every later case.
     */
    String[] dialogNames = new String[]{"显示加载框", "隐藏加载框", "dialog1", "dialog2", "dialog可取消消失监听", "dialog不可以取消消失监听", "dialog5", "dialog6", "dialog7", "dialog8", "dialog9", "dialog10", "dialog11", "updateUnForce", "unpdateForce", "updateActivity", "updateActivityForce","one btn left","one btn right"};
    /**
     * Multi-line text with one very long line, used as dialog content to test wrapping and
     * scrolling of overflowing text.
     */
    private final String longText = "测试文案1\n测试文案2\n测试文案3\n测试文案4\n测试文案5\n测试文案6\n测试文案超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长超长\n1231313131313";
    /**
     * Icon-font string resources. The array runs in parallel with iconNames: position i of each
     * describes the same icon, so both arrays need the same length and order.
     */
    Integer[] iconResIds = new Integer[]{R.string.icon_bag1, R.string.icon_bag2, R.string.icon_person2, R.string.icon_chair, R.string.icon_person1, R.string.icon_alipay, R.string.icon_wechatzone, R.string.icon_link, R.string.icon_wechat, R.string.icon_weibo, R.string.icon_selected, R.string.icon_money, R.string.icon_unselect, R.string.icon_next, R.string.icon_logo, R.string.icon_qq, R.string.icon_back, R.string.icon_order, R.string.icon_wifi, R.string.icon_message2, R.string.icon_refresh, R.string.icon_yes, R.string.icon_font, R.string.icon_circle, R.string.icon_pj_cancel, R.string.icon_service, R.string.icon_alerm, R.string.icon_delete, R.string.icon_delete_page, R.string.icon_close, R.string.icon_wechat2, R.string.icon_weibo2, R.string.icon_people_new, R.string.icon_home_new, R.string.icon_bag_new, R.string.icon_path, R.string.icon_circle_dot, R.string.icon_eagle, R.string.icon_service2, R.string.icon_shopping, R.string.icon_more, R.string.icon_off, R.string.icon_on, R.string.icon_search, R.string.icon_transfer, R.string.icon_down, R.string.icon_shopping2, R.string.icon_up, R.string.icon_more2, R.string.icon_adr_delete, R.string.icon_adr_edit, R.string.icon_remark, R.string.icon_location, R.string.icon_gift, R.string.icon_myorder, R.string.icon_car, R.string.icon_wallet, R.string.icon_message, R.string.icon_set, R.string.icon_pingtuan, R.string.icon_back_step, R.string.icon_dot_sel, R.string.icon_dot_def, R.string.icon_refunding, R.string.icon_qrcode, R.string.icon_query, R.string.icon_code, R.string.icon_scan, R.string.icon_category, R.string.icon_cut, R.string.icon_add, R.string.icon_alert, R.string.icon_ct_order, R.string.icon_ct_not_order, R.string.icon_ct_soldout, R.string.icon_ct_processing, R.string.icon_ct_paid};
    /**
     * Display names shown under each icon in the spinner. They are looked up by adapter position
     * in iconResIds, so a shorter array would throw on the last rows.
     */
    private String[] iconNames = new String[]{"icon_bag1", "icon_bag2", "icon_person2", "icon_chair", "icon_person1", "icon_alipay", "icon_wechatzone", "icon_link", "icon_wechat", "icon_weibo", "icon_selected", "icon_money", "icon_unselect", "icon_next", "icon_logo", "icon_qq", "icon_back", "icon_order", "icon_wifi", "icon_message2", "icon_refresh", "icon_yes", "icon_font", "icon_circle", "icon_pj_cancel", "icon_service", "icon_alerm", "icon_delete", "icon_delete_page", "icon_close", "icon_wechat2", "icon_weibo2", "icon_people_new", "icon_home_new", "icon_bag_new", "icon_path", "icon_circle_dot", "icon_eagle", "icon_service2", "icon_shopping", "icon_more", "icon_off", "icon_on", "icon_search", "icon_transfer", "icon_down", "icon_shopping2", "icon_up", "icon_more2", "icon_adr_delete", "icon_adr_edit", "icon_remark", "icon_location", "icon_gift", "icon_myorder", "icon_car", "icon_wallet", "icon_message", "icon_set", "icon_pingtuan", "icon_back_step", "icon_dot_sel", "icon_dot_def", "icon_refunding", "icon_qrcode", "icon_query", "icon_code", "icon_scan", "icon_category", "icon_cut", "icon_add", "icon_alert", "icon_ct_order", "icon_ct_not_order", "icon_ct_soldout", "icon_ct_processing", "icon_ct_paid"};
    /**
     * Transition ids compared against animType in finish(). They equal the button indices produced
     * from transitionNames.
     */
    private final int animLeftIn = 0;
    private final int animTopIn = 1;
    private final int animFadeIn = 2;
    private final int animDrawrollTopIn = 3;
    private final int animDrawrollBottomIn = 4;
    private final int animDrawrollMiddleIn = 5;
    private final int animHyperspaceIn = 6;
    /**
     * Labels for the picker demo, in the order of the cases 0 to 5 in addMediaPickerSection.
     */
    private String[] uploadNames = new String[]{"选择5张图片，保留选中状态", "选择图片并上传", "选择视频", "选择单张图片上传", "选择单张图片不上传", "缓存的本地图片上传"};
    /**
     * Latest image paths from a request with code 66. The field is null until the first result and
     * is passed back to the pickers as the current selection.
     */
    ArrayList<String> pickedImages;
    /**
     * Latest video paths from a request with code 69, passed to the video picker as its current
     * selection.
     */
    private ArrayList<String> pickedVideos;
    private String[] serviceNames = new String[]{"跳转客服", "注销客服", "获取客服用户名和密码", "跳转公网网页客服", "跳转stage网页客服"};
    /**
     * Four test pages that cross http and https both in the link and in the page itself, each
     * opened through Navigator2.
     */
    private String[] testUrls = new String[]{"http://web.shop.example/testhttps.html", "http://web.shop.example/testhttp.html", "https://web.shop.example/testhttps.html", "https://web.shop.example/testhttp.html"};
    /**
     * LoadingView demo labels, indexed like the cases in addLoadingViewSection.
     */
    private String[] loadingNames = new String[]{"showLoading", "showLoading(msg)", "showMessage(msg,onClick)", "showView(view)", "无收获地址", "无网络（老版）", "无网络（新版）", "无搜索", "无购物车", "无订单", "无消息", "showMessage(msg,onClick,true)"};
    /**
     * Instance used for DebugHelper's non-static update tests; the static dialog helper is called
     * on the class.
     */
    DebugHelper debugHelper = new DebugHelper();
    /**
     * HomeTitleView demo labels, indexed like the cases in addTitleViewSection.
     */
    private String[] titleNames = new String[]{"显示title", "隐藏title", "显示购物车", "隐藏购物车", "显示底线", "隐藏底线", "显示搜索样式", "显示标题样式", "背景设置#999999","背景设置错误sfsf","切换购物车和title字体颜色","购物车和title字体颜色设置错误"};

    /**
     * Routes on the "type" extra. The null check keeps type at 0, so an intent without extras
     * still builds the list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        switch (type) {
            case 0:
                setupContent();
                break;
            case 1:
                subscribeScreenShot();
                break;
            default:
                break;
        }
    }

    /**
     * Plays an animation from two files on local storage: a JSON description and an image folder.
     * Both must exist before anything loads; if either is missing, the opened stream is closed and
     * a toast reports that the animation is not ready.
     */
    private void subscribeScreenShot() {
        LottieAnimationView actionView = new LottieAnimationView(context);
        // The animation view is set as the whole screen before the files are checked, so the
        // failure path leaves an empty view.
        setContentView(actionView);
        File json = new File(ClipboardUtils.getSecondFloorJsonPath());
        File pds = new File(ClipboardUtils.getSecondFloorImagesPath());
        // Stays null when the JSON file is absent or cannot be opened; the check below treats both
        // the same way.
        FileInputStream fis = null;
        try {
            if (json.exists()) {
                fis = new FileInputStream(json);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (null == fis || !pds.exists()) {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ToastUtils.show(baseActivity, "动画未准备好");
            return;
        }
        // Copied to a final local so the anonymous delegate can capture it.
        final String path = pds.getAbsolutePath();
        // Lottie asks this delegate for every image the composition names. Each image is decoded
        // from the folder path joined with the asset's file name.
        actionView.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset doc) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = true;
                // DENSITY_DEFAULT is the 160 dpi baseline, declared as the density of the source
                // files.
                options.inDensity = DisplayMetrics.DENSITY_DEFAULT;

                return BitmapFactory.decodeFile(path + File.separator + doc.getFileName(), options);
            }
        });
        // CENTER_CROP fills the full-screen view and trims whichever dimension overflows.
        actionView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Parsing runs asynchronously; the view gets its composition only in the callback.
        LottieComposition.Factory.fromInputStream(fis, new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                actionView.setVisibility(View.VISIBLE);
                actionView.setComposition(composition);
                // Playback starts 1 * 1000 = 1000 ms after the composition is set.
                actionView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        actionView.playAnimation();
                    }
                }, 1 * 1000);
            }
        });
    }

    /**
     * Builds the widget list when the "animType" extra is -1 or absent; any other value shows a
     * plain green view instead.
     */
    private void setupContent() {
        animType = getIntent().getIntExtra("animType", -1);
        // Created before the branch so the dialog demo and onDestroy always find it non-null in
        // this mode.
        loadingDialog = new AlertDialog.Builder(context).create();
        if (animType == -1) {
            listView = new ListView(this);
            listView.setBackgroundColor(getResources().getColor(R.color.white));
            setContentView(listView);

            // Sections are appended in the order of the calls below, which is their top-to-bottom
            // order in the list. addJPushSection runs first because it sets
            // notificationStatusView, which onResume reads.
            contentAdapter = new ViewListAdapter();

            addJPushSection();
            addTitleViewSection();
            addDotsLoadingSection();
            addIconSection();
            addLinearLayoutSection();
            addBadgeSection();
            addPageTransitionSection();
            addDialogSection();
            addSquareLayoutSection();
            addMediaPickerSection();
            addServiceSection();
            addHttpSection();
            addLoadingViewSection();
            addShoppingCartSection();
            addGlideSection();
            addSimplifySpanSection();

            // The adapter is attached only after every section has added its views.
            listView.setAdapter(contentAdapter);
        } else {
            View view = new View(this);
            view.setBackgroundColor(getResources().getColor(R.color.green));
            setContentView(view);
        }
    }

    /**
     * Shows each icon-font glyph in a Spinner drop-down, reusing the wgt_btn_b_layout row with the
     * icon above its name.
     */
    private void addIconSection() {
        contentAdapter.addItem(createTitleView("IconTextView与Iconfont(点击可下拉，图标下显示R.string.*的*)"));
        Spinner spinner = new Spinner(this);
        // Arrays.asList gives the adapter a fixed-size view of iconResIds, so positions match
        // array indices.
        spinner.setAdapter(new CommonAdapter<Integer>(context, R.layout.wgt_btn_b_layout, Arrays.asList(iconResIds)) {
            @Override
            public void convert(AdapterViewHolder holder, Integer item, int position) {
                YitIconTextView icon = (YitIconTextView) holder.getView(R.id.wgt_i1);
                // The glyph is 20sp and the name below it 8sp, with 5dp top padding to separate
                // the glyph from the row edge.
                icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                icon.setPadding(0, DensityUtils.dp2px(context, 5), 0, 0);
                // item is an Integer resource id; it unboxes to setText(int), which looks up the
                // string resource holding the glyph.
                icon.setText(item);
                TextView name = (TextView) holder.getView(R.id.tv_text);
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                name.setText(iconNames[position]);
            }
        });
        contentAdapter.addItem(spinner);
    }

    private void addLinearLayoutSection() {
        // 添加按钮A、B组各四个，按钮B显示数字
        LinearLayoutCompat linearLayoutH = createDividerLayout(false);
        // createDividerLayout(false) gives a vertical layout with horizontal lines and (true) a
        // horizontal one with vertical lines, so linearLayoutH stacks the A buttons and
        // linearLayoutV lines up the B buttons in a row.
        LinearLayoutCompat linearLayoutV = createDividerLayout(true);
        // One icon string for each of the four B buttons, indexed by the same i as numTips; both
        // arrays need at least four entries for the loop.
        String[] iconTips = new String[]{getString(R.string.icon_wallet), getString(R.string.icon_gift), getString(R.string.icon_car), getString(R.string.icon_car)};
        String[] numTips = new String[]{"待付款", "待发货", "待收货", "我的订单"};
        for (int i = 0; i < 4; i++) {
            BtnALayout btn1 = new BtnALayout(this);
            btn1.setBackgroundColor(getResources().getColor(R.color.white));
            String left = "左" + i;
            String right = "右" + i;
            btn1.setTexts(left, right);
            linearLayoutH.addView(btn1);

            BtnBLayout btn2 = new BtnBLayout(this);
            btn2.setBackgroundColor(getResources().getColor(R.color.white));
            btn2.setIconAndText(iconTips[i], numTips[i]);
            // Counts run 0 to 3, so the first B button shows a count of zero.
            btn2.setCount(i);
            linearLayoutV.addView(btn2);
            ((LinearLayoutCompat.LayoutParams) btn2.getLayoutParams()).weight = 1;
        }
        contentAdapter.addItem(createTitleView("LinearLayoutCompat与BtnALayout"));
        contentAdapter.addItem(linearLayoutH);
        contentAdapter.addItem(createTitleView("LinearLayoutCompat与BtnBLayout"));
        contentAdapter.addItem(linearLayoutV);
    }

    /**
     * Puts six badges side by side to compare a dot with counts of one to five digits, plus a
     * count in a badge four times the dot size.
     */
    private void addBadgeSection() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // 10dp is used for the dot badge and 17dp for the count badges; b6 gets 4 × 10dp = 40dp.
        int dotSize = DensityUtils.dp2px(context, 10);
        int textSize = DensityUtils.dp2px(context, 17);
        Badge b1 = new Badge(this, dotSize);
        Badge b2 = new Badge(this, textSize);
        Badge b3 = new Badge(this, textSize);
        Badge b4 = new Badge(this, textSize);
        Badge b5 = new Badge(this, textSize);
        Badge b6 = new Badge(this, dotSize * 4);
        // The true flag shows b1 as a plain dot.
        b1.setCountOrDot(1, true);
        b2.setCount(1);
        b3.setCount(11);
        b4.setCount(111);
        b5.setCount(11111);
        b6.setCount(11);
        linearLayout.addView(b1);
        linearLayout.addView(b2);
        linearLayout.addView(b3);
        linearLayout.addView(b4);
        linearLayout.addView(b5);
        linearLayout.addView(b6);

        contentAdapter.addItem(createTitleView("Badge测试"));
        contentAdapter.addItem(linearLayout);
    }

    /**
     * Each button starts a fresh copy of this screen and finishes the current one, so the exit
     * animation picked in finish() plays for that index.
     */
    private void addPageTransitionSection() {
        int padding = DensityUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup autoSwitchLineViewGroup = new AutoSwitchLineViewGroup(this);
        autoSwitchLineViewGroup.setPadding(padding, padding, 0, padding);
        for (int i = 0; i < transitionNames.length; i++) {
            Button button = createButton(transitionNames[i]);
            button.setTag(i);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This local shadows the type field; it holds the button's index from 0 to 6.
                    int type = (int) v.getTag();
                    // Must be set before finish() below, which reads animType to choose the
                    // transition.
                    animType = type;
                    Intent intent = new Intent(WidgetDebugActivity.this, WidgetDebugActivity.class);
                    // NEW_TASK starts the new copy from a task flag instead of a plain in-task
                    // push.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    WidgetDebugActivity.this.startActivity(intent);
                    WidgetDebugActivity.this.finish();
                }
            });
            autoSwitchLineViewGroup.addView(button);
        }
        contentAdapter.addItem(createTitleView("页面切换动画（外层布局控件：AutoSwitchLineViewGroup）"));
        contentAdapter.addItem(autoSwitchLineViewGroup);
    }

    /**
     * overridePendingTransition has to follow finish() to affect this exit. Each case pairs an
     * enter and an exit animation; for cases 3 to 6 the enter animation is "hold", so the incoming
     * page stays still while this one animates out. With animType -1 the default transition is
     * kept.
     */
    @Override
    public void finish() {
        super.finish();
        switch (animType) {
            case animLeftIn:
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case animTopIn:
                overridePendingTransition(R.anim.slide_top_in, R.anim.slide_bottom_out);
                break;
            case animFadeIn:
                overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
                break;
            case animDrawrollTopIn:
                overridePendingTransition(R.anim.hold, R.anim.drawroll_top_out);
                break;
            case animDrawrollBottomIn:
                overridePendingTransition(R.anim.hold, R.anim.drawroll_bottom_out);
                break;
            case animDrawrollMiddleIn:
                overridePendingTransition(R.anim.hold, R.anim.drawroll_middle_scale_out);
                break;
            case animHyperspaceIn:
                overridePendingTransition(R.anim.hold, R.anim.hyperspace_out);
                break;
            default:
                break;
        }
    }

    /**
     * One button per dialogNames entry; the click switch on the tag picks a dialog variant. Most
     * variants use AlertDialog.Builder with different mixes of title, content, buttons and cancel
     * behaviour.
     */
    private void addDialogSection() {
        int padding = DensityUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup dialogGroup = new AutoSwitchLineViewGroup(this);
        dialogGroup.setPadding(padding, padding, 0, padding);
        for (int i = 0; i < dialogNames.length; i++) {
            Button button = createButton(dialogNames[i]);
            button.setTag(i);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Final so the dismiss listener in case 4 can capture it and show the button's
                    // index.
                    final int type = (int) v.getTag();
                    switch (type) {
                        case 0://加载框
                            // Cases 0 and 1 share the single loadingDialog field. hide() keeps the
                            // dialog object, so it can be shown again.
                            loadingDialog.show();
                            break;
                        case 1:
                            loadingDialog.hide();
                            break;
                        case 2:
                            new AlertDialog.Builder(context).setTitleAndContent("显示内容1", "显示内容2").setLeftButtonText((CharSequence) "按钮2").setLeftButtonClickListener(new AlertDialog.OnButtonClickListener() {
                                @Override
                                public void click(android.app.Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setRightButtonText((CharSequence) "OK按钮").setRightButtonClickListener(new AlertDialog.OnButtonClickListener() {
                                @Override
                                public void click(android.app.Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false).setCanceledOnTouchOutside(false).create().show();
                            break;
                        case 3:
                            new AlertDialog.Builder(context).setContent(longText).setRightButtonText((CharSequence) "OK按钮").setRightButtonClickListener(new AlertDialog.OnButtonClickListener() {
                                @Override
                                public void click(android.app.Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false).setCanceledOnTouchOutside(false).create().show();
                            break;
                        case 4:
                            // Left at the builder's default cancel behaviour, so this dialog can
                            // be cancelled, and every dismissal toasts the index followed by a
                            // space (here "4 ").
                            new AlertDialog.Builder(context).setContent(longText).setOnDismissListener(new AlertDialog.OnDismissListener() {
                                @Override
                                public void onDismiss(android.app.Dialog dialog) {
                                    ToastUtils.showText(type + " ");
                                }
                            }).create().show();
                            break;
                        case 5:
                            // No buttons and not cancelable, so nothing in this dialog's setup
                            // closes it.
                            new AlertDialog.Builder(context).setContent(longText).setCancelable(false).setCanceledOnTouchOutside(false).create().show();
                            break;
                        case 6:
                            new AlertDialog.Builder(context).setContent(longText).setRightButtonText((CharSequence) "OK按钮").setRightButtonClickListener(new AlertDialog.OnButtonClickListener() {
                                @Override
                                public void click(android.app.Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false).setCanceledOnTouchOutside(false).create().show();
                            break;
                        case 7:
                            new AlertDialog.Builder(context).setContent(longText).setRightButtonText((CharSequence) "好").setRightButtonClickListener(new AlertDialog.OnButtonClickListener() {
                                @Override
                                public void click(android.app.Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false).setCanceledOnTouchOutside(false).create().show();
                            break;
                        case 8:
                            new AlertDialog.Builder(context).setTitle("标题标题").setContent(longText).setRightButtonText((CharSequence) "OK按钮").setRightButtonClickListener(new AlertDialog.OnButtonClickListener() {
                                @Override
                                public void click(android.app.Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false).setCanceledOnTouchOutside(false).create().show();
                            break;
                        case 9:
                            new AlertDialog.Builder(context).setTitle("标题标题").setContent("文案，提示").setLeftButtonText((CharSequence) "按钮").setLeftButtonClickListener(new AlertDialog.OnButtonClickListener() {
                                @Override
                                public void click(android.app.Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setRightButtonText((CharSequence) "OK按钮").setRightButtonClickListener(new AlertDialog.OnButtonClickListener() {
                                @Override
                                public void click(android.app.Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false).setCanceledOnTouchOutside(false).create().show();
                            break;
                        case 10:
                            new AlertDialog.Builder(context).setTitle("标题标题").setRightButtonText((CharSequence) "OK按钮").setLeftButtonClickListener(new AlertDialog.OnButtonClickListener() {
                                @Override
                                public void click(android.app.Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false).setCanceledOnTouchOutside(false).create().show();
                            break;
                        case 11:
                            new AlertDialog.Builder(context).setContent("这是一个不能取消的弹窗").setRightButtonText((CharSequence) "OK按钮").setRightButtonClickListener(new AlertDialog.OnButtonClickListener() {
                                @Override
                                public void click(android.app.Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false).setCanceledOnTouchOutside(false).create().show();
                            break;
                        case 12:
                            // Below API 11 (HONEYCOMB) the update prompt opens as a web page
                            // through openAppUpdate; otherwise the DebugHelper static dialog is
                            // shown with version, notes, title and a two-line decline text.
                            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                                openAppUpdate(WidgetDebugActivity.this, "1.0.0", "更新1.0.0\n不更新1.0.0\n我是更新日志", "http://web.shop.example/mobileapp/download/android", false);
                            } else {
                                DebugHelper.showMeiTuanUpdateDialog(WidgetDebugActivity.this, "1.0.0", "更新1.0.0\n不更新1.0.0\n我是更新日志", "测试标题", "没有，谢谢\n啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊", new AlertDialog.OnButtonClickListener() {
                                    @Override
                                    public void click(android.app.Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }, true, true);
                            }
                            break;
                        case 13:
                            // Delegates to the DebugHelper instance with a version, notes and
                            // download address.
                            debugHelper.testForceUpdateInfoWithArgs(WidgetDebugActivity.this, "1.0.0", "更新1.0.0\n不更新1.0.0\n我是更新日志", "https://web.shop.example/mobileapp/download/android");
                            break;
                        case 14:
                            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                                openAppUpdate(WidgetDebugActivity.this, "", "我是更新日志", "https://web.shop.example/mobileapp/download/android", false);
                            } else {
                                DebugHelper.showMeiTuanUpdateDialog(WidgetDebugActivity.this, "", "我是更新日志", "测试标题", "没有，谢谢\n啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊", new AlertDialog.OnButtonClickListener() {
                                    @Override
                                    public void click(android.app.Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }, false, false);
                            }
                            break;
                        case 15:
                            debugHelper.testActivityUpdateNoForce(WidgetDebugActivity.this);
                            break;
                        case 16:
                            // Supplies a custom DialogContentView whose initView first calls
                            // super, so the base views exist before the text and the single left
                            // button are set on them.
                            new AlertDialog.Builder(context).setContentView((DialogContentView) new DialogContentView(WidgetDebugActivity.this) {
                                @Override
                                public void initView() {
                                    super.initView();
                                    setTextContent("这是一个只有一个左按钮的弹窗！").setOneBtnLeftTextContent("点我取消").setOneBtnLeftClickListener(new AlertDialog.OnButtonClickListener() {
                                        @Override
                                        public void click(android.app.Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }).create().show();
                            break;
                        case 17:
                            // Same as case 16 but with a single right button.
                            new AlertDialog.Builder(context).setContentView((DialogContentView) new DialogContentView(WidgetDebugActivity.this) {
                                @Override
                                public void initView() {
                                    super.initView();
                                    setTextContent("这是一个只有一个右按钮的弹窗！").setOneBtnRightTextContent("点我确定").setOneBtnRightClickListener(new AlertDialog.OnButtonClickListener() {
                                        @Override
                                        public void click(android.app.Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }).create().show();
                            break;
                        default:
                            break;
                    }
                }
            });
            dialogGroup.addView(button);
        }
        contentAdapter.addItem(createTitleView("对话框测试（外层布局控件：AutoSwitchLineViewGroup）"));
        contentAdapter.addItem(dialogGroup);
    }

    /**
     * 生成一个按钮
     */
    private Button createButton(String text) {
        // 5dp padding on all four sides keeps the labels compact inside the wrapping button
        // groups.
        Button button = new Button(context);
        int padding = DensityUtils.dp2px(context, 5);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        return button;
    }

    /**
     * Five square layouts in one horizontal row. Each takes a weight of i + 1, so spare width is
     * split 1:2:3:4:5 and, since each view is square, heights grow with the widths.
     */
    private void addSquareLayoutSection() {
        int[] ids = new int[]{R.color.bar_grey, R.color.red, R.color.bg_lightgray, R.color.bar_grey, R.color.black};
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < ids.length; i++) {
            SquareRelativeLayout squareRelativeLayout = new SquareRelativeLayout(context);
            // Added before setting the weight because the LinearLayout.LayoutParams cast below
            // only holds once the parent has assigned parameters.
            linearLayout.addView(squareRelativeLayout);
            ((LinearLayout.LayoutParams) squareRelativeLayout.getLayoutParams()).weight = i + 1;
            squareRelativeLayout.setBackgroundColor(getResources().getColor(ids[i]));
        }
        contentAdapter.addItem(createTitleView("SquareRelativeLayout方形布局"));
        contentAdapter.addItem(linearLayout);
    }

    /**
     * Launches the picker variants. Image requests use code 66 and video requests 69;
     * onActivityResult relies on these values to tell the results apart.
     */
    private void addMediaPickerSection() {
        int padding = DensityUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup uploadGroup = new AutoSwitchLineViewGroup(this);
        uploadGroup.setPadding(padding, padding, 0, padding);
        for (int i = 0; i < uploadNames.length; i++) {
            Button button = createButton(uploadNames[i]);
            button.setTag(i);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int type = (int) v.getTag();
                    switch (type) {
                        case 0:
                            // Cases 0 and 1 allow up to 5 images and pass pickedImages as the
                            // preselection, so earlier picks stay selected; before any result the
                            // preselection is null.
                            PhotoPickerModuleEntry.openPhotoPicker3(baseActivity, 66, pickedImages, null, 5);
                            break;
                        case 1:
                            PhotoPickerModuleEntry.openPhotoPicker4(baseActivity, 66, pickedImages, null, 5);
                            break;
                        case 2:
                            PhotoPickerModuleEntry.openVideoPicker1(baseActivity, 69, pickedVideos);
                            break;
                        case 3:
                            PhotoPickerModuleEntry.openPhotoPicker2(baseActivity, 66, pickedImages);
                            break;
                        case 4:
                            PhotoPickerModuleEntry.openPhotoPickerWithoutUpload(baseActivity, 66, pickedImages);
                            break;
                        case 5:
                            // Skips picking and uploads the images from the last result, tagged
                            // with the app's upload channel constant.
                            PhotoPickerModuleEntry.openPhotoUploadWithoutPicker(baseActivity, 66, PhotoUploadEntry.UPLOAD_CLIENT_CHANNEL_APP, pickedImages);
                            break;
                    }
                }
            });
            uploadGroup.addView(button);
        }
        contentAdapter.addItem(createTitleView("图片选择（支持上传）视频选择组件"));
        contentAdapter.addItem(uploadGroup);
    }

    /**
     * Builds one button per serviceNames entry, each tagged with its index for the click switch.
     */
    private void addServiceSection() {
        int padding = DensityUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup serviceGroup = new AutoSwitchLineViewGroup(this);
        serviceGroup.setPadding(padding, padding, 0, padding);
        for (int i = 0; i < serviceNames.length; i++) {
            Button button = createButton(serviceNames[i]);
            button.setTag(i);
            serviceGroup.addView(button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int type = (int) v.getTag();
                    switch (type) {
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        contentAdapter.addItem(createTitleView("客服相关"));
        contentAdapter.addItem(serviceGroup);
    }

    /**
     * Each button shows its URL as its label and opens it through Navigator2 using the clicked
     * view's context.
     */
    private void addHttpSection() {
        int padding = DensityUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup httpGroup = new AutoSwitchLineViewGroup(this);
        httpGroup.setPadding(padding, padding, 0, padding);
        for (int i = 0; i < testUrls.length; i++) {
            Button button = createButton(testUrls[i]);
            // Captured per iteration as a final local, so each listener opens its own URL.
            final String url = testUrls[i];
            httpGroup.addView(button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator2.build(url).navigate(v.getContext());
                }
            });
        }
        contentAdapter.addItem(createTitleView("网页http，https混合模式测试"));
        contentAdapter.addItem(httpGroup);
    }

    /**
     * One LoadingView, at least 300dp tall with centred content, is placed below a button group;
     * each button switches it to another state.
     */
    private void addLoadingViewSection() {
        LoadingView loadingView = new LoadingView(context);
        loadingView.setMinimumHeight(DensityUtils.dp2px(context, 300));
        loadingView.setGravity(Gravity.CENTER);

        int padding = DensityUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup loadingGroup = new AutoSwitchLineViewGroup(this);
        loadingGroup.setPadding(padding, padding, 0, padding);
        for (int i = 0; i < loadingNames.length; i++) {
            Button button = createButton(loadingNames[i]);
            button.setTag(i);
            loadingGroup.addView(button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int type = (int) v.getTag();
                    switch (type) {
                        case 0:
                            // The null cast picks the CharSequence overload of showLoading, which
                            // the other cases call with text.
                            loadingView.showLoading((CharSequence) null);
                            break;
                        case 1:
                            loadingView.showLoading((CharSequence) "我是文案我是文案我是文案我是文案我是文案我是文案");
                            break;
                        case 2:
                            loadingView.showMessage("我是文案我是文案我是文案我是文案我是文案我是文案", "", true, null);
                            break;
                        case 3:
                            // Cases 3 and 5 inflate the same no-network layout; case 6 uses the
                            // newer one. Inflating with a null parent and attach=false returns the
                            // bare root view for showView.
                            loadingView.showView(LayoutInflater.from(WidgetDebugActivity.this).inflate(R.layout.layout_common_no_net, null, false));
                            break;
                        case 4:
                            loadingView.showLoading((CharSequence) "无收获地址");
                            break;
                        case 5:
                            loadingView.showView(LayoutInflater.from(WidgetDebugActivity.this).inflate(R.layout.layout_common_no_net, null, false));
                            break;
                        case 6:
                            loadingView.showView(LayoutInflater.from(WidgetDebugActivity.this).inflate(R.layout.layout_common_no_net_new, null, false));
                            break;
                        case 7:
                            loadingView.showLoading((CharSequence) "无搜索结果");
                            break;
                        case 8:
                            // Cases 4 and 7 to 10 reuse showLoading with an empty-state message
                            // instead of a dedicated empty view.
                            loadingView.showLoading((CharSequence) "购物车竟然是空的\n快去剁手吧");
                            break;
                        case 9:
                            loadingView.showLoading((CharSequence) "无订单");
                            break;
                        case 10:
                            loadingView.showLoading((CharSequence) "无消息");
                            break;
                        case 11:
                            loadingView.showMessage("我是文案我是文案我是文案我是文案我是文案我是文案", "", true, null);
                            break;
                        default:
                            loadingView.showLoading((CharSequence) null);
                            break;
                    }
                }
            });
        }
        contentAdapter.addItem(createTitleView("LoadingView测试"));
        contentAdapter.addItem(loadingGroup);
        // Added last so the demo view sits below its control buttons.
        contentAdapter.addItem(loadingView);
    }

    /**
     * Section header: 14sp white text on bar_grey with 10dp padding on every side except the
     * right.
     */
    private View createTitleView(String title) {
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = DensityUtils.dp2px(context, 10);
        titleView.setBackgroundColor(getResources().getColor(R.color.bar_grey));
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setPadding(padding, padding, 0, padding);
        return titleView;
    }

    /**
     * horizontal=true gives a row with a vertical line drawable between children only, inset by
     * 10dp at both ends. false gives a column with a horizontal line drawable before, between and
     * after its children.
     */
    private LinearLayoutCompat createDividerLayout(boolean horizontal) {
        LinearLayoutCompat linearLayoutH = new LinearLayoutCompat(this);
        linearLayoutH.setOrientation(horizontal ? LinearLayoutCompat.HORIZONTAL : LinearLayoutCompat.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(context, horizontal ? R.drawable.line_v_linearlayoutcompat : R.drawable.line_h_linearlayoutcompat);
        linearLayoutH.setDividerDrawable(divider);
        if (horizontal) {
            linearLayoutH.setShowDividers(LinearLayoutCompat.SHOW_DIVIDER_MIDDLE);
            linearLayoutH.setDividerPadding(DensityUtils.dp2px(context, 10));
        } else {
            linearLayoutH.setShowDividers(LinearLayoutCompat.SHOW_DIVIDER_BEGINNING | LinearLayoutCompat.SHOW_DIVIDER_MIDDLE | LinearLayoutCompat.SHOW_DIVIDER_END);
        }
        return linearLayoutH;
    }

    /**
     * 演示{@link ActivityResultUtils}的使用
     * <p>
     * 1.复写onActivityResult，调用{@link ActivityResultUtils#onActivityResult(int, int, Intent, ActivityResultUtils.ResultCallback)}
     * 2.{@link ActivityResultUtils.ResultCallback}中处理取消、异常和返回结果，按请求码区分图片(66)和视频(69)
     * 3.记录返回的图片和视频
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback receives only the request code and the path list. Results with code 66
        // replace pickedImages and those with 69 replace pickedVideos; any other code is ignored.
        // Errors become a toast.
        ActivityResultUtils.onActivityResult(requestCode, resultCode, data, new ActivityResultUtils.ResultCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(@NonNull String message) {
                ToastUtils.show(baseActivity, message);
            }

            @Override
            public void onResult(int requestCode, @NonNull ArrayList<String> pickerData) {
                if (requestCode == 66) {
                    pickedImages = pickerData;
                    ToastUtils.show(baseActivity, joinList(pickedImages));
                } else if (requestCode == 69) {
                    pickedVideos = pickerData;
                    ToastUtils.show(baseActivity, joinList(pickedVideos));
                }
            }
        });
    }

    /**
     * Joins the paths with a comma after every item, so ["a", "b"] becomes "a,b,". When
     * ListUtils.isEmpty reports the list empty, the result is "".
     */
    private String joinList(ArrayList<String> list) {
        String result = "";
        if (!ListUtils.isEmpty(list)) {
            for (String item : list) {
                result += item + ",";
            }
        }
        return result;
    }

    /**
     * The first cart view is added as a list item with the list's sizing; the second is wrapped at
     * a fixed 100dp square to compare sizes.
     */
    private void addShoppingCartSection() {
        ShoppingCartView shoppingCartView = new ShoppingCartView(this);
        shoppingCartView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        LinearLayout linearLayout = new LinearLayout(this);
        ShoppingCartView shoppingCartView2 = new ShoppingCartView(this);
        shoppingCartView2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        linearLayout.addView(shoppingCartView2, new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 100), DensityUtils.dp2px(context, 100)));

        contentAdapter.addItem(createTitleView("ShoppingCartView测试"));
        contentAdapter.addItem(shoppingCartView);
        contentAdapter.addItem(linearLayout);

        // The button switches login state: a logged-in user is logged out, otherwise the login
        // call runs, so the cart count can be checked in both states.
        Button button = createButton("登录/注销情况下测试购物车数量");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserIntent.checkoutIsUserLogin()) {
                    UserIntent.logout();
                } else {
                    UserIntent.denglu();
                }
            }
        });
        contentAdapter.addItem(button);
    }

    /**
     * Shows an animated GIF in a 100dp square ImageView; asGif() makes Glide decode it as an
     * animated drawable rather than a still image.
     */
    private void addGlideSection() {
        LinearLayout linearLayout = new LinearLayout(this);
        ImageView imageView = new ImageView(this);
        int width = DensityUtils.dp2px(this, 100);
        linearLayout.addView(imageView, new LinearLayout.LayoutParams(width, width));
        contentAdapter.addItem(createTitleView("Glide加载Gif"));
        contentAdapter.addItem(linearLayout);

        String url = "http://img.lanrentuku.com/img/allimg/1212/5-121204193R6.gif";
        // DiskCacheStrategy.DATA stores only the downloaded original data in the disk cache, not
        // resized results.
        Glide.with(baseActivity).asGif().load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }

    /**
     * Prepends a rounded label span to a long product title, limited to two lines with an ellipsis
     * at the end, to check how the label and the truncation fit together.
     */
    private void addSimplifySpanSection() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setPadding(20,20,20,20);
        TextView textView = new TextView(this);
        // Parses "#333333" with the same string as fallback, so the label background is that grey
        // either way.
        int bgColor = ListUtils.parseColorOrDefault("#333333", "#333333");
        cn.iwgang.simplifyspan.SimplifySpanBuild builder = new cn.iwgang.simplifyspan.SimplifySpanBuild(" 原始商品aaaaaaaafdsfaswd名sdfsfdsfsadf称大发副科级地方了多sdfdfsfsfdsdfdfdf久发生看到肌肤健康四大发");
        cn.iwgang.simplifyspan.unit.SpecialLabelUnit tag1 = new cn.iwgang.simplifyspan.unit.SpecialLabelUnit("YOOX", Color.WHITE, DensityUtils.sp2px(context,11), bgColor);
        // Corner radius and padding are both 3dp; the gravity value 2 is passed through to the
        // span unit as given.
        tag1.setLabelBgRadius(DensityUtils.dp2px(this, 3)).setPadding(DensityUtils.dp2px(this, 3)).setGravity(2);
        builder.appendToFirst(tag1);
        textView.setText(builder.build());
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(2);
        // Line spacing of 0 extra pixels with a 1.2 multiplier, so each line is 1.2 times the
        // font's normal height.
        textView.setLineSpacing(0,1.2f);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
        textView.setTextColor(ListUtils.parseColor("#333333"));
        linearLayout.addView(textView);
        contentAdapter.addItem(createTitleView("SimpliySpan"));
        contentAdapter.addItem(linearLayout);
    }

    /**
     * The null check is needed because the label exists only after addJPushSection has run, which
     * never happens in animation mode or the green-view mode while onResume still runs.
     */
    private void updateNotificationStatus() {
        if (notificationStatusView != null) {
            // Reads the system notification switch for this app each time, so the label follows
            // changes made in system settings.
            boolean status = NotificationUtils.areNotificationsEnabled(this);
            notificationStatusView.setText("通知开关状态：" + (status ? "开" : "关"));
        }
    }

    /**
     * Runs after returning from the notification settings screen, so the status label shows any
     * change made there.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateNotificationStatus();
    }

    /**
     * Inflates a form with title, message, link and delay fields, a settings button and a send
     * button, plus the notification status label.
     */
    private void addJPushSection() {
        contentAdapter.addItem(createTitleView("极光推送测试"));
        View jpushDebugView = LayoutInflater.from(this).inflate(R.layout.layout_debug_jpush, null, false);
        EditText jpushTitle = jpushDebugView.findViewById(R.id.et_debug_jpush_title);
        EditText jpushMessage = jpushDebugView.findViewById(R.id.et_debug_jpush_message);
        EditText jpushUrl = jpushDebugView.findViewById(R.id.et_debug_jpush_url);
        EditText jpushDelay = jpushDebugView.findViewById(R.id.et_debug_jpush_delay);
        // Stored in a field so onResume can refresh it later.
        notificationStatusView = jpushDebugView.findViewById(R.id.tv_debug_notification_status);
        Button jpushBtnSetting = jpushDebugView.findViewById(R.id.btn_debug_gonna_setting);
        Button jpushBtnSend = jpushDebugView.findViewById(R.id.tv_debug_jpush_send);


        jpushBtnSetting.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                // The settings screen is only opened on API 21 (LOLLIPOP) or higher. The package
                // extra points it at this app's own notification settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);
                }
            }
        });

        jpushBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = jpushTitle.getText().toString();
                String message = jpushMessage.getText().toString();
                String url = jpushUrl.getText().toString();
                // Blank or non-numeric input makes parseInt throw, which falls back to 0 and means
                // an immediate notification.
                int delay = 0;
                try {
                    delay = Integer.parseInt(jpushDelay.getText().toString().trim());
                } catch (Exception e) {
                    delay = 0;
                }
                // A positive value is read as seconds and converted to milliseconds, so "5"
                // schedules the notification after 5000 ms through debugNotificationMillis; zero
                // or a negative value sends it immediately through debugNotificationImmediately.
                if (delay > 0) {
                    PushService.debugNotificationMillis(WidgetDebugActivity.this, delay * 1000, message, url);
                } else {
                    PushService.debugNotificationImmediately(WidgetDebugActivity.this, title, message, url);
                }
            }
        });
        contentAdapter.addItem(jpushDebugView);
        // Fills in the label once at build time as well, since the first onResume comes later.
        updateNotificationStatus();
    }


    /**
     * Places a 45dp-tall, full-width HomeTitleView in the list and adds buttons that call its
     * show, hide and colour methods by index.
     */
    private void addTitleViewSection(){
        int[] ids = new int[]{R.color.bar_grey, R.color.red, R.color.bg_lightgray, R.color.red, R.color.black};
        LinearLayout linearLayout = new LinearLayout(context);
        // Final so the click listeners below can reach it.
        final HomeTitleView homeTitleView = new HomeTitleView(context);

        linearLayout.addView(homeTitleView,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtils.dp2px(context, 45)));
        homeTitleView.setTitle("添加的title文案");
        homeTitleView.setTitleColor("#333333");

        contentAdapter.addItem(createTitleView("HomeTitleView测试"));
        contentAdapter.addItem(linearLayout);

        int padding = DensityUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup titleGroup = new AutoSwitchLineViewGroup(this);
        titleGroup.setPadding(padding, padding, 0, padding);
        for (int i = 0; i < titleNames.length; i++) {
            Button button = createButton(titleNames[i]);
            button.setTag(i);
            titleGroup.addView(button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int type = (int) v.getTag();
                    switch (type) {
                        case 0:
                            homeTitleView.showTitle();
                            break;
                        case 1:
                            homeTitleView.hideTitle();
                            break;
                        case 2:
                            homeTitleView.showCart();
                            break;
                        case 3:
                            homeTitleView.hideCart();
                            break;
                        case 4:
                            homeTitleView.showTitleLine();
                            break;
                        case 5:
                            homeTitleView.hideTitleLine();
                            break;
                        case 6:
                            homeTitleView.showSearch();
                            break;
                        case 7:
                            // Cases 0 and 7 both call showTitle; case 7 uses it to switch back
                            // from the search style of case 6.
                            homeTitleView.showTitle();
                            break;
                        case 8:
                            homeTitleView.setBackgroundColor("#999999");
                            break;
                        case 9:
                            // The button label marks this as the bad-colour case; the string has
                            // no leading '#'.
                            homeTitleView.setBackgroundColor("9996666");
                            break;
                        case 10:
                            homeTitleView.changeColorWithShow();
                            break;
                        case 11:
                            // Case 10 uses the no-argument overload and case 11 passes black
                            // explicitly.
                            homeTitleView.changeColorWithShow("#000000");
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        contentAdapter.addItem(titleGroup);
    }

    /**
     * Places one DotsLoadingView centred in a row, with separate list items to start and stop its
     * animation.
     */
    private void addDotsLoadingSection(){
        contentAdapter.addItem(createTitleView("DostLoadingView测试"));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setGravity(Gravity.CENTER);
        final DotsLoadingView dotsLoadingView = new DotsLoadingView(this);
        linearLayout.addView(dotsLoadingView);
        contentAdapter.addItem(linearLayout);
        Button buttonStart = createButton("启动动画");
        buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dotsLoadingView.startAnimation();
            }
        });
        Button buttonStop = createButton("停止动画");
        buttonStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dotsLoadingView.stopAnimation();
            }
        });
        contentAdapter.addItem(buttonStart);
        contentAdapter.addItem(buttonStop);
    }


    /**
     * Opens the in-app update web page with the version, change notes, download address and a
     * force flag encoded as "1" or "0" query parameters.
     */
    static void openAppUpdate(Context context, String newVersion, String comments, String downloadUrl, boolean isForceUpdate) {
        Navigator2.build("https://web.shop.example/apponly_updateapp.html")
                .withParam("newVersion", newVersion)
                .withParam("comments", comments)
                .withParam("download_url", downloadUrl)
                .withParam("force_update", isForceUpdate ? "1" : "0")
                .navigate(context);
    }

    /**
     * Dismisses the shared loading dialog so its window does not outlive the activity; the null
     * check covers the animation mode, where the dialog is never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }



    @Override
    public String getLegacyPageName() {
        return null;
    }
}
