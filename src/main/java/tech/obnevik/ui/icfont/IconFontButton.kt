package tech.obnevik.ui.icfont

import android.content.Context
import androidx.appcompat.widget.AppCompatButton

/**
 * The only constructor is protected and passes its context to the base button.
 */
class IconFontButton protected constructor(context: Context) :
    AppCompatButton(context)
