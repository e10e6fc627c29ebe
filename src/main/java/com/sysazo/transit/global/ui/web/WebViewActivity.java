/*
 * Shows one web page in an AdvancedWebView under a toolbar, configured by extras that the static
 * factory methods put into the launch Intent. onCreate reads those options from the Intent on
 * first launch, or from the saved Bundle after recreation, and then loads the URL with headers
 * from HeaderInterceptor. If no title was supplied, the page's own title can replace it once a
 * page finishes loading. The upToMain flag makes the Up button and the final back press open
 * MainActivity instead of returning to the previous screen.
 */
package com.sysazo.transit.global.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.sysazo.transit.global.ui.base.BaseActivity;

import com.sysazo.transit.global.ui.main.MainActivity;

import app.ui.binding.AbstractWebViewBinding;

import com.annimon.stream.Optional;

import im.delight.android.webview.AdvancedWebView;

import app.core.HeaderInterceptor;

import app.transit.data.TransitDataRepository;

import res.Ids;
import res.Menus;

import app.util.AnalyticsTracker;
import app.util.BuildChecks;

import webclient.StationWebViewClient;

public class WebViewActivity extends BaseActivity implements AdvancedWebView.Listener {

    /**
     * Intent extra keys; onSaveInstanceState uses separate lowercase keys, so the two sets are not
     * interchangeable.
     */
    private static final String EXTRA_TITLE_KEY = "TITLE";
    private static final String EXTRA_URL_KEY = "URL";
    private static final String EXTRA_UP_TO_MAIN_KEY = "UP_TO_MAIN";
    private static final String EXTRA_IS_OPEN_LINK_BROWSER_KEY = "IS_OPEN_LINK_BROWSER";
    private static final String EXTRA_IS_SHOW_RELOAD_KEY = "IS_SHOW_RELOAD";

    /**
     * Package-private so WebViewInjector, in the same package, can assign it.
     */
    TransitDataRepository presenter;

    private AbstractWebViewBinding binding;

    private String title;
    private String url;
    private boolean upToMain;
    private boolean isOpenLinkBrowser;
    private boolean isShowReload;

    /**
     * Convenience overload where upToMain, isOpenLinkBrowser and isShowReload all default to
     * false.
     */
    public static Intent createIntent(
            Context context,
            String title,
            String url) {
       return createIntentUpToMain(context, title, url, false);
    }

    /**
     * Same as createIntentWithOptions with isOpenLinkBrowser and isShowReload set to false.
     */
    public static Intent createIntentUpToMain(
            Context context,
            String title,
            String url,
            boolean upToMain) {
        return createIntentWithOptions(context, title, url, upToMain, false, false);
    }

