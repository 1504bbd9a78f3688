package tech.obnevik.ui.icfont

import androidx.appcompat.widget.AppCompatButton

/**
 * The only constructor is protected and passes a null context to the base button.
 */
class IconFontButton protected constructor() :
    AppCompatButton(null)
