/*
 * Describes one recharge option and formats its price and quantity for display.
 */
package com.zenlarel.avalon.wallet.model

data class RechargeSku(
    val id: String,
    val price: Float,
    val quantity: Int
) {
    fun showPrice(): String {
        // Float division, so 600 becomes "6.0元" and 650 becomes "6.5元".
        return "${price/100}元"
    }

    fun showQuantity(): String {
        return "$quantity"
    }
}
