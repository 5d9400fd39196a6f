/*
 * Builds LoginActivity and prints its texts, then polls for up to five seconds (50 × 100 ms) for
 * the next activity the app starts. A screen that appears is built from that very intent, so its
 * extras reach it, and is printed before the test returns.
 */
package com.example.wx100_10;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.wx100_10.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does, under Robolectric: LoginActivity with MyApplication, and
 * prints what the screen shows, then any screen the update check opens. The plain test run skips
 * it; run it with mvn test -Dtest=LaunchApp (README).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        show(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // The update check runs in the background; give it a few seconds to answer.
        for (int i = 0; i < 50; i++) {
            // Polls the application's shadow, not the activity's, since jump starts UpdateActivity
            // from a context that is no activity.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // The class comes from the intent's component, so only explicit intents can be
                // rebuilt; asSubclass rejects a class that is no Activity.
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                show(Robolectric.buildActivity(screen, next).setup().get());
                return;
            }
            // Only this thread sleeps; the background check keeps running meanwhile.
            Thread.sleep(100);
        }
        System.out.println("(no update offered)");
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // Starting at android.R.id.content walks only the activity's own layout, not the window
        // decor.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text prints the hint in brackets, so an empty field with no hint prints
            // [null].
            System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            // Depth-first in child order, so lines follow the layout; views that are neither
            // TextView nor ViewGroup, such as images, print nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
