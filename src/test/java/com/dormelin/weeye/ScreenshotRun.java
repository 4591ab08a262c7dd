/*
 * Runs as a JUnit test so that Robolectric can host the app. start builds the launcher activity
 * and optionally swaps it for the named screen. It then drains the main looper and draws the decor
 * view into a bitmap before it walks the view tree for texts.
 */
package com.dormelin.weeye;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelin.weeye.util.Constants;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not a test: starts the app under Robolectric from its launcher,
 * then the screen the property "activity" names, if any (a class under
 * com.dormelin.weeye.view.activity, e.g. setting.BatteryLockActivity), with the account's device
 * whose id the property "device" gives (the first by default) as its extra. Writes
 * target/screenshots/&lt;screen&gt;.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class ScreenshotRun {

    @Test
    public void start() throws Exception {
        // setup() drives the activity through create, start and resume before get() returns it.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String screen = System.getProperty("activity", "");
        if (!screen.isEmpty()) {
            // get(0) throws when the device list is empty. When "device" is unset or matches no
            // device, the first one stays; the loop never breaks, so the last match wins.
            CameraInfo device = FenrofenUser.getInstance().getDeviceList().get(0);
            for (CameraInfo cameraInfo : FenrofenUser.getInstance().getDeviceList()) {
                if (cameraInfo.getDeviceId().equals(System.getProperty("device"))) {
                    device = cameraInfo;
                }
            }
            // Class.forName fails on an unknown name, and asSubclass throws ClassCastException
            // when the class is not an Activity.
            Class<? extends Activity> screenClass = Class.forName("com.dormelin.weeye.view.activity." + screen).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screenClass, new Intent().putExtra(Constants.CAMERA_INFO, device)).setup().get();
        }
        // Runs the work posted to the main thread so that the screen settles before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs make the view fill the display; w360dp-h640dp at hdpi (1.5x) gives 540 by
        // 960 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named after the activity actually shown, so with no "activity" property the file is
        // MainActivity.png.
        File png = new File("target/screenshots", activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Returning here also skips the whole subtree, so children of hidden views are never
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; a 150-character text prints as its first 100 characters plus
        // "…".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            System.out.println("  " + (text.length() > 100 ? text.substring(0, 100) + "…" : text));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
