/*
 * Wraps a list of ThemeModel entries in a single data field.
 */
package com.zenlarel.avalon.publish.model

import com.zenlarel.avalon.publish.model.ThemeModel

data class Themes(
    val data: List<ThemeModel>
)
