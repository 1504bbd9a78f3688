/*
 * A WebView set up to host the app's web pages: it turns on JavaScript and DOM storage, and it
 * puts the app version in the user agent. It exposes JsBridge to pages as avalonApp. The client
 * stores each page's URL in pageUrl as the page starts loading. The bridge reads pageUrl on its
 * own thread and passes it to isAppPage to decide whether to hand out the user's token. After each
 * page finishes, the login flag is written into localStorage. Pages send events through
 * postMessage, which forwards every event to postMessageCallback and then handles login and share
 * itself.
 */
package com.zenlarel.avalon.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.config.service.ConfigServiceProvider
import app.core.Navigator
import app.login.service.LoginService
import app.share.ShareHandlerProvider
import app.ui.binding.isTestPackage
import app.ui.binding.promptIfRestricted

import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.service_providers.model.ShareData

import app.util.AppInfo

import org.json.JSONObject

@SuppressLint("SetJavaScriptEnabled")
class AWebView(
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs) {

    init {
        // Remote debugging through DevTools is on only when isTestPackage() returns true.
        setWebContentsDebuggingEnabled(isTestPackage())
        settings.run {
            javaScriptEnabled = true
            // This replaces the WebView's default user agent entirely rather than appending to it.
            userAgentString = "Avalon/" + AppInfo.getVersionName() + " (Android)"
            loadWithOverviewMode = true
            domStorageEnabled = true
            databaseEnabled = true
        }
        // Pages reach the bridge as window.avalonApp, and the WebView calls its methods on a
        // background thread, not the main thread.
        addJavascriptInterface(JsBridge(this), "avalonApp")
        webViewClient = createWebViewClient()
    }

    /**
     * True while the vertical scroll offset is 0, and kept up to date by onScrollChanged.
     */
    var atTop = true

    /** The page shown, set when it starts loading; the bridge runs off the main thread. */
    @Volatile
    private var pageUrl: String? = null

    /**
     * Receives every posted event name, plus its data object as a JSON string ("" when data is
     * missing or is not an object). It is called on the bridge thread.
     */
    var postMessageCallback : ((eventName:String, data:String)->Unit)? = null

    /** 调用js方法 **/
    fun callJsFunction(jsMethod:String){
        // For example, jsMethod "refresh" loads "javascript:refresh()", which runs the page's
        // global function with no arguments.
        val url = "javascript:$jsMethod()"
        loadUrl(url)
        SensorsDataAutoTrackHelper.loadUrl2(this,url)
    }

    inner class JsBridge(private val webView: AWebView) {

        /** Only the app's own pages get the token; any other page gets an empty string. */
        @JavascriptInterface
        fun getToken() = run {
            // This checks the page that last started loading, so a page that has navigated
            // elsewhere loses access.
            if (!isAppPage(pageUrl)) return@run ""
            val authModel = LoginService.getService()?.getAuthModel()
            // The token type and the access token are joined by a single space.
            authModel?.token_type + " " + authModel?.access_token
        }

        @JavascriptInterface
        fun postMessage(jsonData: String) {
            // Invalid JSON makes the JSONObject constructor throw JSONException, so nothing is
            // forwarded.
            val postMessageBody = JSONObject(jsonData)
            val eventName = postMessageBody.optString("eventName")
            val eventData = postMessageBody.optJSONObject("data")
            // The callback runs before the built-in handling below, for every event name,
            // including unknown ones.
            webView.postMessageCallback?.invoke(eventName, eventData?.toString().orEmpty())

            when (eventName) {
                "login" -> {
                    //跳转登录页
                    promptIfRestricted()
                }
                "share" -> {
                    // Same ShareData parsing as share(), but taken from the nested data object.
                    val shareData = Gson().fromJson(eventData?.toString(), ShareData::class.java)
                    val shareService = ShareHandlerProvider.getShareHandler()
                    shareService?.share(shareData) {

                    }
                }
            }
        }

        @JavascriptInterface
        fun share(jsonData: String) {
            val shareData = Gson().fromJson(jsonData, ShareData::class.java)
            val shareService = ShareHandlerProvider.getShareHandler()
            shareService?.share(shareData) {

            }
        }

    }

    /** 创建 WebViewClient **/
    private fun createWebViewClient() = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // This runs on the main thread before the new page's scripts, so the bridge checks the
            // new page's URL.
            pageUrl = url
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The login flag is pushed after every page load, so each page can read it from
            // localStorage.
            updateLoginState(view)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request gives the string "null", which matches neither prefix and falls
            // through to the default handling.
            val url = request?.url.toString()
            // "http" also matches "https". Such links load inside this same view, and returning
            // true stops the WebView from handling them itself.
            if (url.startsWith("http")) {
                if (view != null) {
                    view.loadUrl(url)
                    SensorsDataAutoTrackHelper.loadUrl2(view,url)
                }
                return true
            }
            // Links with this scheme go to Navigator instead of loading in the page.
            if (url.startsWith("taoyoumu")) {
                Navigator.navigateToUri(view?.context, url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url?.startsWith("http") == true) {
                if (view != null) {
                    view.loadUrl(url)
                    SensorsDataAutoTrackHelper.loadUrl2(view,url)
                }
                return true
            }
            if (url?.startsWith("taoyoumu") == true) {
                Navigator.navigateToUri(view?.context, url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /** 保存数据到 LocalStorage **/
    fun setLocalStorage(key: String, value: String) {
        // The key and value are inserted between single quotes in the script exactly as given.
        evaluateJavascript("window.localStorage.setItem('$key','$value');") {}
    }

    /** 更新登录状态 **/
    fun updateLoginState(view: WebView? = null) {
        // The flag is true only when isLoggedIn() returns false and isVerified() returns true.
        // With no login service, it is false.
        val isLogin = LoginService.getService()?.isLoggedIn() == false &&
            LoginService.getService()?.isVerified() == true
        setLocalStorage("isLogin", isLogin.toString())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        // Any nonzero top clears the flag; for example, top 1 gives false.
        atTop = top == 0
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    companion object {
        /** The app's own web hosts (and their subdomains), whose https pages may read the token. */
        private val APP_WEB_HOSTS = listOf("app.example", "test.example", "avalon.example")

        /**
         * Whether a page is the app's own: on its server (the apiUrl setting), or an https page on
         * one of the app's web hosts. The bridges hand the user's token to these pages alone.
         */
        fun isAppPage(url: String?): Boolean {
            // A null URL never counts as an app page.
            val page = Uri.parse(url ?: return false)
            val server = Uri.parse(ConfigServiceProvider.getConfigService()?.getAppConfig()?.apiUrl ?: "")
            // A page with the same scheme, host and port as the configured apiUrl counts as the
            // app's own.
            if (page.scheme == server.scheme && page.host == server.host && page.port == server.port) return true
            val host = page.host ?: return false
            return page.scheme == "https" && APP_WEB_HOSTS.any { host == it || host.endsWith(".$it") }
        }
    }
}
