package com.zenlarel.avalon.model

import java.io.Serializable

/**
 * Height comes first, so `val (h, w) = size` destructures in that order. Both default to 1, which
 * keeps ratios computed from a missing size defined.
 */
data class Size(
    val height: Int = 1,
    val width: Int = 1
) : Serializable
