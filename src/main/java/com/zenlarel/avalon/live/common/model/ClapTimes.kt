/*
 * Pair of mutable applause counters, total and quota, both starting at zero.
 */
package com.zenlarel.avalon.live.common.model

data class ClapTimes(var total: Int = 0, var quota: Int = 0)
