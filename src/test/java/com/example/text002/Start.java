/*
 * Keeps a stack of open activities, with the current screen on top, and a map from each activity
 * to the dialog it opened. Each step is resolved against that screen's showing dialog first and
 * the activity otherwise. After a step, the intent the top screen started is taken, finishing
 * screens are popped so that going back reveals the screen below, and the new screen is pushed.
 * print reads the same state and remembers the last toast, so each toast is printed once.
 */
package com.example.text002;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the app in Robolectric as the system would: the manifest's application, then its launcher
 * activity, and prints what the screen shows. -Dsteps=a,b=c,... then acts as a user: a clicks the
 * view with id a, b=c types c into b or picks item c of spinner b; the screen is printed after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private final ArrayDeque<Activity> screens = new ArrayDeque<>();
    /**
     * Holds only dialogs seen right after an activity was opened; see open.
     */
    private final Map<Activity, Dialog> dialogs = new HashMap<>();
    private Toast toast;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print();
        // With no steps property, split yields one empty step, which is skipped below.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) continue;
            // Splits at the first = only, so typed text may itself contain =.
            String[] parts = step.split("=", 2);
            View root = dialog() != null ? dialog().getWindow().getDecorView() : screens.peek().getWindow().getDecorView();
            // The view id is looked up by its resource name in the app's package.
            View view = root.findViewById(app.getResources().getIdentifier(parts[0], "id", app.getPackageName()));
            System.out.println("> " + step);
            if (view == null) throw new IllegalArgumentException("no view " + parts[0] + " on this screen");
            if (parts.length == 1) {
                view.performClick();
            } else if (view instanceof Spinner) {
                select((Spinner) view, parts[1]);
            } else {
                ((TextView) view).setText(parts[1]);
            }
            // The started intent is read from the top screen before finishing screens are popped,
            // since the screen that started it may itself be finishing.
            Intent next = shadowOf(screens.peek()).getNextStartedActivity();
            while (!screens.isEmpty() && screens.peek().isFinishing()) screens.pop();
            if (next != null) open(next);
            print();
        }
    }

    /** Picks the spinner's item whose text is item, as a user would. */
    static void select(Spinner spinner, String item) {
        // Every item is checked, so with duplicate texts the last match wins, and with no match
        // the selection stays as it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) spinner.setSelection(i);
        }
    }

    private void open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException when the intent names a class that is not an
        // Activity; setup brings the activity up to a resumed, visible state.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup().get());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may belong to an earlier screen, so it is tied to the new screen only
        // if no screen already owns it.
        if (dialog != null && !dialogs.containsValue(dialog)) dialogs.put(screens.peek(), dialog);
    }

    private Dialog dialog() {
        Dialog dialog = dialogs.get(screens.peek());
        // A dismissed dialog counts as none, so later steps go to the activity.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void print() {
        if (screens.isEmpty()) {
            System.out.println("== the app is closed");
            return;
        }
        System.out.println("== " + screens.peek().getClass().getSimpleName() + " (" + screens.peek().getTitle() + ")");
        printTexts(screens.peek().getWindow().getDecorView());
        if (dialog() != null) {
            System.out.println("== dialog");
            printTexts(dialog().getWindow().getDecorView());
        }
        // Compares by identity, so a toast is printed once even though it stays the latest across
        // later steps.
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void printTexts(View view) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // A TextView with empty text prints nothing, since it matches none of the later branches.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof Spinner) {
            System.out.println("  [" + ((Spinner) view).getSelectedItem() + "]");
        } else if (view instanceof WebView) {
            System.out.println("  [page " + ((WebView) view).getUrl() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
