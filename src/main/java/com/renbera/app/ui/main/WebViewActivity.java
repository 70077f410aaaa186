/*
 * Builds the screen through the BaseActivity hooks. The header's left button finishes the newest
 * activity that AppManager tracks, and the WebView has JavaScript switched on before it loads the
 * page.
 */
package com.renbera.app.ui.main;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renbera.app.R;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.widget.view.HeaderLayout;

/**
 * Shows the page of the "Activity_URL" extra under the title of the "Activity_title" extra.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void setUpActivityComponent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        HeaderLayout header = (HeaderLayout) findViewById(R.id.webview_header);
        header.setTitle(getIntent().getStringExtra("Activity_title"));
        header.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // Pops AppManager's stack rather than calling finish here, so it closes whichever
                // activity was added last; that is this one while it is on top.
                AppManager.getInstance().finishActivity();
            }
        });
        WebView webView = (WebView) findViewById(R.id.webview);
        // Switched on before loadUrl so that the first page's scripts already run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("Activity_URL"));
    }
}
