package com.zenlarel.avalon.model

/**
 * Both fields are nullable with no defaults, so callers must handle null for each.
 */
data class PushReceiverData(val n_extras: NExtras?, val rom_type: Int?)
