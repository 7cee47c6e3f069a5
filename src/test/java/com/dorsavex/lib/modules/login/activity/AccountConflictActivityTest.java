/*
 * Checks that RouteTable maps the account-conflict path to AccountConflictActivity, then opens it
 * with the conflict extras and checks the labels built from waitNumber and nowMobile. Pressing the
 * query button opens a confirmation dialog. Typing a text the dialog rejects shows an error toast,
 * and the dialog stays open.
 */
package com.dorsavex.lib.modules.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavex.lib.modules.login.R;
import com.milania.navigator.RouteTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A WeChat account bound to another user: the rebind waits for the typed confirmation. */
@RunWith(RobolectricTestRunner.class)
public class AccountConflictActivityTest {

    @Test
    public void rebindNeedsTheExactConfirmation() {
        assertEquals(AccountConflictActivity.class, RouteTable.targetOf("/apponly_account_conflict.html"));
        // All extras are strings. waitName and nowName are supplied but not asserted.
        Intent intent = new Intent().putExtra("tempToken", "ttk-1").putExtra("waitNumber", "wx_mumu")
                .putExtra("waitName", "木木").putExtra("nowName", "小林").putExtra("nowMobile", "13800000002");
        AccountConflictActivity activity = Robolectric.buildActivity(AccountConflictActivity.class, intent).setup().get();
        assertEquals("您选择的微信号 wx_mumu 已与下方账户绑定",
                ((TextView) activity.findViewById(R.id.tv_account_conflict_wait_label)).getText().toString());
        assertEquals("绑定手机号：13800000002",
                ((TextView) activity.findViewById(R.id.tv_account_conflict_now_mobile)).getText().toString());

        // The activity's button and the dialog's submit share the id tv_account_conflict_query.
        // Looking it up through dialog.findViewById picks the dialog's own view.
        activity.findViewById(R.id.tv_account_conflict_query).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_account_conflict_query)).setText("我确认");
        dialog.findViewById(R.id.tv_account_conflict_query).performClick();
        assertEquals("确认文字输入错误，请修正", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the wrong text, so the user can correct it there.
        assertTrue(dialog.isShowing());
    }
}
