package com.zenlarel.avalon.wallet.model

/**
 * 钱包余额
 */
data class WalletBalanceResp(
    val amount: Float,
    val currency: String
)
