package com.example.erpproject.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView for the goods description inside the detail page's scroll view. It measures itself to
 * the full height of its page, so it never scrolls by itself and the page scrolls as one.
 */
public class NoScDetailWebView extends WebView {

    public NoScDetailWebView(Context context) {
        super(context);
        init();
    }

    public NoScDetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoScDetailWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Links opened from the description stay in this view rather than starting a browser.
     */
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setVerticalScrollBarEnabled(false);
        setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same trick as NoScrollRecyclerview: an unbounded AT_MOST height gives the page's own
        // content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
