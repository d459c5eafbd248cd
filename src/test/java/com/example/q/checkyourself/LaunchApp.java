/*
 * Boots the application under Robolectric, finds the activity the manifest marks as the launcher
 * entry, and drives it through create, start and resume. After draining the main looper it prints
 * the application class, the screen class, each visible text view and whether the screen started
 * another activity. It asserts nothing; the printed output is the result.
 */
package com.example.q.checkyourself;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a phone's launcher does and prints what its first screen shows. Run it
 * with the README's start command; its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // Runs AsyncTask work inline on the calling thread, so background loading finishes before
        // the screen is printed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        // Idling the main looper runs posted messages, such as work queued during setup, before
        // the view tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Application: " + activity.getApplication().getClass().getSimpleName());
        System.out.println("Screen: " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Moved to: " + (next == null ? "nothing, it stays on this screen" : next.getComponent().getShortClassName()));
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is checked before ViewGroup; buttons are TextViews, so they print with their
        // labels, and views of neither kind print nothing.
        if (view instanceof TextView) {
            String colour = view.getBackground() instanceof ColorDrawable
                    ? String.format(" (colour #%06X)", ((ColorDrawable) view.getBackground()).getColor() & 0xFFFFFF) : "";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText() + colour);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
