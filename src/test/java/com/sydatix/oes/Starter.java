package com.sydatix.oes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric, which stands in for its Android host: the manifest's launcher
 * activity first, then a tap on each button id named in the "taps" property, each on the screen
 * that is showing. Not a test: run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Starter {

    private int pictures;

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(launch);
        while (shadowOf(screen).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        screen = open(shadowOf(screen).getNextStartedActivity());
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            screen.findViewById(screen.getResources().getIdentifier(tap, "id", screen.getPackageName()))
                    .performClick();
            shadowOf(Looper.getMainLooper()).idle();
            screen = open(shadowOf(screen).getNextStartedActivity());
        }
    }

    /** Starts the activity that the intent names, as the host would, and shows what it shows. */
    private Activity open(Intent intent) throws Exception {
        Activity screen = OesTest.start(intent);
        Class<? extends Activity> type = screen.getClass();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + type.getSimpleName() + ", title: " + screen.getTitle());
        View decor = screen.getWindow().getDecorView();
        show(decor);
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        String file = "target/screen-" + ++pictures + "-" + type.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
        return screen;
    }

    private static void show(View view) {
        if (view instanceof Button) System.out.println("  button: " + ((Button) view).getText());
        if (view instanceof WebView) System.out.println("  loads: " + shadowOf((WebView) view).getLastLoadedUrl());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) show(((ViewGroup) view).getChildAt(i));
        }
    }
}
