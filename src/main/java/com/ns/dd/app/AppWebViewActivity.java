/*
 * Shows a web page in a WebView with a toolbar, up navigation and a progress bar, choosing the
 * address from intent extras. onCreate picks one of three sources: an address and title given
 * together in extras, a fixed default address when no address extra is present, or an address
 * assembled from the given one plus a config value, the version code and the OS release.
 * MailToWebViewClient keeps ordinary navigation inside the WebView and hands one URL prefix to an
 * outgoing intent, while ProgressWebChromeClient drives the shared progressBar. Back and up
 * presses walk the WebView history before leaving the activity.
 */
package com.ns.dd.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.MailTo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.ns.device.info.dashboard.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.core.Analytics;
import app.core.BaseActivity;
import app.core.CoroutineLauncher;
import app.core.StringDecoder;

public class AppWebViewActivity extends BaseActivity {

    /**
     * Assigned in onCreate and destroyed then cleared in onDestroy, so it is only usable while the
     * activity is alive.
     */
    public WebView webView = null;
    /**
     * Shared by both inner clients: reset to 0 on each navigation and set from the chrome client's
     * 0 to 100 progress, which is why the max is fixed at 100 in onCreate.
     */
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // Steps back through pages loaded in the WebView first; only when its history is empty
        // does back finish the activity as usual.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because window features must be set before any content
        // is added.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.aj);
        setSupportActionBar((Toolbar) findViewById(R.id.a3n));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // First read of the address extra; whether it is null decides between the last two
        // branches below when the other extra is absent.
        String url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView = (WebView) findViewById(R.id.a80);
        progressBar = (ProgressBar) findViewById(R.id.vm);
        progressBar.setMax(100);
        webView.setWebViewClient(new MailToWebViewClient());
        webView.setWebChromeClient(new ProgressWebChromeClient());
        // Any failure to enable JavaScript is swallowed so the page still loads without it.
        try {
            webView.getSettings().setJavaScriptEnabled(true);
        } catch (Exception e) {
        }
        // When this extra is present, its address and title replace the value read above and no
        // query is added.
        if (getIntent().hasExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String titleUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTitle(titleUrl);
        } else if (url == null) {
            // No address at all: fall back to a fixed address and the title from resources.
            String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
            url = baseUrl;
            setTitle(getResources().getString(R.string.yp));
        } else {
            setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The address is built from a base, the encoded extra, a stored or manifest value,
            // the version code and the OS release; if encoding fails only the base is used.
            String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
            SharedPreferences prefs = CoroutineLauncher.getSettingsPrefs();
            String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String query = "";
            // Lookup order for configValue is stored preference, then manifest meta-data, then a
            // fixed default; each later step runs only while the value is still empty.
            String configValue = prefs.getString(valueKey, "");
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo;
            if (TextUtils.isEmpty(configValue)) {
                try {
                    applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    Bundle bundle = applicationInfo.metaData;
                    configValue = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            if (TextUtils.isEmpty(configValue)) {
                configValue = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Seeds a preference the first time it is empty so later launches find a stored value;
            // the default is applied again here in case configValue is still empty.
            if (TextUtils.isEmpty(prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                if (TextUtils.isEmpty(configValue)) {
                    configValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), configValue).apply();
            }
            // Stays 0 if the package lookup fails, so the query then carries a version of 0.
            int pCode = 0;
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(getApplication().getPackageName(), 0);
                pCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
            }
            try {
                // Only the incoming address is URL-encoded; configValue, the version code and the
                // release string are appended as they are. For example, an address containing a
                // space such as a b is sent as a+b.
                query = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url, StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + configValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + pCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.RELEASE;
            } catch (UnsupportedEncodingException ignored) {
            }
            url = baseUrl + query;
        }
        webView.loadUrl(url);
        // onResume also logs a screen, so a fresh start makes two logScreen calls.
        Analytics.logScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed after the superclass call and then cleared so the finished activity no longer
        // holds the WebView.
        webView.destroy();
        webView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is treated like the back key, so it also walks WebView history
        // first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Handles every navigation itself: both branches return true, so the WebView never loads a URL
     * on its own.
     */
    public class MailToWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Empties the bar before the next page starts reporting progress.
            progressBar.setProgress(0);
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The parsed recipient, subject, cc and body are copied into extras of an outgoing
                // intent, with the recipient wrapped in a one-element array.
                MailTo mt = MailTo.parse(url);
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{mt.getTo()});
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mt.getSubject());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mt.getCc());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mt.getBody());
                startActivity(intent);
                // After handing the link off, the current page is reloaded instead of navigating
                // to the link.
                view.reload();
            } else {
                // Other URLs load in this same WebView, so they join its back history.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            progressBar.setProgress(progress);
            // At 100 the bar is reset to 0 straight away, so it shows empty once loading ends; for
            // example 40 shows 40, while 100 shows 0.
            if (progress == 100) {
                progressBar.setProgress(0);
            }
            super.onProgressChanged(view, progress);
        }
    }
}
