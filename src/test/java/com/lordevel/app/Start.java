/*
 * Runs the app under Robolectric with native graphics as one test method. It resolves the launcher
 * class, builds and resumes that activity, and lets queued main-thread work finish. It then prints
 * the text and draws the window into a PNG, with printLabels walking the content frame's views
 * depth first.
 */
package com.lordevel.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: launches the manifest's launcher activity as Android does, prints
 * the action bar title and the labels of the cards on screen, and writes target/screen.png.
 * Its name keeps it out of the test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Asking the package manager instead of naming MainActivity follows whichever activity the
        // manifest marks as launcher; a launcher that is not an AppCompatActivity fails at
        // asSubclass.
        String launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
        AppCompatActivity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(AppCompatActivity.class)).setup().get();
        // Fragment transactions committed in onCreate run only when the main looper idles, so
        // without this the frame would still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        printLabels(activity.findViewById(R.id.content_frame));

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory; if there is no target folder there,
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    private static void printLabels(View view) {
        // Any TextView counts, Buttons included, so every text view in the frame is printed as a
        // card.
        if (view instanceof TextView) {
            System.out.println("Card: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printLabels(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
