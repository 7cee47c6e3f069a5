/*
 * Robolectric tests of the publish flow: the publish activity, its picker and sheet results,
 * PublishDraftManager's saved draft and PublishService's upload, all run against the StubServer.
 * Before each test the user 30001 is signed in, with login and user info stored in AppSession. The
 * success test drives the UI to a saved draft, runs the service's onHandleIntent on the test
 * thread, and then checks the server and two reading screens. The failure test saves a draft
 * directly, swaps the server's upload-ticket handler for one that sends the second picture to a
 * local HTTP server that refuses it, and restores the handler afterwards.
 */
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

import com.dorsavex.lib.modules.topic.activity.TopicPostListActivity;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.modules.social.article.ui.LongArticleActivity;
import com.dorsavex.modules.social.publish.bean.PublishDraft;
import com.dorsavex.modules.social.publish.bean.PublishProduct;
import com.dorsavex.modules.social.publish.bean.PublishTopic;
import com.dorsavex.modules.social.publish.draft.PublishDraftManager;
import com.dorsavex.modules.social.publish.widget.sheet.SheetProductActivity;
import com.dorsavex.modules.social.publish.widget.sheet.SheetTopicActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.utils.SpUtils;
import com.sun.net.httpserver.HttpServer;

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
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.GatewayMethod;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The publish page: two pictures picked in the media picker, a product from the product sheet and a
 * topic from the topic sheet join the post, the post is saved as the user's draft and PublishService
 * uploads the pictures and publishes the post on the stand-in, then drops the draft and the picker's
 * temp files; the post is then among the user's in its topic, in its topic's post list, and opens in the
 * long article page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PublishActivityTest {
    /**
     * Drafts are saved and loaded under this user id, and the server's answers are queried as this
     * user.
     */
    private static final long USER = 30001;

    @Before
    public void signIn() {
        StubServer server = StubServer.startForApp();
        Api_USER_LoginInfoResp login = new Api_USER_LoginInfoResp();
        login.userId = USER;
        login.utk = server.issueToken(USER);
        AppSession.getInstance().setUserLoginInfo(login);
        // User info carries the same id as the login. The publish flow needs both set before the
        // activity starts.
        Api_USER_UserInfo info = new Api_USER_UserInfo();
        info.id = USER;
        AppSession.getInstance().setUserInfo(info);
    }

    @After
    public void signOut() throws Exception {
        // drain runs while the login is still set, and only then is the session cleared.
        GatewayDrain.drain();
        AppSession.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void pickedPicturesArePublished() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both files sit in the picker's temp directory with a temp_ prefix. The test later
        // requires a publish to delete them.
        File picture = new File(ImageFileUtils.getTempDir(app, ""), "temp_vase.jpg");
        File second = new File(ImageFileUtils.getTempDir(app, ""), "temp_cup.jpg");
        ArrayList<MediaFile> picked = new ArrayList<>();
        for (File f : new File[]{picture, second}) {
            picked.add(picture(f));
        }

        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        RecyclerView images = activity.findViewById(R.id.rv_publish_image);
        shadowOf(Looper.getMainLooper()).idle();
        // Before any pick the image list holds a single item: the add tile.
        assertEquals(1, images.getAdapter().getItemCount());
        images.getChildAt(0).findViewById(R.id.iv_publish_image_thumb).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The picker is checked by class name as a string, since the test does not refer to that
        // class directly.
        assertEquals("com.dorsavex.module.picker.app.picker.Media2Activity", picker.getComponent().getClassName());

        // the picker hands its pick on as its album page does
        Activity pickerPage = Robolectric.buildActivity(Activity.class, picker).setup().get();
        ImageFileUtils.sendImages(pickerPage, picked);
        assertEquals("IMAGE", activity.draft.mediaType);
        // Three items are the two pictures plus the add tile.
        assertEquals(3, images.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.tv_publish_submit).isSelected());
        // the hint on reordering shows for two pictures or more, the add button not counted
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_publish_image_hint).getVisibility());

        activity.findViewById(R.id.wgt_publish_product_add).performClick();
        ShadowActivity.IntentForResult sheet = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SheetProductActivity.class.getName(), sheet.intent.getComponent().getClassName());
        PublishProduct product = new PublishProduct();
        product.productId = 104;
        product.productName = "竹制茶杯垫";
        product.productPrice = 3900;
        // receiveResult delivers the sheet's answer to the activity's onActivityResult, as if the
        // sheet had finished with this product.
        shadowOf(activity).receiveResult(sheet.intent, Activity.RESULT_OK, new Intent().putExtra("product", product));
        LinearLayout products = activity.findViewById(R.id.ll_publish_product);
        // The product row holds two children, and the picked product's card is at index 1.
        assertEquals(2, products.getChildCount());
        assertEquals("竹制茶杯垫", ((TextView) products.getChildAt(1).findViewById(R.id.tv_card_product_title)).getText().toString());

        activity.findViewById(R.id.wgt_publish_topic_add).performClick();
        sheet = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SheetTopicActivity.class.getName(), sheet.intent.getComponent().getClassName());
        PublishTopic topic = new PublishTopic();
        topic.topicId = 701;
        topic.topicName = "我的青瓷收藏";
        shadowOf(activity).receiveResult(sheet.intent, Activity.RESULT_OK, new Intent().putExtra("topic", topic));

        ((EditText) activity.findViewById(R.id.et_publish_title)).setText("青瓷小记");
        ((EditText) activity.findViewById(R.id.et_publish_content)).setText("东湖边的小店里买到的青瓷瓶。");
        // Submitting finishes the page and saves the draft, so the draft can be read back before
        // the service has run.
        activity.findViewById(R.id.tv_publish_submit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("青瓷小记", PublishDraftManager.load(app, USER).title);
        assertEquals(104, PublishDraftManager.load(app, USER).products.get(0).productId);

        // The publish work is only requested here. getNextStartedService returns the intent and
        // nothing has uploaded yet.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PublishService.class.getName(), started.getComponent().getClassName());
        PublishService service = Robolectric.buildService(PublishService.class, started).create().get();
        // Calling onHandleIntent directly runs the whole upload and publish on the test thread, so
        // the checks below see its final state.
        service.onHandleIntent(started);

        // The service records progress as JSON in shared preferences. 100 marks a finished
        // publish, and the failure test expects -1.
        assertEquals(100, new JSONObject(SpUtils.getString("social_publish_progress", "")).getInt("progress"));
        assertNull(PublishDraftManager.load(app, USER));
        assertFalse(PublishDraftManager.publishing);
        assertFalse(picture.exists() || second.exists());

        // kept among the social posts: the user's topics list its topic, and the newest of the posts that the
        // long article page lists shows in its topic's post list and opens there, with its topic
        StubServer server = StubServer.startForApp();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(USER));
        params.put("pageParameter", "{}");
        assertEquals(701, server.invoke("socialTopic.getUserParticipatedTopicList", params, USER)
                .getAsJsonArray("topicList").get(0).getAsJsonObject().get("id").getAsInt());
        params.put("contentId", "3001");
        JsonArray posts = server.invoke("node_social.graphicRecommendationList", params, USER).getAsJsonArray("relatedPosts");
        // The last entry of relatedPosts is taken as the post just published, and its id opens
        // both reading pages.
        String postId = posts.get(posts.size() - 1).getAsJsonObject().get("id").getAsString();
        Intent list = new Intent(app, TopicPostListActivity.class).putExtra("topicId", "701").putExtra("postId", postId);
        awaitTexts(Robolectric.buildActivity(TopicPostListActivity.class, list).setup().get(), "青瓷小记");
        Intent open = new Intent(app, LongArticleActivity.class).putExtra("postId", postId);
        LongArticleActivity article = Robolectric.buildActivity(LongArticleActivity.class, open).setup().get();
        awaitTexts(article, "青瓷小记");
        // its topic's row, below the cover and the related posts
        ((RecyclerView) article.findViewById(R.id.rv_article_content)).scrollToPosition(2);
        awaitTexts(article, "我的青瓷收藏");
    }

    @Test
    public void aPictureThatFailsToUploadKeepsThePostUnpublished() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The draft is built and saved directly, so the service finds work without going through
        // the publish page.
        PublishDraft draft = new PublishDraft();
        draft.userId = USER;
        draft.title = "两只青瓷碗";
        for (String name : new String[]{"temp_bowl.jpg", "temp_plate.jpg"}) {
            draft.mediaFiles.add(picture(new File(ImageFileUtils.getTempDir(app, ""), name)));
        }
        PublishDraftManager.save(app, USER, draft);

        // the storage answers the second picture's PUT with an error status
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        busy.createContext("/", ex -> {
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        busy.start();
        StubServer server = StubServer.startForApp();
        // register returns the handler it replaced. The array lets the new lambda call that
        // original handler and then edit its answer.
        GatewayMethod[] ticket = new GatewayMethod[1];
        ticket[0] = server.register("file.requestOSSUploadingTicket", call -> {
            JsonObject o = ticket[0].call(call);
            // Only item index 1, temp_plate.jpg, is sent to the refusing server, so the first
            // upload still succeeds and the failure comes partway through.
            o.getAsJsonArray("fileUploadingItemList").get(1).getAsJsonObject()
                    .addProperty("urlForUploading", "http://127.0.0.1:" + busy.getAddress().getPort() + "/temp_plate.jpg");
            return o;
        });
        try {
            PublishService service = Robolectric.buildService(PublishService.class).create().get();
            // The intent carries no extras. The service works from the draft saved for the
            // signed-in user.
            service.onHandleIntent(new Intent(app, PublishService.class));
            assertEquals(-1, new JSONObject(SpUtils.getString("social_publish_progress", "")).getInt("progress"));
            assertEquals("两只青瓷碗", PublishDraftManager.load(app, USER).title);
        } finally {
            // Putting the original handler back and stopping the local server keep later tests
            // from getting refused uploads.
            server.register("file.requestOSSUploadingTicket", ticket[0]);
            busy.stop(0);
        }
    }

    /** A small picture file written at f, as the picker hands it on. */
    private static MediaFile picture(File f) throws IOException {
        // Eight bytes are written so the file exists with content. The picture's size comes from
        // the MediaFile fields set below, not from the file.
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        }
        MediaFile file = new MediaFile();
        file.setPath(f.getAbsolutePath());
        file.setWidth(40);
        file.setHeight(30);
        return file;
    }

    private static String awaitTexts(Activity page, String text) throws InterruptedException {
        // The loop makes up to 3000 passes, sleeping 10 ms and running the main looper each time,
        // until the page's text contains the wanted string.
        for (int i = 0; i < 3000 && !texts(page.getWindow().getDecorView()).contains(text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String shown = texts(page.getWindow().getDecorView());
        // On failure the message is the whole joined text of the page.
        assertTrue(shown, shown.contains(text));
        return shown;
    }

    private static String texts(View view) {
        // Every TextView adds its text and a "|" separator, whether it is visible or not, so
        // hidden text also counts as shown here.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
