/*
 * Shows a web page in a WebView, reached at "/main/webview", with the page address injected into
 * url. initView applies the WebView settings and creates the load-state view, then loadUrl appends
 * client, city and device parameters and either loads the page or shows the network error.
 * WebCmdWebViewClient intercepts navigation: tel: links go through a, which hands a
 * DialPhoneClosure to PermissionAspect before dialPhone runs; webshare links toggle the share menu
 * item; other links get the same parameters before the base client handles them. The chrome client
 * and the loadFailed flag together decide when the progress bar and load-state view hide. Back
 * keys step through WebView history before the activity closes.
 */
package com.dordator.housing.main.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.log.AppLog;
import com.dordator.core.utils.KeyboardUtils;
import com.dordator.core.utils.NetworkUtils;
import com.dordator.housing.common.aspect.PermissionAspect;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.utils.UrlParamUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.lib.tools.DefaultWebCmdHandler;
import com.dordator.housing.main.R;
import com.dordator.housing.main.databinding.MainWebviewActivityBinding;
import com.dordator.modelc.prefs.UserSession;
import com.dordator.modelc.web.BaseWebViewClient;
import com.dordator.modelc.web.UrlRouter;
import com.ta.utdid2.device.UTDevice;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/main/webview")
public class WebViewActivity extends BaseDataBindingActivity<MainWebviewActivityBinding> implements LoadStateHelper.OnRetryListener {
    /**
     * Filled from the intent's "url" extra by WebViewActivity$$ARouter$$Autowired.inject.
     */
    @Autowired(name = "url")
    String url;
    /**
     * Link sent to UrlRouter when the share item is tapped. It is taken from the last webshare
     * link with "&first=0" appended, and stays null until such a link arrives.
     */
    private String shareUrl;
    /**
     * True only when the last webshare link had show=1. It decides the share item's visibility in
     * onPrepareOptionsMenu.
     */
    private boolean shareVisible;
    /**
     * Set by onReceivedError and cleared by onPageStarted, so a page that errors keeps its failure
     * view even when progress reaches 100.
     */
    private boolean loadFailed;
    /**
     * Menu kept from onCreateOptionsMenu, so a webshare link can update the share item's
     * visibility.
     */
    private Menu menu;
    public static final String TAG = "WebViewActivity";
    public static final String SHOW_FLAG_ON = "1";
    public static final String SHOW_FLAG_OFF = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_webview;
    }

    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.webview_close) {
            finish();
        }
    }

    /**
     * Enables JavaScript, DOM storage, database and app cache. It runs before loadUrl in initView,
     * so these settings are in place for the first page.
     */
    private void initWebView() {
        binding.setClickHandler(clickHandler);
        initToolbar(binding.toolbar);
        setTitle("", true);
        // The status bar colour can only be set from API 21 (Lollipop) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
    }

    @Override
    protected void initView() {
        initWebView();
        // Created before loadUrl because loadUrl may call showNetworkError, which uses
        // loadStateHelper.
        loadStateHelper = LoadStateHelper.create(this, this, R.id.flContainer, true);
        loadUrl(url);
    }

    @Override
    protected void initListener() {
        binding.webview.setWebChromeClient(chromeClient);
        binding.webview.setWebViewClient(new WebCmdWebViewClient());
        // Both this listener and the key listener below step back through WebView history first,
        // and leave the activity only when there is no history left.
        setOnBackListener(new OnBackListener() {
            @Override
            public void onBack(View view) {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                } else {
                    onBackPressed();
                }
            }
        });

        binding.webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acting only on ACTION_DOWN means one press steps back once. Returning true
                // consumes the key so it goes no further.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((i == KeyEvent.KEYCODE_BACK) && binding.webview.canGoBack()) {
                        binding.webview.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are ignored, so the toolbar keeps its last title.
            if (!TextUtils.isEmpty(title)){
                setTitle(title,true);
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the progress bar hides, and the load-state view is dismissed unless an error
            // was received. For example, after onReceivedError sets loadFailed, the error view
            // stays even though progress still reaches 100.
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);
                if (!loadFailed) {
                    loadStateHelper.hide();
                }
            } else {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
            }
        }
    };

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (shareVisible) {
            menu.findItem(R.id.menu_web_share).setVisible(true);
        }else {
            menu.findItem(R.id.menu_web_share).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu is stored in the menu field for later visibility updates.
        getMenuInflater().inflate(R.menu.main_web_share, menu);
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Routes shareUrl through UrlRouter, using a DefaultWebCmdHandler bound to this activity.
        if (i == R.id.menu_web_share) {
            UrlRouter router = new UrlRouter();
            router.setListenerAndSource(new DefaultWebCmdHandler(this), 1).handleWebUrl(shareUrl);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Hides the soft keyboard as the activity closes.
        super.finish();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppLog.info(TAG, "onKeyDown keyCode:" + keyCode);
        // Back goes back in WebView history when it can, and otherwise finishes. Either way the
        // key is consumed, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
                if (!binding.webview.canGoBack()) {
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from the load-state view's retry action. Once a page exists, it is reloaded only when
     * the network is available; otherwise the error view is shown again.
     */
    @Override
    public void onRetry() {
        if (binding.webview.getUrl() == null) {
            // 断网时打开，loadUrl 没有加载页面：重试时加载它
            loadUrl(url);
        } else if (NetworkUtils.isNetworkAvailable(this)) {
            binding.webview.reload();
        } else {
            showNetworkError();
        }
    }

    private class WebCmdWebViewClient extends BaseWebViewClient {

        /**
         * Gives the base client a DefaultWebCmdHandler tied to this activity and its WebView.
         */
        public WebCmdWebViewClient() {
            DefaultWebCmdHandler cmdHandler = new DefaultWebCmdHandler(WebViewActivity.this,binding.webview);
            this.setCmdHandler(cmdHandler);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Builds the same parameter-appended URL as loadUrl. Only the last branch uses it; the
            // tel: and webshare checks look at the raw url.
            String localUrl = UrlParamUtils.appendParam(url, "kjjevn", "androidc");
            localUrl = UrlParamUtils.appendParam(localUrl, "cityId", "" + UserSession.getCityId());
            localUrl = UrlParamUtils.appendParam(localUrl, "did", UTDevice.getUtdid(WebViewActivity.this.context));
            // Starts true, so offline loads and the tel: and webshare branches are consumed here
            // and the WebView does not navigate. Only the last branch lets the base client decide.
            boolean handle = true;
            if (!NetworkUtils.isNetworkAvailable(WebViewActivity.this)) {
                showNetworkError();
            } else {
                // tel: links dial through a, which first passes through the permission check.
                if (url.startsWith("tel:")) {
                    WebViewActivity.this.a(url);
                }
                else if ("webshare".equals(Uri.parse(url).getHost())) {
                    // For a link whose host is webshare and whose query has show=1, shareVisible
                    // becomes true and onPrepareOptionsMenu reveals the item. Any other show
                    // value, or no show value, hides it.
                    shareUrl = url + "&first=0";
                    String show =  Uri.parse(url).getQueryParameter("show");
                    shareVisible = "1".equals(show);
                    onPrepareOptionsMenu(menu);
                } else {
                    handle = super.shouldOverrideUrlLoading(view, localUrl);
                }
            }
            return handle;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Clears the failure from a previous load, so the new page can dismiss the load-state
            // view when it reaches 100.
            loadFailed = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            AppLog.debug("webview %s", "onReceivedError");
            // Set before the error is shown, so onProgressChanged does not hide the error view
            // when progress reaches 100.
            loadFailed = true;
            showNetworkError();
        }
    }

    /**
     * Appends the kjjevn, cityId and did parameters to the given address, then loads it only if
     * the network is available. Offline, it shows the retry view and the WebView keeps no URL,
     * which is the case onRetry checks for first.
     */
    private void loadUrl(String urlstr) {
        String url = UrlParamUtils.appendParam(urlstr, "kjjevn", "androidc");
        url = UrlParamUtils.appendParam(url, "cityId", "" + UserSession.getCityId());
        url = UrlParamUtils.appendParam(url, "did", UTDevice.getUtdid(context));
        if (NetworkUtils.isNetworkAvailable(this)) {
            binding.webview.loadUrl(url);
        } else {
            showNetworkError();
        }
    }

    /**
     * Shows the retry message in the load-state view and clears the toolbar title.
     */
    private void showNetworkError() {
        loadStateHelper.showLoadFailMessage(getString(R.string.main_error_network_retry), 0);
        setTitle("", true);
    }

    /**
     * Static description of the a(String) join point. It is built once in the static initializer
     * and used by every call to a.
     */
    private static JoinPoint.StaticPart callJoinPoint;
    /**
     * The PermissionRequest annotation of a, read by reflection on the first call and reused after
     * that.
     */
    private static Annotation cachedAnnotation;
    /**
     * Reached through DialPhoneClosure.run. It strips "tel:" from the link, so "tel:123" becomes
     * "123", and passes that number to ToastUtils.callPhone for both arguments.
     */
    static final void dialPhone(WebViewActivity activity, String url, JoinPoint joinPoint) {
        ToastUtils.callPhone(activity.context, url.replace("tel:", ""), url.replace("tel:", ""));
    }

    static {
        initCallJoinPoint();
    }

    /**
     * a reads callJoinPoint, so this must run before any call to a; the static block ensures that.
     */
    private static void initCallJoinPoint() {
        Factory factory = new Factory("WebViewActivity.java", WebViewActivity.class);
        callJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "a", "com.dordator.housing.main.activity.WebViewActivity", "java.lang.String", "url", "", "void"), 228);
    }

    // Runs dialPhone through PermissionAspect, which checks the CALL_PHONE permission first.
    @PermissionRequest(
            value = {"android.permission.CALL_PHONE"},
            rationale = "\u8bf7\u6c42\u62e8\u6253\u7535\u8bdd",
            settings = "\u8bf7\u81ea\u884c\u5f00\u542f\u62e8\u6253\u7535\u8bdd\u6743\u9650"
    )
    public void a(String url) {
        try {
            JoinPoint joinPoint = Factory.makeJP(callJoinPoint, this, this, url);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // Packs this activity, the URL and the join point into the closure, so the aspect can
            // later run dialPhone with them.
            Object[] state = new Object[]{this, url, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = (new DialPhoneClosure(state)).linkClosureAndJoinPoint(69648);
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = WebViewActivity.class.getDeclaredMethod("a", String.class).getAnnotation(PermissionRequest.class);
                cachedAnnotation = annotation;
            }

            PermissionRequest anno = (PermissionRequest) annotation;
            // a never calls dialPhone directly; dialPhone runs only when checkPermission invokes
            // the closure.
            aspect.checkPermission(proceedingJoinPoint, anno);
        } catch (Throwable throwable) {
            // Any throwable, including checked ones from reflection or the aspect, is rethrown
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
