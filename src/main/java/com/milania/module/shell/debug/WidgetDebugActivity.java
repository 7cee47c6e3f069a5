/*
 * Builds a debug screen whose content depends on the launching intent's "type" extra: 1 plays a
 * Lottie animation read from files on disk, 0 builds a scrolling list of widget test sections, and
 * any other value sets no content. The list path fills one ViewListAdapter through a fixed series
 * of add*Section methods. Each appends a dark title row and then its controls, and the adapter is
 * attached to the ListView only after every section is added. Most buttons carry their array index
 * as a tag, so the shared listener classes receive which entry was pressed. The animType extra
 * read during setup is kept so finish() can choose an exit transition, and picker results return
 * through onActivityResult into pickedPhotos or pickedFiles.
 */
package com.milania.module.shell.debug;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.ViewListAdapter;
import com.milania.common.utils.MediaPickerUtils;
import com.milania.common.utils.SecondFloorUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.AutoSwitchLineViewGroup;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.DotsLoadingView;
import com.milania.common.widgets.LoadingDialog;
import com.milania.common.widgets.LoadingView;
import com.milania.module.shell.R;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.notification.NotificationPermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * UI组件测试页
 */
public class WidgetDebugActivity extends BaseActivity {
    // UI组件测试页面类型：0是该UI组件测试页，1是二楼页面
    private int pageType;

    DebugHelper debugHelper = new DebugHelper();

    /**
     * The label arrays are filled here, before onCreate runs. Each array's length decides how many
     * buttons its section builds, and a label's position is the tag its button carries. Inserting
     * or reordering entries therefore shifts the index every later button hands to its listener.
     */
    public WidgetDebugActivity() {
        pickerNames = new String[]{"选择5张图片，保留选中状态", "选择图片并上传", "选择视频", "选择单张图片上传","选择单张图片不上传","缓存的本地图片上传"};
        serviceNames = new String[]{"跳转客服", "注销客服", "获取客服用户名和密码", "跳转公网网页客服", "跳转stage网页客服"};
        // Four combinations of http and https scheme with two page names, shown as button labels
        // in the mixed-content section.
        testUrls = new String[]{"http://h5app.example/testhttps.html", "http://h5app.example/testhttp.html",
                "https://h5app.example/testhttps.html", "https://h5app.example/testhttp.html"};
        animNames = new String[]{"左出右进", "上出下进", "渐进渐出", "上偏移渐进", "下偏移渐进", "中部放大渐进", "缩放进入外太空出"};
        dialogNames = new String[]{"显示加载框", "隐藏加载框", "dialog1", "dialog2", "dialog可取消消失监听", "dialog不可以取消消失监听", "dialog5", "dialog6", "dialog7", "dialog8", "dialog9", "dialog10", "dialog11", "updateUnForce", "unpdateForce", "updateActivity", "updateActivityForce", "one btn left", "one btn right"};
        loadingNames = new String[]{"showLoading", "showLoading(msg)", "showMessage(msg,onClick)", "showView(view)", "无收货地址", "无网络（老版）", "无网络（新版）", "无搜索", "无购物车", "无订单", "无消息", "showMessage(msg,onClick,true)"};
    }

