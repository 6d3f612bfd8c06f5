/*
 * startApp resolves the package's launcher intent, launch builds and fully sets up the activity an
 * intent names, and follow alternately idles the main looper and launches the next started
 * activity. Together they run the app's redirects until it settles on one screen. The start test
 * then prints that screen's texts and saves a picture of it, while other tests reuse startApp,
 * follow and launch directly.
 */
package com.welleza.gbstorysaver.gbtoolkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: runs the app as a phone would, in Robolectric as its host. It launches the
 * manifest's launcher activity, lets the main looper run, launches each activity that the current one
 * starts, and when none is started prints the texts of the visible views of the screen it ended on and
 * saves a picture of that screen as target/screen.png. The remote config comes from -Dremote.config.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = startApp();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // Drawn at the decor view's laid-out size; this relies on the class's NATIVE graphics mode
        // for actual rendering.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, so a target folder must already exist
        // there or the stream throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    public static Activity startApp() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(launch(launcher));
    }

    /** The host's part: runs the main looper and launches each activity that is started, until none is. */
    public static Activity follow(Activity current) throws Exception {
        while (true) {
            // Idling runs every posted task, so work posted from onCreate or from callbacks
            // happens before the next started intent is checked.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return current;
            }
            // An intent with no component, such as a share or view action, is only reported, and
            // current stays the same.
            if (next.getComponent() == null) {
                System.out.println("Started outside the app: " + next);
            } else {
                System.out.println("Opens " + next.getComponent().getShortClassName());
                // The started activity becomes current; the earlier one is neither finished nor
                // destroyed here.
                current = launch(next);
            }
        }
    }

    public static Activity launch(Intent intent) throws Exception {
        // Only explicit intents work here: the class named by the component is loaded and must be
        // an Activity subclass.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, post-create, resume and visible, so the returned activity is
        // on screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped entirely.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
