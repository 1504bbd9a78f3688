/*
 * Holds a list of recharge SKUs together with a Links value.
 */
package com.zenlarel.avalon.wallet.model

import com.zenlarel.avalon.model.Links

data class RechargeResp(
    val data: List<RechargeSku>,
    val links: Links
)