    private String[] testUrls;
    /**
     * Stays -1 unless setupDebugList reads another value from the intent. finish() handles 0
     * through 6, the same range as the indexes of the seven animNames labels; -1 and anything else
     * fall through to no override.
     */
    private int animType = -1;
    String[] animNames;
    String[] dialogNames;
    private String[] serviceNames;
    private String[] loadingNames;
    private Integer[] iconKeys = {
            R.string.icon_bag1, R.string.icon_bag2, R.string.icon_person2, R.string.icon_chair,
            R.string.icon_person1, R.string.icon_alipay, R.string.icon_wechatzone, R.string.icon_link,
            R.string.icon_wechat, R.string.icon_weibo, R.string.icon_selected, R.string.icon_money,
            R.string.icon_unselect, R.string.icon_next, R.string.icon_logo, R.string.icon_qq,
            R.string.icon_back, R.string.icon_order, R.string.icon_wifi, R.string.icon_message2,
            R.string.icon_refresh, R.string.icon_yes, R.string.icon_font, R.string.icon_circle,
            R.string.icon_pj_cancel, R.string.icon_service, R.string.icon_alerm, R.string.icon_delete,
            R.string.icon_delete_page, R.string.icon_close, R.string.icon_wechat2, R.string.icon_weibo2,
            R.string.icon_people_new, R.string.icon_home_new, R.string.icon_bag_new, R.string.icon_path,
            R.string.icon_circle_dot, R.string.icon_eagle, R.string.icon_service2, R.string.icon_shopping,
            R.string.icon_more, R.string.icon_off, R.string.icon_on, R.string.icon_search,
            R.string.icon_transfer, R.string.icon_down, R.string.icon_shopping2, R.string.icon_up,
            R.string.icon_more2, R.string.icon_adr_delete, R.string.icon_adr_edit, R.string.icon_remark,
            R.string.icon_location, R.string.icon_gift, R.string.icon_myorder, R.string.icon_car,
            R.string.icon_wallet, R.string.icon_message, R.string.icon_set, R.string.icon_pingtuan,
            R.string.icon_back_step, R.string.icon_dot_sel, R.string.icon_dot_def, R.string.icon_refunding,
            R.string.icon_qrcode, R.string.icon_query, R.string.icon_code, R.string.icon_scan,
            R.string.icon_category, R.string.icon_cut, R.string.icon_add, R.string.icon_alert,
            R.string.icon_ct_order, R.string.icon_ct_not_order, R.string.icon_ct_soldout, R.string.icon_ct_processing,
            R.string.icon_ct_paid
    };
    private String[] iconValues = {
            "icon_bag1", "icon_bag2", "icon_person2", "icon_chair", "icon_person1",
            "icon_alipay", "icon_wechatzone", "icon_link", "icon_wechat", "icon_weibo",
            "icon_selected", "icon_money", "icon_unselect", "icon_next", "icon_logo",
            "icon_qq", "icon_back", "icon_order", "icon_wifi", "icon_message2", "icon_refresh",
            "icon_yes", "icon_font", "icon_circle", "icon_pj_cancel", "icon_service",
            "icon_alerm", "icon_delete", "icon_delete_page", "icon_close", "icon_wechat2",
            "icon_weibo2", "icon_people_new", "icon_home_new", "icon_bag_new", "icon_path",
            "icon_circle_dot", "icon_eagle", "icon_service2", "icon_shopping", "icon_more",
            "icon_off", "icon_on", "icon_search", "icon_transfer", "icon_down", "icon_shopping2",
            "icon_up", "icon_more2", "icon_adr_delete", "icon_adr_edit", "icon_remark",
            "icon_location", "icon_gift", "icon_myorder", "icon_car", "icon_wallet",
            "icon_message", "icon_set", "icon_pingtuan", "icon_back_step", "icon_dot_sel",
            "icon_dot_def", "icon_refunding", "icon_qrcode", "icon_query", "icon_code",
            "icon_scan", "icon_category", "icon_cut", "icon_add", "icon_alert",
            "icon_ct_order", "icon_ct_not_order", "icon_ct_soldout", "icon_ct_processing",
            "icon_ct_paid"
    };
    private String[] titleBarNames = {
            "显示title", "隐藏title", "显示购物车", "隐藏购物车", "显示底线", "隐藏底线",
            "显示搜索样式", "显示标题样式", "背景设置#999999", "背景设置错误sfsf",
            "切换购物车和title字体颜色", "购物车和title字体颜色设置错误"
    };
    /**
     * Created only on the list path, when animType is -1.
     */
    ListView listView;

    private String[] pickerNames;

