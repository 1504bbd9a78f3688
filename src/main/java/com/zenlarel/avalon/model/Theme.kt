/*
 * Serializable theme record whose styleId turns the theme key into a numeric style code.
 */
package com.zenlarel.avalon.model

import java.io.Serializable

data class Theme(val class_name: String,
                 val demo_url: String,
                 val id: String,
                 val name: String,
                 val theme: String,
                 val status: Int) : Serializable {
    /**
     * Recomputed on each read from theme; for example "scroll" gives 4, and any unlisted key,
     * including one that differs only in case, gives 0.
     */
    val styleId: Int
        get() = when (theme) {
            "birch" -> 1
            "redwood" -> 2
            "classic-black" -> 3
            "scroll" -> 4
            "photo-paper" -> 5
            else -> 0

        }
}
