/*
 * Displays a privacy policy page in a WebView when Wi-Fi or mobile data is connected, and an
 * offline layout otherwise. onCreateView binds the three views and sets up the WebView's clients,
 * zoom and long-click handling. It then checks connectivity once and shows either the loading
 * WebView or the offline layout. The progress bar is hidden in two places: by onPageFinished after
 * a page load, or directly in the offline branch.
 */
package com.garnero.biology_dictionary_ultimate.ui.privacy;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.garnero.biology_dictionary_ultimate.R;

public class PrivacyPolicyFragment extends Fragment {

    public WebView webView;
    public ProgressBar progressBar;
    public RelativeLayout offlineLayout;
    /**
     * Loaded only on the online path; as a public, non-final field it must be set before
     * onCreateView runs to have any effect.
     */
    public String policyUrl = "https://policy.example/";

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View root = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        progressBar = root.findViewById(R.id.progress_privacy);
        webView = root.findViewById(R.id.webview_privacy);
        offlineLayout = root.findViewById(R.id.relativeLayout);


        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the spinner once a page finishes; offline, no page loads and the error
                // branch below hides it.
                progressBar.setVisibility(View.INVISIBLE);
            }

            // Loads each clicked link in this same WebView and returns true to mark the navigation
            // as handled, so the system does not pass the URL to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });


        // Enables pinch zoom, and setDisplayZoomControls keeps the on-screen zoom buttons visible
        // as well.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        // consume long clicks so no selection menu appears
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Works together with the consuming listener above, so a long press neither selects text
        // nor reaches the page as a long click.
        webView.setLongClickable(false);


        // Connectivity is read only once here, so a connection gained later does not load the page
        // until the view is created again.
        ConnectivityManager connMgr = (ConnectivityManager)
                getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfoWifi = null;
        NetworkInfo networkInfoMobile = null;
        if (connMgr != null) {
            networkInfoWifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            networkInfoMobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        }

        // Either network type being connected counts as online; a null manager, or null info for
        // both types, leads to the offline branch.
        if ((networkInfoWifi != null && networkInfoWifi.isConnected()) || (networkInfoMobile != null && networkInfoMobile.isConnected())) {

            // fetch data
            webView.loadUrl(policyUrl);
            webView.setVisibility(View.VISIBLE);
            offlineLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.INVISIBLE);
            // display error
            offlineLayout.setVisibility(View.VISIBLE);
        }

        return root;
    }
}