    /**
     * Stays null on the Lottie path and when animType is set, so the add*Section methods may only
     * run after setupDebugList creates it.
     */
    ViewListAdapter adapter;
    /**
     * Built in setupDebugList and dismissed in onDestroy; it is null on the Lottie path, which is
     * why onDestroy checks it.
     */
    LoadingDialog loadingDialog;
    /**
     * Replaced as a whole on each successful picker result with request code 66, not appended to.
     */
    ArrayList<String> pickedPhotos;
    private ArrayList<String> pickedFiles;
    /**
     * Assigned only when the push section is inflated; otherwise null, so
     * refreshNotificationStatus checks it before writing.
     */
    TextView notificationStatusView;


    /**
     * Header row placed above each section: 14sp white text on a dark grey background, with 10dp
     * padding on the top, bottom and left, and none on the right.
     */
    private View createSectionTitle(String title) {
        TextView sectionView = new TextView(this);
        sectionView.setText(title);
        sectionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = ScreenUtils.dp2px(context, 10);
        sectionView.setBackgroundColor(0xff333333);
        sectionView.setTextColor(getResources().getColor(R.color.white));
        sectionView.setPadding(padding, padding, 0, padding);
        return sectionView;
    }

    /**
     * The index tag lets the listener tell which of the seven transitions was chosen. A new
     * listener holding this activity is made for each button. The title is added before the group
     * so it appears above it in the list.
     */
    private void addTransitionSection() {
        int padding = ScreenUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup group = new AutoSwitchLineViewGroup(this);
        group.setPadding(padding, padding, 0, padding);

        for (int i = 0; i < animNames.length; i++) {
            Button button = createButton(animNames[i]);
            button.setTag(i);
            button.setOnClickListener(new AnimationTypeClickListener(this));
            group.addView(button);
        }

        adapter.addView(createSectionTitle("页面切换动画（外层布局控件：AutoSwitchLineViewGroup）"));
        adapter.addView(group);
    }


    /**
     * Shows badges of growing digit count so their widths can be compared. The first uses 10dp and
     * the two-argument setNumber. Counts 1, 11, 111 and 11111 use 17dp. The last shows 11 at four
     * times the 10dp value, so if px10 is 30 it gets 120.
     */
    private void addBadgeSection() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        int px10 = ScreenUtils.dp2px(context, 10);
        int px17 = ScreenUtils.dp2px(context, 17);
        Badge badgeOne = new Badge(this, px10);
        Badge badgeTwo = new Badge(this, px17);
        Badge badgeThree = new Badge(this, px17);
        Badge badgeFour = new Badge(this, px17);
        Badge badgeFive = new Badge(this, px17);
        // Scaled from the converted pixel value rather than converted again, so it stays exactly
        // four times badgeOne's size.
        Badge badgeSix = new Badge(this, 4 * px10);

        badgeOne.setNumber(1, true);
        badgeTwo.setNumber(1);
        badgeThree.setNumber(11);
        badgeFour.setNumber(111);
        badgeFive.setNumber(11111);
        badgeSix.setNumber(11);
        layout.addView(badgeOne);
        layout.addView(badgeTwo);
        layout.addView(badgeThree);
        layout.addView(badgeFour);
        layout.addView(badgeFive);
        layout.addView(badgeSix);

