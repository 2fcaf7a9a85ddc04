/*
 * A WebView set up from layout attributes. It reads viewName and urlString from the MGView
 * styleable; an empty urlString falls back to the application's server page, the word "help"
 * selects the manual page, and any other value is loaded as given. A named view is registered with
 * MGViewUtility so that MGWebViewAction can find it by name. JavaScript and zoom controls are
 * enabled, and the start URL loads immediately. loadUrl() reloads that start URL.
 */
package com.obvenia.androidsdk.impl.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.impl.utility.MGViewUtility;

@SuppressLint("SetJavaScriptEnabled")
public class MGWebView extends WebView {

    private String viewName = "";
    private String urlString = "";

    public MGWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MGView);
        viewName = MGAndroidSdkUtility.getAttributeString(a, R.styleable.MGView_viewName);
        urlString = MGAndroidSdkUtility.getAttributeString(a, R.styleable.MGView_urlString);
        a.recycle();

        // The properties takes the precedence.
        if (urlString == null || urlString.isEmpty()) urlString = MGNetwork.getMgUserWebServerForApplication();
        else if ("help".equals(urlString)) urlString = MGNetwork.getMgUserManualWebServerForApplication();

        // Registering under the name is what MGWebViewAction's viewByName lookup depends on; an
        // unnamed view cannot be driven by those actions.
        if (viewName != null && !viewName.isEmpty()) MGViewUtility.addView(this, viewName);

        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);

        setWebViewClient(new MGWebViewClient());

        loadUrl();
    }

    public void loadUrl() {
        loadUrl(urlString);
    }

    private class MGWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load the clicked URL itself instead of handing it
            // to another application.
            return false;
        }
    }

}
