/*
 * Renders the single header row of the check-in page: point balance, streak, check-in button,
 * reminder switch and rules icon. The adapter keeps the PointInfo, CheckinInfo and SignInListener
 * passed to setData and setListener and hands them to UserPointViewHolder.bind on each bind. The
 * holder keeps its own reference to that CheckinInfo, which the reminder switch, the success
 * alerts and the rule text all read. Checking in calls CheckinService.checkin with a
 * CheckinRefreshTask, and the switch calls CheckinService.updateReminder. Other clicks pass
 * through AspectDispatcher before handleClick sorts them by view, and notification permission
 * decides whether the real switch or an image in its place is shown.
 */
package com.dorsavex.lib.modules.mine.checkin.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.checkin.CheckinService;
import com.dorsavex.lib.modules.mine.checkin.data.model.CheckinInfo;
import com.dorsavex.lib.modules.mine.checkin.data.model.PointInfo;
import com.dorsavex.lib.modules.mine.widget.CheckinDateView;
import com.dorsavex.m.app.client.api.resp.CheckinResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitImageView;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.common.widgets.YitTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.notification.NotificationPermission;
import com.milania.yitbridge.YitBridgeTrojan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.Locale;

public class UserPointSignInfoAdapter extends DelegateAdapter.Adapter<UserPointSignInfoAdapter.UserPointViewHolder> {

    /**
     * The header row uses onAction to hand the joined rule text to the host screen when the rules
     * icon is tapped.
     */
    public interface SignInListener {
        void onRefresh();
        void onAction(String message);
    }

    private PointInfo pointInfo;
    private CheckinInfo checkinInfo;
    private SignInListener listener;

    /**
     * Only stores the references, and either may be null; the holder skips any part whose data is
     * missing. The caller must notify the adapter to trigger a rebind.
     */
    public void setData(PointInfo d, CheckinInfo c) {
        pointInfo = d;
        checkinInfo = c;
    }

    public void setListener(SignInListener l){
        listener = l;
    }

