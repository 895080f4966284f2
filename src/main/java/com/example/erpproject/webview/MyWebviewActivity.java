package com.example.erpproject.webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.TitleBar;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * In-app browser for agreements, help articles and links. Shows the page named by the extra
 * "url" and takes its title from the page. The system WebView is used: the X5 WebView reaches
 * Tencent's servers as soon as it is created.
 */
public class MyWebviewActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywebview);
        ButterKnife.bind(this);
        initTitle();
        initview();
    }

    private void initTitle() {
        title.setTitle("");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    private void initview() {
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                title.setTitle(pageTitle);
            }
        });
        String url = getIntent().getStringExtra("url");
        // The app's web site (shop.example, portal.example) is the API's server: where the
        // erp.baseUrl setting names that server, its pages load from there, same path and query.
        if (System.getProperty("erp.baseUrl") != null) {
            url = url.replaceFirst("^https://(shop|portal)\\.example/", Retorfit.baseUrl());
        }
        // Some links are paths on the app's server ("index.php/wap/..."); those are resolved
        // against its base URL. Full URLs load as given.
        if (Uri.parse(url).getScheme() == null) {
            try {
                url = new URL(new URL(Retorfit.baseUrl()), url).toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        webView.loadUrl(url);
    }
}
