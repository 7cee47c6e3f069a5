package app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.milania.navigator.Navigator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in Robolectric, its host: launches the launcher Activity from the manifest, with
 * the manifest's Application, against the stand-in server, follows the screens that it opens and
 * prints each one's visible texts. The README's start command runs it with -Dapp.start set to a
 * route or link (opened through the app's router) or to an Activity and its extras
 * ("com.x.FooActivity key=value ...") to open that screen the same way. It is named so that the
 * test run leaves it out; only the start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static final long WAIT_MILLIS = 8000;

    @Test
    public void start() throws Exception {
        StubServer.startForApp();
        String spec = System.getProperty("app.start", "").trim();
        run(spec.isEmpty() ? launcherIntent() : spec.contains("/") ? routeIntent(spec) : screenIntent(spec));
    }

    private static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(app, info.activityInfo.name);
    }

    private static Intent routeIntent(String route) {
        Application app = RuntimeEnvironment.getApplication();
        Navigator.navigate(app, route);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // a link of the app's own scheme (dorsavex://...) goes, as on a phone, to the screen whose intent filter takes it
        ResolveInfo info = intent == null || intent.getComponent() != null ? null : app.getPackageManager().resolveActivity(intent, 0);
        return info == null ? intent : intent.setClassName(app, info.activityInfo.name);
    }

    private static Intent screenIntent(String spec) {
        String[] words = spec.split("\\s+");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), words[0]);
        for (int i = 1; i < words.length; i++) {
            int eq = words[i].indexOf('=');
            intent.putExtra(words[i].substring(0, eq), words[i].substring(eq + 1));
        }
        return intent;
    }

    /** Opens each screen that the one before starts, as a user who grants what is asked would. */
    private static void run(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        // the QR scanner loads its beep sound: Robolectric's player needs media info for each data source
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity current = Robolectric.buildActivity(type, intent).setup().get();
            Intent next = null;
            long end = System.currentTimeMillis() + WAIT_MILLIS;
            while (next == null && System.currentTimeMillis() < end) {
                // The clock runs five times faster than real time, so content posted with a delay
                // shows, and a screen that moves on by itself (the guide's pages) gets there.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                next = shadowOf(app).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(50);
                }
            }
            print(current);
            intent = next;
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        // A dialog that the screen shows (a transparent page's pop-up) is part of what it shows.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && owner == activity) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