    /**
     * Every option becomes an Intent extra read back in onCreate; a null title later lets the page
     * title be shown instead.
     */
    public static Intent createIntentWithOptions(
            Context context,
            String title,
            String url,
            boolean upToMain,
            boolean isOpenLinkBrowser,
            boolean isShowReload) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE_KEY, title);
        intent.putExtra(EXTRA_URL_KEY, url);
        intent.putExtra(EXTRA_UP_TO_MAIN_KEY, upToMain);
        intent.putExtra(EXTRA_IS_OPEN_LINK_BROWSER_KEY, isOpenLinkBrowser);
        intent.putExtra(EXTRA_IS_SHOW_RELOAD_KEY, isShowReload);
        return intent;
    }

    private void setupActionBar(androidx.appcompat.app.ActionBar supportActionBarResult) {
        supportActionBarResult.setDisplayHomeAsUpEnabled(true);
        supportActionBarResult.setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        binding = AbstractWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A null savedInstanceState means first creation, so options come from the launching
        // Intent; after recreation they come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            title = getIntent().getStringExtra(EXTRA_TITLE_KEY);
            url = getIntent().getStringExtra(EXTRA_URL_KEY);
            upToMain = getIntent().getBooleanExtra(EXTRA_UP_TO_MAIN_KEY, false);
            isOpenLinkBrowser = getIntent().getBooleanExtra(EXTRA_IS_OPEN_LINK_BROWSER_KEY, false);
            isShowReload = getIntent().getBooleanExtra(EXTRA_IS_SHOW_RELOAD_KEY, false);
        } else {
            title = savedInstanceState.getString("title");
            url = savedInstanceState.getString("url");
            upToMain = savedInstanceState.getBoolean("upToMain", false);
            isOpenLinkBrowser = savedInstanceState.getBoolean("isOpenLinkBrowser", false);
            isShowReload = savedInstanceState.getBoolean("isShowReload", false);
        }

        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // it; the Optional skips setup if it is still null.
        setSupportActionBar(binding.toolbar);
        Optional
                .ofNullable(getSupportActionBar())
                .ifPresent(supportActionBarResult -> setupActionBar(supportActionBarResult));

        if (!BuildChecks.isFeatureEnabled()) {
            binding.divider.setVisibility(View.VISIBLE);
        }
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        // Registers this activity for the AdvancedWebView.Listener callbacks declared at the end
        // of the class.
        binding.webView.setListener(this, this);

        // upToMain and isOpenLinkBrowser are handed to StationWebViewClient; the anonymous
        // subclass adds only the title update after each finished page.
        binding.webView.setWebViewClient(new StationWebViewClient(this, upToMain, isOpenLinkBrowser) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This local shadows the title field; isPageTitleUsable still checks the field, so
                // a title passed in through the Intent is never replaced.
                final String title = view.getTitle();
                if (isPageTitleUsable(title)) {
                    Optional
                            .ofNullable(getSupportActionBar())
                            .ifPresent(supportActionBarResult -> {
                                supportActionBarResult.setDisplayHomeAsUpEnabled(true);
                                supportActionBarResult.setTitle(title);
                            });
                }
            }
        });

        // The first request carries the headers returned by HeaderInterceptor.getHeaders for this
        // context.
        binding.webView.loadUrl(url, HeaderInterceptor.getHeaders(this));
    }

    /**
     * Accepts a page title only when no title was supplied, the page title is non-empty, is not
     * itself an http or https URL and does not contain html, png or txt, and the url field is
     * non-empty and does not contain title. The url checked is the initial address held in the
     * field, not the page just finished. For example, a page title of report.html is rejected, so
     * the toolbar keeps its empty title.
     */
    private boolean isPageTitleUsable(String pageTitle) {
        return TextUtils.isEmpty(title)
                && !TextUtils.isEmpty(pageTitle)
                && !URLUtil.isHttpUrl(pageTitle)
                && !URLUtil.isHttpsUrl(pageTitle)
                && !pageTitle.matches(".*html.*")
                && !pageTitle.matches(".*png.*")
                && !pageTitle.matches(".*txt.*")
                && !TextUtils.isEmpty(url)
                && !url.matches(".*title.*");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The reload item stays visible only when isShowReload is true; the null check covers a
        // menu without that item.
        getMenuInflater().inflate(Menus.webViewMenu, menu);
        MenuItem reloadMenuItem = menu.findItem(Ids.reloadMenuItem);
        if (reloadMenuItem != null && !isShowReload) {
            reloadMenuItem.setVisible(false);
        }
        return true;
    }

    @Override
    protected void onPause() {
        // The web view is paused and destroyed before the activity's own super calls, while
        // onResume resumes it after super.
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name includes the initial url, giving WebViewActivity, a colon and a space,
        // followed by the address.
        AnalyticsTracker.trackScreen(WebViewActivity.class.getSimpleName() + ": " + url);
        binding.webView.onResume();
    }

    @Override
    protected void onDestroy() {
        binding.webView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read in onCreate's restore branch.
        outState.putString("title", title);
        outState.putString("url", url);
        outState.putBoolean("upToMain", upToMain);
        outState.putBoolean("isOpenLinkBrowser", isOpenLinkBrowser);
        outState.putBoolean("isShowReload", isShowReload);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // With upToMain, Up opens MainActivity and finishes this one; otherwise it behaves
            // like Back, which first steps back through the web history.
            if (upToMain) {
                startActivity(MainActivity.createLaunchIntent(this, "", true));
                finish();
            } else {
                onBackPressed();
            }
            return true;
        } else if (item.getItemId() == Ids.reloadMenuItem) {
            binding.webView.reload();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // stop here when the web view handled the back press itself
        if (!binding.webView.onBackPressed()) {
            return;
        }
        // Reached only when the web view has no page to go back to; with upToMain the user lands
        // on MainActivity instead of the previous activity.
        if (upToMain) {
            startActivity(MainActivity.createLaunchIntent(this, "", true));
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarded so the web view receives the results of activities it started.
        binding.webView.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * These AdvancedWebView.Listener callbacks do nothing; the page-finished title handling
     * happens in the WebViewClient set in onCreate.
     */
    @Override
    public void onPageFinished(String url) {}

    @Override
    public void onExternalPageRequest(String url) {}

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {}

    @Override
    public void onPageStarted(String title, Bitmap favicon) {}

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String title) {}
}
