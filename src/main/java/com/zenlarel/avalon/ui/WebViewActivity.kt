/*
 * Hosts a WebView for the page named in the "url" extra and reports each load it starts through
 * SensorsDataAutoTrackHelper.loadUrl2. onCreate reads the URL, fills the editable URL field and
 * sets up the view. The WebViewClient keeps pageUrl current and routes links, while the chrome
 * client drives the progress bar, the title and file picking. A file pick runs through
 * onShowFileChooser, startActivityForResult and onActivityResult, which share filePathCallback.
 * JsBridge, exposed to pages as avalonApp, hands out the login token and starts sharing.
 */
package com.zenlarel.avalon.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.R
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.databinding.ActivityWebViewBinding
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.view.AWebView
import app.ui.binding.addActionSendCallback
import app.ui.binding.isTestEnv
import app.ui.binding.isTestPackage
import app.core.Navigator
import app.login.service.LoginService
import app.share.ShareHandlerProvider
import app.log.Logger
import app.util.AppInfo

@Route(path = "/app/web")
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    /**
     * Stays null when the intent has no extras, and then no page is loaded. onBackPressed compares
     * the WebView's current URL against it.
     */
    private var url: String? = null

    //1.定义接受回调的对象
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private var acceptType: String? = null

    /** The page shown, set when it starts loading; the bridge runs off the main thread. */
    @Volatile
    private var pageUrl: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 测试包默认URL
        val defProductionUrl = ""
        val defDebugUrl = "https://m.test.example/campaigns/2021-chong-yang-jie"
        val defUrl = if (isTestPackage()) defDebugUrl else defProductionUrl

        // getString returns defUrl only when the "url" key is absent from the extras.
        intent.extras?.let { url = it.getString("url", defUrl) }
        Logger.log(TAG, "url:$url")
        setupUrlInput()

        url?.let { initWebView(it) }
    }

    private fun setupUrlInput() {
        // Copies isTestEnv() into the binding's isTest variable, which the layout can bind to.
        mViewBinding.isTest = isTestEnv()
        mViewBinding.etUrl.setText(url)

        mViewBinding.tvOpenUrl.setOnClickListener { onOpenUrlClick(it) }
        // The keyboard send action loads whatever the field holds, the same way a tap on tvOpenUrl
        // does.
        mViewBinding.etUrl.addActionSendCallback {
            mViewBinding.webView.loadUrl(mViewBinding.etUrl.text.toString())
            SensorsDataAutoTrackHelper.loadUrl2(mViewBinding.webView, mViewBinding.etUrl.text.toString());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(url: String) {
        mViewBinding.webView.loadUrl(url)
        SensorsDataAutoTrackHelper.loadUrl2(mViewBinding.webView, url);

        //允许调试WebView
        WebView.setWebContentsDebuggingEnabled(mViewBinding.webView.isTestPackage())

        mViewBinding.webView.apply {
            settings.apply {
                javaScriptEnabled = true //允许使用js
                // Replaces the default user agent with one like Avalon/<versionName> (Android).
                userAgentString =
                    "Avalon/${AppInfo.getVersionName()} (Android)" //指定userAgent

                loadWithOverviewMode = true
                domStorageEnabled = true
                databaseEnabled = true
            }

            //js回调的时候要用
            addJavascriptInterface(JsBridge(), "avalonApp")
            //处理客户端传递的数据,如：Alert,Confirm,Prompt. Console Message等等
            webChromeClient = createChromeClient()
            webViewClient = createWebViewClient()
        }
    }

    private fun createChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Logger.log(
                    TAG,
                    "onConsoleMessage: level:${consoleMessage?.messageLevel()}, msg: ${consoleMessage?.message()}"
                )
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // At 100 the bar is hidden. Any other value shows it and sets its progress.
                if (newProgress == 100) {
                    mViewBinding.progressBar.visibility = View.GONE
                } else {
                    mViewBinding.progressBar.visibility = View.VISIBLE
                    mViewBinding.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let { setTitle(it) }
            }

            //2.接收回调文件
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                this@WebViewActivity.filePathCallback = filePathCallback
                acceptType = fileChooserParams?.acceptTypes?.get(0) ?: "*/*"
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = acceptType
                startActivityForResult(
                    Intent.createChooser(intent, "file browser"),
                    RESULT_CODE_PICK_FILE
                )
                // Returning true tells the WebView that filePathCallback will be answered later,
                // which deliverFileResult does.
                return true
            }
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Updated as each page starts, which gives getToken the URL to check.
                pageUrl = url
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request turns into the text "null", which matches neither prefix and
                // falls through to the default handling.
                val url = request?.url.toString()
                // The "http" prefix also matches https. Such links are loaded in this same view
                // and mirrored into the URL field, and returning true stops the WebView from
                // loading them a second time.
                if (url.startsWith("http")) {
                    //传递给WebView正常加载：跳转网页
                    if (view != null) {
                        view.loadUrl(url)
                        SensorsDataAutoTrackHelper.loadUrl2(view, url);
                    }
                    mViewBinding.etUrl.setText(url)
                    return true
                }
                // Links with the taoyoumu prefix leave the WebView and go to
                // Navigator.navigateToUri with the view's context.
                if (url.startsWith("taoyoumu")) {
                    Navigator.navigateToUri(view?.context, url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            @Deprecated("")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.startsWith("http")) {
                    //传递给WebView正常加载：跳转网页
                    if (view != null) {
                        view.loadUrl(url)
                        SensorsDataAutoTrackHelper.loadUrl2(view, url);
                    }
                    mViewBinding.etUrl.setText(url)
                    return true
                }
                if (url != null && url.startsWith("taoyoumu")) {
                    Navigator.navigateToUri(view?.context, url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * A null uri, from a cancelled pick or missing data, delivers null to the page. Clearing the
     * callback afterwards leaves nothing pending for the next chooser.
     */
    private fun deliverFileResult(uri: Uri?) {
        val result = uri?.let { arrayOf(it) }
        filePathCallback?.onReceiveValue(result)
        filePathCallback = null
    }

    //3.文件回调处理
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored here.
        if (requestCode == RESULT_CODE_PICK_FILE) {
            val uri: Uri? = data?.data
            deliverFileResult(uri)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_web_board, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity and refresh reloads the page. Both still pass through super
        // and menu tracking.
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.nav_refresh) {
            mViewBinding.webView.reload()
        }

        val originRet = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return originRet
    }

    override fun onBackPressed() {
        //返回上个页面
        if (mViewBinding.webView.canGoBack()) {
            mViewBinding.webView.goBack()
            // After stepping back, the activity also closes when the WebView's URL equals the
            // starting url.
            if (url == mViewBinding.webView.url) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    @SensorsDataInstrumented
    private fun onOpenUrlClick(v: View) {
        // Loads the text in the URL field, then records the load and the click with the analytics
        // helper.
        mViewBinding.webView.loadUrl(mViewBinding.etUrl.text.toString())
        SensorsDataAutoTrackHelper.loadUrl2(mViewBinding.webView, mViewBinding.etUrl.text.toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * js调用方法
     */
    inner class JsBridge {
        /** Only the app's own pages get the token; any other page gets an empty string. */
        @JavascriptInterface
        fun getToken(): String {
            if (!AWebView.isAppPage(pageUrl)) return ""
            val provider = LoginService
            val login = provider.getService()
            val authModel = login?.getAuthModel()
            // The result is token_type, a space, then access_token. A missing service or auth
            // model turns the missing parts into the text "null".
            return "${authModel?.token_type} ${authModel?.access_token}"
        }

        @JavascriptInterface
        fun share(jsonData: String) {
            // Gson maps the page's JSON onto ShareData, and malformed JSON throws out of this
            // bridge call. The share callback does nothing.
            val shareData = Gson().fromJson(jsonData, ShareData::class.java)
            val provider = ShareHandlerProvider
            val service = provider.getShareHandler()
            service?.share(shareData) { }
        }
    }

    companion object {
        private const val TAG = "WebViewActivity"

        //回调MARK
        private const val RESULT_CODE_PICK_FILE = 200
    }
}
