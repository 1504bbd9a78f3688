/*
 * Turns a consent sentence into TextView text in which each bracketed policy title is blue and
 * clickable, opening its web page through Navigator. showProtocolText puts the sentence into a
 * spannable and calls applyClickSpan once per title. A tap runs the callback with the title text
 * and then reports the click to the analytics helper. isAgreed reads a stored consent flag.
 */
package app.image

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.core.Navigator
import app.util.CachePrefs
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

object PolicySpanHelper {

    /**
     * Reads the stored flag, and the default makes this true when the flag was never written.
     */
    fun isAgreed(): Boolean = CachePrefs.getBoolean("agree_dialog_flag", true)

    fun applyClickSpan(
        originArg: String,
        span: String,
        spannable: Spannable,
        click: (String) -> Unit,
    ) {
        // Only the first occurrence is marked, and end is exclusive: the six-character first title
        // in the default text starts at index 7, so its span covers 7 to 13.
        val start = originArg.indexOf(span)
        val end = start + span.length
        // EXCLUSIVE_INCLUSIVE lets text inserted right after a title join the span, but text
        // inserted before it does not.
        spannable.setSpan(PolicyClickSpan(click, span), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#0000FF")),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
        )
    }

    fun showProtocolText(
        view: TextView?,
        protocolText: String = "我已阅读并同意《用户协议》和《隐私权保护政策》。",
    ) {
        // A null view makes the whole call a no-op.
        if (view == null) {
            return
        }

        val spannable = SpannableStringBuilder()
        spannable.append(protocolText)
        applyClickSpan(protocolText, "《用户协议》", spannable) {
            Navigator.openWeb(view.context, "https://app.example/docs/user-policy")
        }
        applyClickSpan(protocolText, "《隐私权保护政策》", spannable) {
            Navigator.openWeb(view.context, "https://app.example/docs/privacy-policy")
        }
        // LinkMovementMethod routes touches to ClickableSpan.onClick, and without it the titles
        // are coloured but cannot be tapped. The transparent highlight hides the press background.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = spannable
        view.highlightColor = Color.TRANSPARENT
    }

    private class PolicyClickSpan(
        private val callback: (String) -> Unit,
        private val text: String,
    ) : ClickableSpan() {

        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            // The callback runs before the click is reported and receives the title the span was
            // built with.
            callback.invoke(text)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }
}
