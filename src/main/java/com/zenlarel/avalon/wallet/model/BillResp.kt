/*
 * Holds one bill entry whose quantityText shows the quantity with its sign.
 */
package com.zenlarel.avalon.wallet.model

data class BillResp(
    val created_at: String,
    val description: String,
    val id: String,
    val quantity: Int,
    val type: String
) {
    val quantityText: String
        get() {
            val quantity = quantity
            // Negatives already carry a minus; zero gets a plus, giving "+0".
            if (quantity < 0) {
                return quantity.toString()
            }
            return "+$quantity"
        }
}
