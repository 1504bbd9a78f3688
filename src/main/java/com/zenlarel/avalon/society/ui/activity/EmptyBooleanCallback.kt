package com.zenlarel.avalon.society.ui.activity

/**
 * Receives a share result as true or false.
 */
typealias BooleanCallback = (Boolean) -> Unit

// Share result callback that ignores the result
object EmptyBooleanCallback : BooleanCallback {
    /**
     * Both true and false are dropped. One shared instance serves every caller.
     */
    override fun invoke(ok: Boolean) {
    }
}
