/*
 * Checks the scanner's album path end to end under Robolectric with native graphics, so bitmaps
 * decode to real pixels. An EAN-13 image is drawn with ZXing into a temporary PNG. The album tap
 * must start the image picker, whose result is fed back with that file's path. The activity
 * started next must be the product page with product id "101". Camera permission and media info
 * are set up in @Before, and the gateway is drained after each test.
 */
package com.dorsavex.lib.modules.qr.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorsavex.lib.modules.qr.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.milania.common.base.app.AppContext;
import com.milania.navigator.RouteTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The scanner (扫一扫): a product's bar code picked from the album opens that product's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {
    /**
     * Holds the generated PNG; JUnit deletes the folder after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void allowCamera() {
        StubServer.startForApp();
        // Granting CAMERA up front lets the scanner start without asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Every data source gets an empty MediaInfo, so the shadow media player accepts whatever
        // the scanner sets up.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void drain() throws Exception {
        GatewayDrain.drain();
    }

    @Test
    public void albumBarcodeOpensItsProduct() throws Exception {
        // The "/apponly_qr.html" path must resolve to the scanner.
        assertEquals(CaptureActivity.class, RouteTable.targetOf("/apponly_qr.html"));
        File picture = folder.newFile("code.png");
        // The 13th digit must be the check digit. Weights 1,3,1,3,... over 690123456789 sum to
        // 128, and 130 − 128 gives 2. The symbol is drawn 400 by 160 pixels.
        BitMatrix code = new EAN13Writer().encode("6901234567892", BarcodeFormat.EAN_13, 400, 160);
        BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Each set module of the matrix becomes a black pixel and each unset one white, giving a
        // plain RGB image a decoder can read.
        for (int x = 0; x < code.getWidth(); x++) {
            for (int y = 0; y < code.getHeight(); y++) {
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", picture);

        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Idling once lets the work posted during setup run before the album button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_album).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The album tap must start the picker activity named here; the recorded Intent is kept so
        // the result can be matched to it.
        Intent picker = shadow.getNextStartedActivity();
        assertEquals("com.dorsavex.imagepicker.view.ImagePickerTransferActivity", picker.getComponent().getClassName());

        // The picker's reply carries the chosen paths as the "outputList" extra; here it holds
        // only the generated file.
        Intent picked = new Intent().putExtra("outputList", new ArrayList<>(Collections.singletonList(picture.getPath())));
        shadow.receiveResult(picker, Activity.RESULT_OK, picked);
        // The clock is moved a second so that delayed decoding steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent product = null;
        // Polls about 30 seconds for the next started activity, which appears once the decoded
        // code has been looked up.
        for (int i = 0; i < 3000 && product == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            product = shadow.getNextStartedActivity();
        }
        assertNotNull(product);
        // The started class must be whatever the route table maps "/r/product" to, and product_id
        // must be "101", the id the server gives for this code.
        assertEquals(RouteTable.targetOf("/r/product").getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("product_id"));
    }
}
