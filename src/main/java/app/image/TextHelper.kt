/*
 * Text utilities built on Android APIs, with no shared state. One blocks emoji-like characters in
 * an EditText, one reads the first clipboard item as a string, and one predicts a TextView's line
 * count. The line count comes from a StaticLayout built with the view's own paint and layout
 * settings.
 */
package app.image

import android.os.Build
import android.text.InputFilter
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.content.ClipboardManager
import android.widget.EditText
import android.widget.TextView
import app.util.AppContext
import java.util.regex.Pattern

object TextHelper {

    fun installEmojiFilter(editText: EditText) {
        // Emoji surrogate ranges and miscellaneous symbols
        val emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]")
        // The emoji filter is appended after the field's existing filters, such as a length limit,
        // instead of replacing them.
        editText.filters = editText.filters + EmojiFilter(emojiPattern)
    }

    fun readClipboardText(): String {
        // Any missing piece (application, clipboard service, clip or first item) yields an empty
        // string.
        val app = AppContext.getApplication()
        val clipboard = app?.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val item = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)
        // Only the first item is read. coerceToText also turns non-text items such as URIs into
        // text.
        return item?.coerceToText(AppContext.getApplication())?.toString().orEmpty()
    }

    fun countLines(textView: TextView, text: String, width: Int): Int {
        // Compound padding includes any drawables. For example, a width of 300 with 16 on each
        // side leaves 268 for the text.
        val availableWidth = width - textView.compoundPaddingStart - textView.compoundPaddingEnd
        val layout =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val builder = StaticLayout.Builder.obtain(
                    text,
                    0,
                    text.length,
                    textView.paint,
                    availableWidth,
                )
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                    .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
                    .setIncludePad(textView.includeFontPadding)
                    .setBreakStrategy(textView.breakStrategy)
                    .setHyphenationFrequency(textView.hyphenationFrequency)
                // Justification mode is only available from API 26.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder.setJustificationMode(textView.justificationMode)
                }
                // Ellipsizing is copied only when the view has no key listener, that is when the
                // text is not editable.
                if (textView.ellipsize != null && textView.keyListener == null) {
                    builder.setEllipsize(textView.ellipsize)
                    builder.setEllipsizedWidth(availableWidth)
                }
                builder.build()
            } else {
                StaticLayout(
                    text,
                    0,
                    text.length,
                    textView.paint,
                    availableWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    textView.lineSpacingMultiplier,
                    textView.lineSpacingExtra,
                    textView.includeFontPadding,
                    textView.ellipsize,
                    availableWidth,
                )
            }
        return layout.lineCount
    }

    private class EmojiFilter(private val pattern: Pattern) : InputFilter {

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence {
            // If the inserted chunk contains any match, the whole chunk is rejected by returning
            // an empty string. Otherwise the source is kept exactly as typed.
            if (pattern.matcher(source).find()) {
                return ""
            }
            return source ?: ""
        }
    }
}
