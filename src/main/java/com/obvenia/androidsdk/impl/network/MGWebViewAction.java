/*
 * Drives a named MGWebView from the action context: VIEW_NAME selects the view and WEB holds the
 * command. BACK and FORWARD step through the view's history, and HOME reloads its start URL. Any
 * other command, an empty or missing name, or a name with no registered view does nothing.
 */
package com.obvenia.androidsdk.impl.network;

import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.impl.utility.MGViewUtility;

public class MGWebViewAction extends MGAction {

    @Override
    public void run() {
        String viewName = (String) getContext().getProperty("VIEW_NAME");
        MGWebView webView = null;

        if (viewName != null && !viewName.isEmpty()) webView = (MGWebView) MGViewUtility.viewByName(viewName);

        if (webView != null) {
            String action = (String) getContext().getProperty("WEB");

            if (action != null && !action.isEmpty()) {
                if (action.equals("BACK")) webView.goBack();
                else if (action.equals("FORWARD")) webView.goForward();

                if (action.equals("HOME")) webView.loadUrl();
            }
        }
    }
}
