/*
 * Robolectric tests that drive the Internet browser screen through its views and the shadow of its
 * web view. They cover the start page, a keypad key that loads a site, the Go button's address
 * handling and connection check, the settings after a rebuild, the progress bar, the history
 * arrows and scrolling, and the saved theme and call-icon choices. Each test builds a fresh
 * activity with setup(), which runs it up to resumed, before it clicks anything.
 */
package com.com.color.nlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InternetTest {

    /**
     * Gives Robolectric's shadow of the ObservableWebView, from which tests read the last loaded
     * URL, push history entries and reach the installed WebViewClient and WebChromeClient.
     */
    private static ShadowWebView web(Internet internet) {
        return shadowOf((ObservableWebView) internet.findViewById(R.id.web_view));
    }

    private static EditText address(Internet internet) {
        return internet.findViewById(R.id.web_address_edit_text);
    }

    @Test
    public void startsOnTheStartPageAndKeyOneOpensItsSite() {
        Internet internet = Robolectric.buildActivity(Internet.class).setup().get();
        // The view loads the full https URL while the address field shows only the host, with no
        // scheme.
        assertEquals("https://google.com", web(internet).getLastLoadedUrl());
        assertEquals("google.com", address(internet).getText().toString());

        // Key one loads a fixed site and sets the field to that site's host in the same way.
        internet.findViewById(R.id.button_one).performClick();
        assertEquals("https://tiktok.com", web(internet).getLastLoadedUrl());
        assertEquals("tiktok.com", address(internet).getText().toString());
    }

    @Test
    public void goLoadsTheTypedAddressOnlyWithAConnection() {
        Internet internet = Robolectric.buildActivity(Internet.class).setup().get();
        // An address that names its scheme, typed or set by a followed plain-http link, keeps it.
        web(internet).getWebViewClient().shouldOverrideUrlLoading(internet.findViewById(R.id.web_view), "http://example.net/a");
        // Calling shouldOverrideUrlLoading directly stands in for following a link; the field then
        // holds the URL exactly as given.
        assertEquals("http://example.net/a", address(internet).getText().toString());
        internet.findViewById(R.id.go_button).performClick();
        assertEquals("http://example.net/a", web(internet).getLastLoadedUrl());

        address(internet).setText("example.org");
        internet.findViewById(R.id.go_button).performClick();
        assertEquals("https://example.org", web(internet).getLastLoadedUrl());
        assertEquals("", address(internet).getText().toString());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen sees no connection, so Go only shows the toast and the
        // last loaded URL stays the one from the previous step.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        address(internet).setText("offline.org");
        internet.findViewById(R.id.go_button).performClick();
        assertEquals("Check onnection", ShadowToast.getTextOfLatestToast());
        assertEquals("https://example.org", web(internet).getLastLoadedUrl());
    }

    @Test
    public void aRecreatedBrowserKeepsItsSettingsAndItsProgressBarHidesWhenThePageLoads() {
        // recreate() destroys the activity and builds a new one, so these checks apply to the
        // settings the rebuilt instance sets up.
        Internet internet = Robolectric.buildActivity(Internet.class).setup().recreate().get();
        ObservableWebView webView = internet.findViewById(R.id.web_view);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // A new window's link loads in this view, as no window handler is set.
        assertFalse(webView.getSettings().supportMultipleWindows());
        // Reporting 100 percent through the chrome client is how the test signals a finished load.
        web(internet).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, internet.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void arrowsWalkTheHistoryAndScrollThePage() {
        Internet internet = Robolectric.buildActivity(Internet.class).setup().get();
        ObservableWebView webView = internet.findViewById(R.id.web_view);
        // The engine adds a page to the history once it has loaded.
        web(internet).pushEntryToHistory(web(internet).getLastLoadedUrl());
        // Key two loads a second site; pushing it as well gives a two-entry history, so back and
        // forward each have a page to reach.
        internet.findViewById(R.id.button_two).performClick();
        web(internet).pushEntryToHistory(web(internet).getLastLoadedUrl());
        internet.findViewById(R.id.img_arrow_left).performClick();
        assertEquals("https://google.com", webView.getUrl());
        internet.findViewById(R.id.img_arrow_right).performClick();
        assertEquals("https://facebook.com", webView.getUrl());

        // The down arrow scrolls by 60 pixels from the top.
        internet.findViewById(R.id.img_arrow_bottom).performClick();
        assertEquals(60, webView.getScrollY());
        // Scrolling down hides the address bar, scrolling up shows it again.
        assertEquals(View.GONE, internet.findViewById(R.id.enter_address).getVisibility());
        // Going from 60 to 20 counts as scrolling up, which brings the address bar back.
        webView.scrollTo(0, 20);
        assertEquals(View.VISIBLE, internet.findViewById(R.id.enter_address).getVisibility());
    }

    @Test
    public void savedChoicesStyleTheKeysAndTheRightKeyCloses() {
        // Preferences are written with commit before the activity is built because it reads them
        // during setup. A stored theme_id of 9 gives the resources ending in _10, while
        // call_icon_id 7 gives those ending in _7.
        RuntimeEnvironment.getApplication().getSharedPreferences("TAI_NOKIA_LAUNCHER", Context.MODE_PRIVATE).edit()
                .putInt("theme_id", 9).putInt("call_icon_id", 7).putString("phone_name", "3310").commit();
        Internet internet = Robolectric.buildActivity(Internet.class).setup().get();
        assertEquals(R.drawable.theme_button_10,
                shadowOf(internet.findViewById(R.id.button_five).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.theme_background_10,
                shadowOf(internet.findViewById(R.id.t9keypad).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_call_start_7,
                shadowOf(internet.findViewById(R.id.img_call_start).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_call_end_7,
                shadowOf(internet.findViewById(R.id.img_call_end).getBackground()).getCreatedFromResId());
        assertEquals("3310", ((TextView) internet.findViewById(R.id.title_text)).getText().toString());

        // The right soft key finishes the activity.
        internet.findViewById(R.id.button_right).performClick();
        assertTrue(internet.isFinishing());
    }
}
