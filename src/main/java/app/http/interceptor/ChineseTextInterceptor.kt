/*
 * Shows a toast with the server's message when a response failed and that message contains Chinese
 * text, except for one fixed message. Returns false in every case.
 */
package app.http.interceptor

import app.http.client.Interceptor2
import app.http.client.RResponse
import app.ui.binding.showToast
import java.util.regex.Pattern

class ChineseTextInterceptor : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain): Boolean {
        val response: RResponse<*>? = chain.response()
        if (chain.response() != null
            && response != null
            && !response.success
            && response.message.containsChinese()
            && response.message != "推送渠道已存在"
        ) {
            showToast(toastText = response.message ?: "")
        }
        return false
    }

    fun String?.containsChinese(): Boolean {
        if (isNullOrEmpty()) {
            return false
        }
        // The pattern matches CJK ideographs from 一 to 龥 and the listed full-width punctuation,
        // and it is compiled again on each call. Because find() needs only one matching character,
        // "error 错" counts as Chinese.
        val patternChinese =
            Pattern.compile("[一-龥\\！\\，\\。\\（\\）\\《\\》\\“\\”\\？\\：\\；\\【\\】]")
        return patternChinese.matcher(this).find()
    }
}