    @NonNull
    @Override
    public UserPointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserPointViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_checkin_top, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull UserPointViewHolder holder, int position) {
        holder.bind(pointInfo, checkinInfo, listener);
    }

    @Override
    public int getItemCount() {
        // Always one row, even before setData, so the header is first bound with null data and
        // keeps the layout's own texts until data arrives.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    static class UserPointViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private YitTextView scoreView;
        private TextView switchTitle;
        private YitTextView titleView;
        private YitTextView iconView;
        private YitTextView tipView;
        private Switch scoreSwitch;
        YitTextView checkinButton;
        private YitTextView checkinTipView;
        private CheckinDateView dateView;
        private YitIconTextView ruleIcon;
        private YitRelativeLayout checkinedLayout;
        private YitImageView fakeSwitch;
        SignInListener listener;
        /**
         * The CheckinInfo from the last non-null bind, or null before that. Reminder callbacks
         * change its remindEnabled in place, so the object the adapter holds sees the change as
         * well.
         */
        CheckinInfo checkinInfo;

        UserPointViewHolder(@NonNull View itemView) {
            super(itemView);
            scoreView = itemView.findViewById(R.id.ytv_score);
            switchTitle = itemView.findViewById(R.id.checkin_top_switch_title);
            titleView = itemView.findViewById(R.id.ytv_title);
            iconView = itemView.findViewById(R.id.yitv_icon);
            tipView = itemView.findViewById(R.id.ytv_tip);
            scoreSwitch = itemView.findViewById(R.id.switch_score);
            checkinButton = itemView.findViewById(R.id.ytv_checkin);
            checkinTipView = itemView.findViewById(R.id.ytv_checkin_tip);
            dateView = itemView.findViewById(R.id.checkin_date_view);
            ruleIcon = itemView.findViewById(R.id.icon_yit_rule);
            checkinedLayout = itemView.findViewById(R.id.yrl_checkined);
            fakeSwitch = itemView.findViewById(R.id.fake_switch_score);
        }

        private void bindCheckinInfo(CheckinInfo checkinInfo) {
            if (checkinInfo != null) {
                this.checkinInfo = checkinInfo;
                refreshReminderTitle();

                // Locale.CHINA fixes how the streak count is formatted, whatever the device
                // locale.
                checkinTipView.setText(String.format(Locale.CHINA, "已经连续签到 %d 天", checkinInfo.continuousDays));
                dateView.refreshDates(checkinInfo.checkedIn, checkinInfo.continuousDays);
                // Precondition: a non-null CheckinInfo must carry a non-null detail, because its
                // scores are read directly here.
                dateView.setScores(checkinInfo.detail.score, checkinInfo.detail.bonusScore);

                if (checkinInfo.checkedIn) {
                    checkinedLayout.setVisibility(View.VISIBLE);
                    checkinButton.setVisibility(View.GONE);
                } else {
                    checkinButton.setVisibility(View.VISIBLE);
                    checkinedLayout.setVisibility(View.GONE);
                }

                updateRuleIcon(checkinInfo);
            }
        }

        private void updateRuleIcon(CheckinInfo checkinInfo) {
            // A null or empty rules list hides the icon, just as a missing detail does.
            if (checkinInfo == null || checkinInfo.detail == null || !CollectionUtils.isNotEmpty(checkinInfo.detail.rules)) {
                ruleIcon.setVisibility(View.GONE);
            } else {
                ruleIcon.setVisibility(View.VISIBLE);
            }
        }

        void bind(PointInfo d, CheckinInfo checkinInfo, SignInListener l) {
            listener = l;
            bindCheckinInfo(checkinInfo);
            bindPoints(d);
            // On the first bind, this listener is attached after bindCheckinInfo has already
            // synced the switch. Later syncs from refreshSwitch do reach it, but by then isChecked
            // equals remindEnabled. For example, a failed request for true leaves remindEnabled
            // false, refreshSwitch sets the switch back to false and the guard sends nothing, so
            // no request loop forms. With no CheckinInfo bound, every change is sent.
            scoreSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    switchTitle.setText("已开启提醒");
                } else {
                    switchTitle.setText("积分签到提醒");
                }
                // Only a state that differs from the model is sent to the server.
                if (this.checkinInfo == null || isChecked != this.checkinInfo.remindEnabled) {
                    setReminderEnabled(isChecked);
                }
            });

            BiHelper.attachSpm(checkinButton, "2.s967.s968.s969");
            checkinButton.setOnClickListener(v -> {
                BiTracker.get().track(BiHelper.attachSpm(v, "2.s967.s968.s969"));
                // The button loses clickability and takes the disabled background before the
                // request starts, so further taps are ignored while the check-in is pending.
                setCheckinEnabled(false);
                CheckinService.checkin(new CheckinRefreshTask(this));
            });
            // These six views share the holder as their click listener, and handleClick tells them
            // apart by identity. scoreSwitch therefore has both this click listener, used only for
            // tracking, and the checked-change listener above that updates the server.
            fakeSwitch.setOnClickListener(this);
            scoreView.setOnClickListener(this);
            titleView.setOnClickListener(this);
            iconView.setOnClickListener(this);
            scoreSwitch.setOnClickListener(this);
            ruleIcon.setOnClickListener(this);

        }

        private void setCheckinEnabled(boolean enabled) {
            if (enabled) {
                checkinButton.setClickable(true);
                checkinButton.setBackgroundResource(R.drawable.box_btn_checkin);
            } else {
                checkinButton.setClickable(false);
                checkinButton.setBackgroundResource(R.drawable.box_btn_checkin_unenable);
            }
        }

        // the real switch is only shown while notifications are allowed
        private void refreshSwitch() {
            if (NotificationPermission.isEnabled(YitBridgeTrojan.getApplicationContext())) {
                fakeSwitch.setVisibility(View.GONE);
                scoreSwitch.setVisibility(View.VISIBLE);
                if (checkinInfo != null)
                    scoreSwitch.setChecked(checkinInfo.remindEnabled);
            } else {
                fakeSwitch.setVisibility(View.VISIBLE);
                scoreSwitch.setVisibility(View.GONE);
                fakeSwitch.setImageResource(R.drawable.ic_fake_checkin_off);
            }
        }

        private void refreshReminderTitle() {
            // The title says the reminder is on only when notification permission and
            // remindEnabled both hold. refreshSwitch then syncs the switch, so this one call
            // updates both views.
            if (NotificationPermission.isEnabled(YitBridgeTrojan.getApplicationContext())
                    && checkinInfo != null && checkinInfo.remindEnabled) {
                switchTitle.setText("已开启提醒");
            } else {
                switchTitle.setText("积分签到提醒");
            }
            refreshSwitch();
        }


        private void bindPoints(PointInfo d) {
            // Zero, negative or missing points leave the score and tip texts as they were. Points
            // convert at 100 per currency unit: 250 points shows as 2.50 in the tip.
            if (d != null && d.points > 0) {
                scoreView.setText(String.valueOf(d.points));
                tipView.setText(String.format(Locale.CHINA, "下单积分可抵%.2f元", d.points / 100f));
            }
        }

        private String buildRuleText(CheckinInfo checkinInfo) {
            StringBuilder builder = new StringBuilder();
            if (checkinInfo != null && checkinInfo.detail != null) {
                // A newline follows each rule: rules A and B give A, newline, B, newline. The icon
                // that leads here is shown only when the list is non-empty.
                for (String str : checkinInfo.detail.rules) {
                    builder.append(str);
                    builder.append("\n");
                }
            }
            return builder.toString();
        }

        /**
         * The static block builds this once per class load, and every onClick join point reuses
         * it.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("UserPointSignInfoAdapter.java", UserPointViewHolder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.checkin.adapter.UserPointSignInfoAdapter$UserPointVH", "android.view.View", "v", "", "void"), 199);
        }

        // clicks are routed through the aspect, which then runs handleClick
        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDispatcher aspect = AspectDispatcher.aspectOf();
            // The arguments are packed as holder, view and join point, the same order as
            // handleClick's parameters.
            Object[] args = new Object[]{this, view, joinPoint};

            aspect.aroundClick((new UserPointClickClosure(args)).linkClosureAndJoinPoint(69648));
        }

        static final void handleClick(UserPointViewHolder holder, View v, JoinPoint joinPoint) {
            // Views are compared by identity, and a view that matches no branch does nothing. The
            // fake switch is visible only without permission, so tapping it explains how to turn
            // notifications on.
            if (v == holder.fakeSwitch) {
                holder.showAlert("off", v.getContext());
            } else if (v == holder.scoreView || v == holder.titleView || v == holder.iconView) {
                BiTracker.get().track(BiHelper.attachSpm(v, "2.s967.s973.s974"));
                Navigator.navigate(v.getContext(), "https://h5app.example/points_value_info.html");
            } else if (v == holder.scoreSwitch) {
                // The switch has already toggled when onClick runs, so isChecked holds the new
                // state and picks the on or off tracking code.
                String code = holder.scoreSwitch.isChecked() ? "2.s967.s970.s971" : "2.s967.s970.s972";
                BiTracker.get().track(BiHelper.attachSpm(v, code));
            } else if (v == holder.ruleIcon) {
                if (holder.listener != null) {
                    holder.listener.onAction(holder.buildRuleText(holder.checkinInfo));
                }
            }
        }

        /**
         * status picks one of three alerts, and any other string shows nothing. ck_success_off
         * offers to turn on the reminder, ck_success_on only shows a toast, and off leads to the
         * notification settings.
         */
        public void showAlert(String status, Context context) {
            switch (status) {
                case "ck_success_off":
                    View checkinSuccess = View.inflate(context, R.layout.alert_checkin_success, null);
                    if (checkinInfo != null) {
                        // Worked example: with score 5 and bonusScore 10, a continuousDays of 6
                        // shows +15 and any other count shows +5. detail must be non-null here.
                        int score = checkinInfo.detail.score;
                        // a streak count of 6 adds the bonus score
                        if (checkinInfo.continuousDays == 6) {
                            score += checkinInfo.detail.bonusScore;
                        }
                        ((YitTextView) checkinSuccess.findViewById(R.id.ytv_score)).setText("+" + score);
                    }

                    CommonDialog.Builder dialog = new CommonDialog.Builder(context);
                    dialog.setView(checkinSuccess);
                    dialog.setNegativeButton("取消", null);
                    // The listener keeps this holder, so accepting the dialog turns the reminder
                    // on through this holder once permission is confirmed at click time.
                    dialog.setPositiveButton("打开签到提醒", new ReminderClickListener(this, context));
                    dialog.show();
                    break;
                case "ck_success_on":
                    View checkinSuccessOn = View.inflate(context, R.layout.alert_checkin_success_notification, null);
                    if (checkinInfo != null) {
                        int score = checkinInfo.detail.score;
                        if (checkinInfo.continuousDays == 6) {
                            score += checkinInfo.detail.bonusScore;
                        }
                        ((YitTextView) checkinSuccessOn.findViewById(R.id.ytv_score)).setText("+" + score);
                    }
                    Toast toast = new Toast(context);
                    toast.setView(checkinSuccessOn);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    break;
                case "off":
                    CommonDialog.Builder dialogBuilder = new CommonDialog.Builder(context);
                    dialogBuilder.setMessage("您现在无法收到新消息通知。请在\"设置-通知-示例商城\"中设置\"允许通知\"");
                    dialogBuilder.setNegativeButton("取消", null);
                    // This only opens the system settings. The switch views change on the next
                    // bind or reminder response, when refreshSwitch checks permission again.
                    dialogBuilder.setPositiveButton("立即开启", view -> NotificationPermission.openSettings(context));
                    dialogBuilder.show();
                    break;
            }


        }

        /**
         * Sends the requested state and changes the local model only on success. The title and
         * switch are redrawn from the model either way, so they show the stored state. onEnd does
         * nothing.
         */
        void setReminderEnabled(boolean enabled) {
            CheckinService.updateReminder(new ApiCallback<CheckinResult>() {
                @Override
                public void onSuccess(CheckinResult result) {
                    if (checkinInfo != null) {
                        // Writing into the shared CheckinInfo lets later binds and the switch
                        // guard see the new state. With no model bound, the title falls back to
                        // the off text.
                        checkinInfo.remindEnabled = enabled;
                    }
                    refreshReminderTitle();
                }

                @Override
                public void onFailure(SimpleMsg exception) {
                    // On failure a toast shows and the title and switch return to the stored state.
                    ToastUtils.show(YitBridgeTrojan.getApplicationContext(), exception);
                    refreshReminderTitle();
                }

                @Override
                public void onEnd() {

                }
            }, enabled);
        }
    }

}
