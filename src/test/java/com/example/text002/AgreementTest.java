/*
 * Checks that the settings screen and the consent dialog on the home screen both start
 * MainActivity with a given title and web page, and that its back row closes it. Each click's
 * intent is read right away with getNextStartedActivity, which hands out started intents in the
 * order they were started, so each check matches the click just before it.
 */
package com.example.text002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    /**
     * Confirms the intent targets MainActivity, then builds that activity from the same intent, so
     * whatever the intent carries sets the title text and the URL the WebView last loaded.
     * Clicking rl_back must leave the page finishing.
     */
    private static void assertOpensPage(Intent intent, String title, String url) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity page = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.xy_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.service)).getLastLoadedUrl());
        page.findViewById(R.id.rl_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void settingsRowsOpenTheAgreementPages() {
        LoginActivity settings = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settings.findViewById(R.id.a).performClick();
        assertOpensPage(shadowOf(settings).getNextStartedActivity(), "用户协议", "http://agreement.example/");
        settings.findViewById(R.id.b).performClick();
        assertOpensPage(shadowOf(settings).getNextStartedActivity(), "隐私政策", "http://privacy.example/");
        // After both pages are checked, the settings screen's own back row is expected to finish
        // it.
        settings.findViewById(R.id.rl_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void consentLinksOpenTheSamePages() {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // The dialog MainActivity2 shows on start is fetched as the latest dialog, and its two
        // links are expected to lead to the same pages as the settings rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_serive).performClick();
        assertOpensPage(shadowOf(home).getNextStartedActivity(), "用户协议", "http://agreement.example/");
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_agree).performClick();
        assertOpensPage(shadowOf(home).getNextStartedActivity(), "隐私政策", "http://privacy.example/");
    }
}
