/*
 * Hosts a WebView that loads one fixed shop address with JavaScript enabled. After each page
 * finishes loading, it runs javascript: URLs that remove certain page elements, and it logs load
 * errors. canGoBack() lets a caller step back through the WebView history before handling back
 * itself.
 */
package com.raldania.remotecontrol.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.raldania.remotecontrol.R;

public class FindFragment extends BaseFragment {

    private static final String TAG = "FindFragment";
    private WebView webView;

    private static final String SHOP_URL = "https://shop.example";

    public static FindFragment newInstance() {
        Bundle args = new Bundle();
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initWebView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initWebView() {
        webView = mRootView.findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on, or the javascript: URLs run in onPageFinished would do nothing.
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(SHOP_URL);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default lets the WebView load followed links itself instead of
                // handing them to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e(TAG, "onReceivedError: " + error.getDescription());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Strip the shop page's ad and support elements once loaded
                view.loadUrl("javascript:document.getElementById('mobiCornerAd').remove()");
                // This takes the first element of that class. If the page has none, the script
                // throws inside the page and nothing is removed.
                view.loadUrl("javascript:document.getElementsByClassName('J_supportLink')[0].remove()");
                // The third removal runs 1000 ms after onPageFinished, posted to the WebView. If
                // the element is absent at that point, nothing is removed.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl("javascript:document.getElementById('fk-tipsLimitUv').remove()");
                    }
                },1000);
            }
        });
    }

    /**
     * Returns true when it has used a back press to go back in the WebView history. Returns false
     * when there is no history, leaving the caller to handle back. webView is assigned in
     * initWebView(), so this has to be called after onActivityCreated.
     */
    public boolean canGoBack() {
        if(webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
