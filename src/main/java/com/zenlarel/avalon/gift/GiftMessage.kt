/*
 * Holds one gift event: sender, gift, count, image and avatar URLs.
 */
package com.zenlarel.avalon.gift

data class GiftMessage(
    var userName: String?,
    var giftName: String?,
    var giftNum: Int = 0,
    var giftImage:String?,
    var avatarUrl:String?

)
