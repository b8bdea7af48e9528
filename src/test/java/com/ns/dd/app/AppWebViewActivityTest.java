/*
 * Follows About's link into AppWebViewActivity and checks that its WebView loads the URL carried
 * by that same intent. The intent About started is reused to build the web activity, so the URL
 * compared is exactly the one About sent.
 */
package com.ns.dd.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class AppWebViewActivityTest {

    /** About's page link opens the web page, which loads the URL its intent gives (the extra's key is hidden). */
    @Test
    public void webPageLoadsTheUrlGiven() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.r7).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(AppWebViewActivity.class.getName(), page.getComponent().getClassName());

        // Built from the captured intent, so the extra read by the page is the one About wrote.
        AppWebViewActivity web = Robolectric.buildActivity(AppWebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.a80);
        // The WebView shadow records the argument of the last loadUrl, which must equal the
        // intent's URL.
        assertEquals(page.getStringExtra(""), shadowOf(view).getLastLoadedUrl());
    }
}
