package com.dj.android.recorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Starts the app under Robolectric as Android does: the manifest's Application, then its launcher
 * activity, and prints what the screen shows. -Dsteps runs a user's steps, separated by ';':
 * "type ID TEXT" types into a field (or into the boxes of a code view), "click ID" taps a view,
 * "wait SECONDS" lets that much time pass. IDs are resource id names. Every started activity is
 * opened in turn, and the screen is printed after each step. -Dsteps=@FILE follows the file
 * instead, one step a line, as lines are added to it, until a line "quit".
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private Activity current;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        String steps = System.getProperty("steps", "").trim();
        java.io.BufferedReader file = steps.startsWith("@") ? new java.io.BufferedReader(new java.io.FileReader(steps.substring(1))) : null;
        java.util.Iterator<String> given = java.util.Arrays.asList(steps.split(";")).iterator();
        while (file != null || given.hasNext()) {
            String step = file != null ? file.readLine() : given.next();
            if (step == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                continue;
            }
            if (step.trim().isEmpty()) continue;
            if (step.trim().equals("quit")) break;
            String[] words = step.trim().split(" ", 3);
            System.out.println("> " + step.trim());
            if (words[0].equals("type")) {
                type(find(words[1]), words[2]);
            } else if (words[0].equals("click")) {
                find(words[1]).performClick();
            } else if (words[0].equals("wait")) {
                long until = System.currentTimeMillis() + (long) (Double.parseDouble(words[1]) * 1000);
                while (System.currentTimeMillis() < until) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
            } else {
                print();
            }
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print();
    }

    private View find(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = id == 0 ? null : current.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getSimpleName());
        return view;
    }

    private static void type(View view, String text) {
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
            return;
        }
        // a row of one-character boxes: each character goes to the box that has the focus
        for (char c : text.toCharArray()) {
            View box = view.findFocus();
            ((EditText) (box instanceof EditText ? box : ((ViewGroup) view).getChildAt(0))).setText(String.valueOf(c));
        }
    }

    private void print() {
        System.out.println("== " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finishing)" : ""));
        print(current.getWindow().getDecorView());
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("  toast: " + toast);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty() || view instanceof EditText) {
                System.out.println("  " + (name.isEmpty() ? "" : "[" + name + "] ") + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
