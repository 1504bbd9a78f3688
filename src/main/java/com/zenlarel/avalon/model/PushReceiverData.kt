/*
 * Wraps a push message's n_extras payload and rom_type; either may be null.
 */
package com.zenlarel.avalon.model

data class PushReceiverData(val n_extras: PushExtras?, val rom_type: Int?)
