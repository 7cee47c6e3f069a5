package com.dorsavex.modules.social.publish;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.modules.social.publish.bean.PublishProduct;
import com.dorsavex.modules.social.publish.draft.PublishDraftManager;
import com.dorsavex.modules.social.publish.widget.sheet.SheetProductActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.utils.SpUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The publish page: a picture picked in the media picker and a product from the product sheet join
 * the post, the post is saved as the user's draft and PublishService uploads the picture and
 * publishes the post on the stand-in, then drops the draft and the picker's temp file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PublishActivityTest {
    private static final long USER = 30001;

    @Before
    public void signIn() {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = USER;
        login.utk = server.issueToken(USER);
        AppSession.getInstance().setUserLoginInfo(login);
    }

    @After
    public void signOut() throws Exception {
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void aPickedPictureIsPublished() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(ImageFileUtils.getTempDir(app, ""), "temp_vase.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        }
        MediaFile file = new MediaFile();
        file.setPath(picture.getAbsolutePath());
        file.setWidth(40);
        file.setHeight(30);

        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        RecyclerView images = activity.findViewById(R.id.rv_publish_image);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, images.getAdapter().getItemCount());
        images.getChildAt(0).findViewById(R.id.iv_publish_image_thumb).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dorsavex.module.picker.app.picker.Media2Activity", picker.getComponent().getClassName());

        // the picker hands its pick on as its album page does
        Activity pickerPage = Robolectric.buildActivity(Activity.class, picker).setup().get();
        ArrayList<MediaFile> picked = new ArrayList<>();
        picked.add(file);
        ImageFileUtils.sendImages(pickerPage, picked);
        assertEquals("IMAGE", activity.draft.mediaType);
        assertEquals(2, images.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.tv_publish_submit).isSelected());
        // the hint on reordering shows for two pictures or more, the add button not counted
        assertEquals(View.GONE, activity.findViewById(R.id.tv_publish_image_hint).getVisibility());

        activity.findViewById(R.id.wgt_publish_product_add).performClick();
        ShadowActivity.IntentForResult sheet = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SheetProductActivity.class.getName(), sheet.intent.getComponent().getClassName());
        PublishProduct product = new PublishProduct();
        product.productId = 104;
        product.productName = "竹制茶杯垫";
        product.productPrice = 3900;
        shadowOf(activity).receiveResult(sheet.intent, Activity.RESULT_OK, new Intent().putExtra("product", product));
        LinearLayout products = activity.findViewById(R.id.ll_publish_product);
        assertEquals(2, products.getChildCount());
        assertEquals("竹制茶杯垫", ((TextView) products.getChildAt(1).findViewById(R.id.tv_card_product_title)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_publish_title)).setText("青瓷小记");
        ((EditText) activity.findViewById(R.id.et_publish_content)).setText("东湖边的小店里买到的青瓷瓶。");
        activity.findViewById(R.id.tv_publish_submit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("青瓷小记", PublishDraftManager.load(app, USER).title);
        assertEquals(104, PublishDraftManager.load(app, USER).products.get(0).productId);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PublishService.class.getName(), started.getComponent().getClassName());
        PublishService service = Robolectric.buildService(PublishService.class, started).create().get();
        service.onHandleIntent(started);

        assertEquals(100, new JSONObject(SpUtils.getString("social_publish_progress", "")).getInt("progress"));
        assertNull(PublishDraftManager.load(app, USER));
        assertFalse(PublishDraftManager.publishing);
        assertFalse(picture.exists());
    }
}
