/*
 * Shows either a web page or an HTML string in a WebView, with a progress bar and an error layout.
 * A subclass calls initSnackbar (or onCancelClick with its own root view) to find the views and
 * configure the WebView. It then sets pageUrl or pageHtml and calls scheduleSnackbar to load the
 * content. The anonymous clients drive the progress bar, switch to the error layout when a load
 * fails, and keep every navigation except tel: links inside this WebView. They report finished
 * pages through onPageLoaded and an optional Handler.
 */
package com.bravevel.passenger.common;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bravevel.passenger.R;

/**
 * 加载web页面的基类
 */
public class BaseWebActivity extends ScreenShotShareActivity {

    private static final String TAG=BaseWebActivity.class.getSimpleName();

    /**
     * This class never reads these keys itself; only pageUrl and pageHtml control what gets
     * loaded.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_HTML = "html";
    /**
     * Appended with no separator to the WebView's default user agent, so a default "X" becomes
     * "Xhealth"; if the default is empty, the agent is just the suffix.
     */
    protected static final String USER_AGENT_SUFFIX = "health";

    protected WebView webView;
    protected LinearLayout errorLayout;
    protected ProgressBar progressBar;

    protected String pageUrl;
    protected String pageHtml;
    /**
     * Optional; when set, it gets an empty message with what 0 after each finished page, as long
     * as the WebView still exists.
     */
    private Handler pageLoadHandler;

    protected void setPageLoadHandler(Handler handler){
        this.pageLoadHandler=handler;
    }

    // Notifies the registered handler that a page has finished loading
    private void notifyPageLoaded(){
        if(webView!=null && pageLoadHandler!=null){
            pageLoadHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Progress 100 is never pushed to the bar, because onPageFinished hides the bar instead.
     */
    protected WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            if(progress!= 100){
                progressBar.setProgress(progress);
            }
            super.onProgressChanged(view, progress);
        }
    };
    protected WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            onPageLoaded(view, url);
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            webView.getSettings().setLoadsImagesAutomatically(true);

            notifyPageLoaded();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);

            webView.getSettings().setLoadsImagesAutomatically(false);

            super.onPageStarted(view, url, favicon);
        }

        // Always returns true, so the WebView never navigates on its own. "tel:" links go to
        // whatever app handles ACTION_VIEW, and every other URL is reloaded here after
        // onUrlChanged has seen it. If no app handles "tel:", the ActivityNotFoundException
        // from startActivity is caught and the link is ignored.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            onUrlChanged(view, url);
            if(url.startsWith("tel:")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on this device handles phone links.
                }
            }else {
                webView.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            loadHtmlData("<html></html>");
            errorLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    };

    /**
     * Looks the views up in the activity's own content, so it must run after the layout is set and
     * before any method that uses webView, errorLayout or progressBar.
     */
    protected void initSnackbar(){
        onCancelClick(null);
    }

    @SuppressWarnings("deprecation")
    protected void onCancelClick(View view){
        if(view!=null){
            webView = (WebView) view.findViewById(R.id.web_view);
            errorLayout = (LinearLayout) view.findViewById(R.id.load_error_layout);
            progressBar = (ProgressBar) view.findViewById(R.id.webview_progress);
        }else{
            webView = (WebView) findViewById(R.id.web_view);
            errorLayout = (LinearLayout) findViewById(R.id.load_error_layout);
            progressBar = (ProgressBar) findViewById(R.id.webview_progress);
        }

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        String originalAgent = webView.getSettings().getUserAgentString();
        originalAgent = !TextUtils.isEmpty(originalAgent) ? originalAgent + USER_AGENT_SUFFIX : USER_AGENT_SUFFIX;
        webView.getSettings().setUserAgentString(originalAgent);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBuiltInZoomControls(false);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ){
            //改变 5.0以上的混合内容模式，使WebView在HTTPS页面中仍能加载图片、媒体等混合内容
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Both fields are honoured if set: the URL load is issued first and the HTML load second. If
     * neither is set, an empty document is loaded.
     */
    protected void scheduleSnackbar(){
        if(!TextUtils.isEmpty(pageUrl)){
            errorLayout.setVisibility(View.GONE);
            showScreenShotSnackbar(pageUrl);
        }
        if(!TextUtils.isEmpty(pageHtml)){
            errorLayout.setVisibility(View.GONE);
            loadHtmlData(pageHtml);
        }
        if(TextUtils.isEmpty(pageUrl) && TextUtils.isEmpty(pageHtml)){
            loadHtmlData("<html></html>");
        }
    }

    /**
     * Cookies are enabled before the load, so the request can send and store cookies.
     */
    protected void showScreenShotSnackbar(String url) {
        if(webView==null || TextUtils.isEmpty(url)){
            return;
        }
        enableCookies(this,url);
        webView.loadUrl(url);
    }

    /**
     * The single-column layout, largest text, 100 percent scale and zoom support stay on the
     * WebView, so they also apply to any page loaded after this call.
     */
    protected void loadHtmlData(String html){
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        webView.setInitialScale(100);
        webView.getSettings().setSupportZoom(true);
        if(webView==null || TextUtils.isEmpty(html)){
            return;
        }
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Hook for subclasses; it runs inside onPageFinished before the progress bar is hidden.
     */
    protected void onPageLoaded(View view, String url){

    }

    /**
     * This and the other setter helpers do nothing while webView is null, that is, before
     * onCancelClick has run or after onDestroy.
     */
    protected void setInitialScale(int scale){
        if(webView!=null) {
            webView.setInitialScale(scale);
        }
     }
    protected void setWideViewPort(boolean useWideViewPort){
        if(webView!=null) {
            webView.getSettings().setUseWideViewPort(useWideViewPort);
        }
    }
    protected void setLoadWithOverviewMode2(boolean loadWithOverviewMode){
        if(webView!=null) {
            webView.getSettings().setLoadWithOverviewMode(loadWithOverviewMode);
        }
    }
    protected void setBuiltInZoomControls2(boolean builtInZoomControls){
        if(webView!=null) {
            webView.getSettings().setBuiltInZoomControls(builtInZoomControls);
        }
    }
    protected void setLayoutAlgorithm2(WebSettings.LayoutAlgorithm layoutAlgorithm) {
        if(webView!=null) {
            webView.getSettings().setLayoutAlgorithm(layoutAlgorithm);
        }
    }
    @SuppressLint("NewApi")
    protected void setDisplayZoomControls2(boolean displayZoomControls) {
        if(webView!=null) {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
                webView.getSettings().setDisplayZoomControls(displayZoomControls);
            }
        }
    }
    public void loadErrorOnclick(View view){
    }

    /**
     * The url argument is not used: CookieManager acceptance is a process-wide setting, so this
     * turns on cookies for every site.
     */
    protected void enableCookies(Context context, String url){
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().setAcceptCookie(true);
    }

    protected void setCacheMode2(int cacheMode) {
        if(webView!=null) {
            webView.getSettings().setCacheMode(cacheMode);
        }
    }

    /**
     * Hook called for every URL that shouldOverrideUrlLoading handles, tel: links included, before
     * the link is acted on.
     */
    protected void onUrlChanged(WebView view, String url){

    }

    @Override
    protected void onDestroy() {
        if(webView!=null){
            webView.getSettings().setBuiltInZoomControls(true);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }
}