        adapter.addView(createSectionTitle("Badge测试"));
        adapter.addView(layout);
    }

    /**
     * Same layout as the other button groups. Adding the listener after the button joins the group
     * makes no difference, since the click only happens later.
     */
    private void addServiceSection() {
        int padding = ScreenUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup group = new AutoSwitchLineViewGroup(this);
        group.setPadding(padding, padding, 0, padding);

        for (int i = 0; i < serviceNames.length; i++) {
            Button button = createButton(serviceNames[i]);
            button.setTag(i);
            group.addView(button);
            button.setOnClickListener(new ServiceClickListener(this));
        }

        adapter.addView(createSectionTitle("客服相关"));
        adapter.addView(group);
    }

    /**
     * Builds one button for each of the nineteen dialogNames labels, tagged by index for
     * DebugClickListener.
     */
    private void addDialogSection() {
        int padding = ScreenUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup group = new AutoSwitchLineViewGroup(this);
        group.setPadding(padding, padding, 0, padding);

        for (int i = 0; i < dialogNames.length; i++) {
            Button button = createButton(dialogNames[i]);
            button.setTag(i);
            button.setOnClickListener(new DebugClickListener(this));
            group.addView(button);
        }

        adapter.addView(createSectionTitle("对话框测试（外层布局控件：AutoSwitchLineViewGroup）"));
        adapter.addView(group);
    }

    /**
     * The wrapper centers the dots view in its row. The same DotsLoadingView instance goes to both
     * listeners, so the start and stop buttons act on the view shown above them. The two buttons
     * are added as separate full rows, not grouped.
     */
    private void addDotsLoadingSection() {
        adapter.addView(createSectionTitle("DostLoadingView测试"));
        LinearLayout dotsLoadingWrapper = new LinearLayout(this);
        dotsLoadingWrapper.setGravity(Gravity.CENTER);
        DotsLoadingView dotsLoadingView = new DotsLoadingView(this);
        dotsLoadingWrapper.addView(dotsLoadingView);
        adapter.addView(dotsLoadingWrapper);

        Button btnStartAnim = createButton("启动动画");
        btnStartAnim.setOnClickListener(new ShowLoadingClickListener(this, dotsLoadingView));
        Button btnStopAnim = createButton("停止动画");
        btnStopAnim.setOnClickListener(new HideLoadingClickListener(this, dotsLoadingView));
        adapter.addView(btnStartAnim);
        adapter.addView(btnStopAnim);
    }

    /**
     * Puts a 100dp square ImageView in a row and starts a Glide request from a remote GIF URL into
     * it. The request is issued while the row is only queued in the adapter, before the list has
     * laid it out.
     */
    private void addGlideGifSection() {
        LinearLayout layout = new LinearLayout(this);
        ImageView imageView = new ImageView(this);
        int layoutWidth = ScreenUtils.dp2px(this, 100);
        layout.addView(imageView, new LinearLayout.LayoutParams(layoutWidth, layoutWidth));
        adapter.addView(createSectionTitle("Glide加载Gif"));
        adapter.addView(layout);
        String gifUrl = "http://img.lanrentuku.com/img/allimg/1212/5-121204193R6.gif";
        RequestBuilder<Drawable> request = Glide.with(context).load(gifUrl).diskCacheStrategy(DiskCacheStrategy.c);
        request.into(imageView);
    }

    /**
     * Uses the inherited context field and a 5dp padding on every side; every section builds its
     * buttons through this.
     */
    private Button createButton(String text) {
        Button button = new Button(context);
        int padding = ScreenUtils.dp2px(context, 5);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        return button;
    }

    /**
     * Static, so it uses only the Context it is passed. Each argument becomes a string extra on
     * the navigated URL, and the boolean is sent as "1" or "0", so isForce true yields
     * force_update=1.
     */
    static void openAppUpdate(Context context, String version, String comments, String url, boolean isForce) {
        Navigator.build("https://h5app.example/apponly_updateapp.html").withString("newVersion", version).withString("comments", comments).withString("download_url", url).withString("force_update", isForce ? "1" : "0").navigate(context);
    }

    /**
     * Six picker actions, each tagged with its index in pickerNames for ImagePickerClickListener.
     */
    private void addPickerSection() {
        int padding = ScreenUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup group = new AutoSwitchLineViewGroup(this);
        group.setPadding(padding, padding, 0, padding);

        for (int i = 0; i < pickerNames.length; i++) {
            Button button = createButton(pickerNames[i]);
            button.setTag(i);
            button.setOnClickListener(new ImagePickerClickListener(this));
            group.addView(button);
        }

        adapter.addView(createSectionTitle("图片选择（支持上传）视频选择组件"));
        adapter.addView(group);
    }

    /**
     * Unlike the other groups, these buttons get no index tag; the button text itself is the full
     * test URL.
     */
    private void addMixedUrlSection() {
        int padding = ScreenUtils.dp2px(context, 10);
        AutoSwitchLineViewGroup group = new AutoSwitchLineViewGroup(this);
        group.setPadding(padding, padding, 0, padding);

        for (int i = 0; i < testUrls.length; i++) {
            Button button = createButton(testUrls[i]);
            group.addView(button);
            button.setOnClickListener(new CopyTextClickListener(this));
        }

        adapter.addView(createSectionTitle("网页http，https混合模式测试"));
        adapter.addView(group);
    }

    /**
     * One LoadingView at least 300dp tall is shared by the listeners of all twelve buttons, so
     * every button changes the same view. It is added after the button group, so it sits below the
     * controls.
     */
    private void addLoadingViewSection() {
        LoadingView loadingView = new LoadingView(context);
        loadingView.setMinimumHeight(ScreenUtils.dp2px(context, 300));
        loadingView.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dp2px(context, 10);

        AutoSwitchLineViewGroup group = new AutoSwitchLineViewGroup(this);
        group.setPadding(padding, padding, 0, padding);
        for (int i = 0; i < loadingNames.length; i++) {
            Button button = createButton(loadingNames[i]);
            button.setTag(i);
            group.addView(button);
            button.setOnClickListener(new LoadingStateClickListener(this, loadingView));
        }
        adapter.addView(createSectionTitle("LoadingView测试"));
        adapter.addView(group);
        adapter.addView(loadingView);
    }

    /**
     * The Lottie view becomes the content first, so a blank view is shown even when the files are
     * missing and only a toast appears. The JSON stream is opened only if that file exists; a
     * FileNotFoundException leaves it null. The animation runs only when both the stream and the
     * images folder exist.
     */
    private void showSecondFloorAnimation() {
        final LottieAnimationView animationView = new LottieAnimationView(context);
        setContentView(animationView);

        File jsonFile = new File(SecondFloorUtils.getSecondFloorJsonPath());
        File imageFolder = new File(SecondFloorUtils.getSecondFloorImagesPath());
        FileInputStream inputStream = null;
        if (jsonFile.exists()) {
            try {
                inputStream = new FileInputStream(jsonFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (inputStream != null && imageFolder.exists()) {
            final String imagesFolder = imageFolder.getAbsolutePath();
            // Each image asset the composition names is decoded from the images folder by its file
            // name.
            animationView.setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // Decoding is marked as scaled from a 160 dpi source.
                    opts.inScaled = true;
                    opts.inDensity = 160;
                    return BitmapFactory.decodeFile(imagesFolder + File.separator + asset.getFileName(), opts);
                }
            });
            animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The open stream is handed to the composition factory. The listener is given the
            // animation view the result should be shown in.
            LottieComposition.Factory.fromInputStream(inputStream, new LottieCompositionListener(this, animationView));
        } else {
            // Reached when the images folder is missing but the JSON opened, so the stream is
            // closed here rather than left open.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ToastUtils.showShort(context, "动画未准备好");
        }
    }

    /**
     * Forwards every result to MediaPickerUtils, which reports back through the callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MediaPickerUtils.onActivityResult(requestCode, resultCode, data, new MediaPickerUtils.Callback() {
            @Override
            public void onFailure(@NonNull String message) {
                ToastUtils.showShort(context, message);
            }

            @Override
            public void onSuccess(int requestCode, @NonNull ArrayList<String> paths) {
                // Code 66 stores the result in pickedPhotos and code 69 in pickedFiles, each shown
                // as a toast of the joined paths. Any other code is dropped, and a cancel does
                // nothing.
                if (requestCode == 66) {
                    pickedPhotos = paths;
                    ToastUtils.showShort(context, joinWithComma(pickedPhotos));
                } else if (requestCode == 69) {
                    pickedFiles = paths;
                    ToastUtils.showShort(context, joinWithComma(pickedFiles));
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * A missing "type" extra defaults to 0, the debug list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            pageType = getIntent().getIntExtra("type", 0);
        }
        // Values other than 0 and 1 match no case, so the activity shows no content of its own.
        switch (pageType) {
            case 1:
                showSecondFloorAnimation();
                break;
            case 0: {
                setupDebugList();
                break;
            }
        }
    }

    /**
     * Reads the permission state anew on each call. Calling it from onResume updates the label
     * after the user returns from system settings.
     */
    private void refreshNotificationStatus() {
        if (notificationStatusView != null) {
            notificationStatusView.setText("通知开关状态：" + (NotificationPermission.isEnabled(this) ? "开" : "关"));
        }
    }

    /**
     * The layout is inflated with no parent because the adapter, not a ViewGroup here, places it.
     * The four EditTexts go to the submit listener, which receives them when the send button is
     * pressed. The status label is kept in a field so onResume can refresh it.
     */
    private void addJPushSection() {
        adapter.addView(createSectionTitle("极光推送测试"));
        View wrapper = LayoutInflater.from(this).inflate(R.layout.yit_shell_layout_debug_jpush, null, false);
        EditText editTitle = wrapper.findViewById(R.id.et_debug_jpush_title);
        EditText editMessage = wrapper.findViewById(R.id.et_debug_jpush_message);
        EditText editUrl = wrapper.findViewById(R.id.et_debug_jpush_url);
        EditText editDeley = wrapper.findViewById(R.id.et_debug_jpush_delay);
        notificationStatusView = wrapper.findViewById(R.id.tv_debug_notification_status);

        Button btnGonnaSetting = wrapper.findViewById(R.id.btn_debug_gonna_setting);
        btnGonnaSetting.setOnClickListener(new ToolClickListener(this));

        Button btnSend = wrapper.findViewById(R.id.tv_debug_jpush_send);
        btnSend.setOnClickListener(new SubmitClickListener(this, editTitle, editMessage, editUrl, editDeley));

        adapter.addView(wrapper);
        refreshNotificationStatus();
    }

    /**
     * Reads animType before choosing content; -1 builds the full list. Any other value shows only
     * a plain red view, so closing that screen plays the transition finish() maps to it.
     */
    private void setupDebugList() {
        animType = getIntent().getIntExtra("animType", -1);
        loadingDialog = new LoadingDialog.Builder(context).build();

        if (animType == -1) {
            listView = new ListView(this);
            listView.setBackgroundColor(getResources().getColor(R.color.white));
            setContentView(listView);

            adapter = new ViewListAdapter();

            // The order of these calls is the order of the sections on screen. setAdapter comes
            // last, after every view is added.
            addJPushSection();
            addDotsLoadingSection();
            addBadgeSection();
            addTransitionSection();
            addDialogSection();
            addPickerSection();
            addServiceSection();
            addMixedUrlSection();
            addLoadingViewSection();
            addGlideGifSection();

            listView.setAdapter(adapter);
        } else {
            View contentView = new View(this);
            contentView.setBackgroundColor(getResources().getColor(com.milania.module.shell.R.color.red));
            setContentView(contentView);
        }
    }

    /**
     * The override follows super.finish(), so it applies to the transition for this closing
     * activity. Cases 0–2 replace both enter and exit animations; cases 3–6 pair a hold enter with
     * a different exit.
     */
    @Override
    public void finish() {
        super.finish();
        switch (animType) {
            case 0:
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case 1:
                overridePendingTransition(R.anim.slide_top_in, R.anim.slide_bottom_out);
                break;
            case 2:
                overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
                break;
            case 3:
                overridePendingTransition(R.anim.hold, R.anim.drawroll_top_out);
                break;
            case 4:
                overridePendingTransition(R.anim.hold, R.anim.drawroll_bottom_out);
                break;
            case 5:
                overridePendingTransition(R.anim.hold, R.anim.drawroll_middle_scale_out);
                break;
            case 6:
                overridePendingTransition(R.anim.hold, R.anim.hyperspace_out);
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses the loading dialog, if one was built, so it is not left showing after the activity
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNotificationStatus();
    }

    /**
     * Appends a comma after every path, including the last, so ["a", "b"] gives "a,b,". When
     * StringUtils.isEmpty reports the list empty, it returns an empty string.
     */
    private String joinWithComma(ArrayList<String> paths) {
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(paths)) {
            for (String path : paths) {
                sb.append(path).append(",");
            }
        }
        return sb.toString();
    }
}
