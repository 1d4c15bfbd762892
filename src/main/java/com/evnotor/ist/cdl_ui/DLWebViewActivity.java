/*
 * Shows one web page in a WebView that is built in code and placed inside a container view from
 * the layout. start packs the URL and title into intent extras, and initData reads them back,
 * creates the view and hands it to configureWebView, which applies settings, installs the two
 * clients and loads the URL. initData uses webContainer and titleView, which initView assigns, so
 * initView must run first. The chrome client drives the progress bar and supplies the page's own
 * title when none was passed in, while the view client hides the bar when a page finishes and
 * keeps http and https navigations inside this view. onDestroy detaches and destroys the view and
 * clears the field that the title callback checks.
 */
package com.evnotor.ist.cdl_ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnotor.ist.cdl_base.BaseActivity;

import unnamed.ActivityWebViewBinding;
import unnamed.AppLog;
import unnamed.StatusBarUtils;

public class DLWebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    private LinearLayout webContainer;
    /**
     * Created in initData rather than inflated, so onDestroy owns its teardown and sets it back to
     * null.
     */
    private WebView webView;
    private ProgressBar progressBar;
    private TextView titleView;
    private String url = "";
    private String pageTitle;

    @Override
    public void initData() {
        requestManager.prepare();
        // Built with the activity as its context and given MATCH_PARENT on both axes, so it fills
        // webContainer; webContainer is null unless initView has already run.
        webView = new WebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webContainer.addView(webView, params);
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, so url and pageTitle can both
            // end up null here even though url starts as an empty string.
            url = getIntent().getStringExtra("wdb_view_url");
            pageTitle = getIntent().getStringExtra("title_1");
            titleView.setText(pageTitle);
        }

        // Runs even when there is no intent, in which case the empty default URL is loaded.
        configureWebView(url, webView);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setup(this);
    }

    @Override
    public void initView() {
        requestManager.prepare();
        binding.titleBar.backButton.setOnClickListener(v -> onBackClick(v));

        webContainer = binding.webContainer;
        progressBar = binding.progressBar;
        titleView = binding.titleBar.titleText;
    }

    private void onBackClick(View v) {
      finish();
    }

    /**
     * The extra keys written here must match the keys initData reads, or the page opens with an
     * empty title and no URL.
     */
    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, DLWebViewActivity.class);
        intent.putExtra("wdb_view_url", url);
        intent.putExtra("title_1", title);
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Passing true also deletes the cache files on disk, not only the in-memory cache.
            webView.clearCache(true);
            // On Lollipop and later the view is removed from its parent before it is destroyed;
            // older releases destroy it first and detach it afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (webContainer != null) {
                    webContainer.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (webContainer != null) {
                    webContainer.removeView(webView);
                }
            }
            // Clearing the field makes onReceivedTitle ignore any title that arrives after
            // teardown.
            webView = null;
        }
    }

    @Override
    public ActivityWebViewBinding createBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    private void configureWebView(String url, WebView webView) {
        // The bar is shown before the null check and is hidden again only by onPageFinished.
        progressBar.setVisibility(View.VISIBLE);
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();

        //支持JS调用
        settings.setJavaScriptEnabled(true);

        //是否支持JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //关闭缓存
        settings.setAppCacheEnabled(false);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        //设置可以缩放
        settings.setSupportZoom(true);
        //是否支持手势缩放
        settings.setBuiltInZoomControls(true);

        //是否隐藏手势缩放按钮
        settings.setDisplayZoomControls(false);

        //是否显示图片
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        // 启用 Safe Browsing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(true);
        }

        // 设置混合内容模式（仅 API 21+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources instead of
            // blocking all mixed content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Together with setLoadWithOverviewMode, the page uses its own viewport width and starts
        // zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);

        webView.setFitsSystemWindows(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Both clients are installed before loadUrl at the end of the method, so the first page's
        // progress and title events reach them.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (view == null) {
                    return;
                }
                // newProgress runs from 0 to 100, which matches the progress bar's default
                // maximum.
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Checks the activity's field rather than the callback's view, so titles that
                // arrive after onDestroy are dropped.
                if (webView == null) {
                    return;
                }

                // The document title is used only when no title was passed; for example,
                // start(activity, url, null) leaves pageTitle null, so the bar shows the page's
                // own title.
                if (TextUtils.isEmpty(pageTitle)) {
                    DLWebViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            titleView.setText(title);
                        }
                    });
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (view == null) {
                    return;
                }
                AppLog.d("webView 加载完成=" + url);
                // Only configureWebView makes the bar visible, so later navigations inside the
                // view run without it.
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onPageStarted(WebView view, String startedUrl, Bitmap favicon) {
                super.onPageStarted(view, startedUrl, favicon);
                if (view == null) {
                    return;
                }

                AppLog.d("webview 开始URL=" + startedUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // 检查 URL 的协议是否为 HTTP 或 HTTPS
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    // 其他协议不加载
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                   return false;
                }
            }


        });

        // url may be "" or null, depending on the intent extra.
        webView.loadUrl(url);
    }

}
