/*
 * Launches the launcher activity twice under native graphics. The first run is made without a
 * stored timestamp and prints and dismisses any dialog it shows. The second run stores the
 * timestamp and then follows the started intents, building MainActivity whenever it appears.
 * Finally the texts of the reached screen are printed and a 1080 by 1920 picture of it is drawn.
 */
package com.ns.dd.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.core.PrefsHelper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a launcher does, once as a first run (the consent dialog) and once as a later run, and
 * shows where its start chain leads: the activity it reaches, the texts on that screen, and a picture of it in
 * target/start-screen.png. It checks nothing; run it alone with
 * {@code mvn -B test -Dtest=StartRunner}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is resolved from the launch intent's component, so the runner follows
        // whatever activity the manifest marks as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launched: " + activity.getClass().getName() + " (first run)");
        // getLatestDialog may return a dialog that is already closed, so it is printed only while
        // showing.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("Showing:  a dialog");
            printTexts(consent.getWindow().getDecorView());
            consent.dismiss();
        }
        // Finishes the first-run activity before the second launch builds a new one.
        activity.finish();
        // A later run: the timestamp of the first run is stored (under its hidden key, the empty one).
        PrefsHelper.prefs.edit().putLong("", System.currentTimeMillis()).commit();
        activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launched: " + activity.getClass().getName() + " (later run)");
        // Fifteen one-second steps give the start chain up to 15 seconds of clock to move through
        // its activities.
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Activity current = activity;
            // Reads the intents started from the activity current at the start of this step; if
            // MainActivity is built here, later steps read its intents instead.
            for (Intent next; (next = shadowOf(current).getNextStartedActivity()) != null; ) {
                // Intents without a component, such as implicit ones, are skipped.
                if (next.getComponent() != null) {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    System.out.println("Started:  " + cls.getName());
                    // Only MainActivity is actually built; other started activities are printed
                    // and left unbuilt.
                    if (cls == MainActivity.class) {
                        activity = Robolectric.buildActivity(cls, next).setup().get();
                    }
                }
            }
        }
        System.out.println("Reached:  " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // An exact 1080 by 1920 measure and layout give the decor view a size before drawing;
        // without them it would have no size to draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which is the project root when
        // run through Maven.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture:  " + png.getAbsolutePath());
    }

    /**
     * Prints the non-empty text of every visible TextView, depth first. A view that is not visible
     * stops the walk for its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
