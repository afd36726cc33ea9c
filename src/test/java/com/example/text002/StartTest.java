/*
 * Checks the home screen of MainActivity2: its four buttons, the consent dialog shown until the
 * user agrees, the app finishing on decline, and the screen each button starts.
 */
package com.example.text002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Builds a fresh MainActivity2 on each call, while the app's shared preferences last across
     * calls within one test.
     */
    private MainActivity2 start() {
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    @Test
    public void homeShowsFourButtonsAndConsentUntilAgreed() {
        MainActivity2 home = start();
        assertEquals("查看账单", ((Button) home.findViewById(R.id.m2_finds)).getText().toString());
        assertNotNull(home.findViewById(R.id.m2_set));
        assertNotNull(home.findViewById(R.id.m2_year));
        assertNotNull(home.findViewById(R.id.m2_setting));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Agreeing must dismiss the dialog and store "1" under agree in the name preferences.
        dialog.findViewById(R.id.agree_dialog_with).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", RuntimeEnvironment.getApplication()
                .getSharedPreferences("name", Context.MODE_PRIVATE).getString("agree", null));

        // reset clears the recorded latest dialog, so a null afterwards shows that the second
        // start opened no dialog once agreement was stored.
        ShadowDialog.reset();
        start();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void declineClosesTheApp() {
        MainActivity2 home = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_dialog_not).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity2 home = start();
        int[] buttons = {R.id.m2_finds, R.id.m2_set, R.id.m2_year, R.id.m2_setting};
        Class<?>[] screens = {FunctionActivity.class, BudgetActivity.class, FunctionActivity2.class, LoginActivity.class};
        // Buttons and screens are paired by index, and each intent is read before the next click,
        // so the intents come out in click order.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
