/*
 * Plays gift messages one at a time on a single GiftItemView and keeps the rest in a first-in,
 * first-out list. enqueue appends a gift and starts playback only when the view is idle. The end
 * callback registered in init calls playNextGift, which pops the head of the list, looks up that
 * gift's archives and offsets in the companion maps, and hands them to the view. The maps are
 * static, so every instance shares them, and they are keyed by gift name.
 */
package app.gift.queue

import app.log.Logger
import app.util.ScreenUtil
import com.zenlarel.avalon.gift.GiftItemView
import com.zenlarel.avalon.gift.GiftMessage
import java.util.LinkedList

class GiftAnimationQueue(private val giftView: GiftItemView) {

    /**
     * These lookup tables are filled once in the static init block. A name missing from a map
     * gives null for an archive and 0 for an offset in playNextGift.
     */
    companion object {
        // Gift name -> animation archive
        private val animationFiles: MutableMap<String, String> = mutableMapOf()
        // Gift name -> icon archive
        private val iconFiles: MutableMap<String, String> = mutableMapOf()
        // Gift name -> offsets handed to the view before playing
        private val startOffsets: MutableMap<String, Int> = mutableMapOf()
        private val endOffsets: MutableMap<String, Int> = mutableMapOf()

        init {
            animationFiles["红包"] = "dashang_hongbao.zip"
            animationFiles["金杯"] = "dashang_jinbei.zip"
            animationFiles["金唱片"] = "dashang_jinchangpian.zip"
            animationFiles["锦鲤"] = "dashang_jingli.zip"
            animationFiles["墨宝"] = "dashang_mobao.zip"
            animationFiles["金牛"] = "dashang_jinniu.zip"
            animationFiles["金狮"] = "dashang_lion.zip"
            // 桃花 and 如意 have icon archives but no animation archive, so for those two playNextGift
            // passes a null animation file to the view.
            iconFiles["桃花"] = "dashang_taohua_icon.zip"
            iconFiles["如意"] = "dashang_ruyi_icon.zip"
            iconFiles["红包"] = "dashang_hongbao_icon.zip"
            iconFiles["金杯"] = "dashang_jinbei_icon.zip"
            iconFiles["金唱片"] = "dashang_jinchangpian_icon.zip"
            iconFiles["锦鲤"] = "dashang_jingli_icon.zip"
            iconFiles["墨宝"] = "dashang_mobao_icon.zip"
            iconFiles["金牛"] = "dashang_jinniu_icon.zip"
            iconFiles["金狮"] = "dashang_lion_icon.zip"
            // Each offset is computed through ScreenUtil.dpToPx once, when the class loads, not
            // per gift.
            startOffsets["桃花"] = ScreenUtil.dpToPx(-32f)
            startOffsets["红包"] = ScreenUtil.dpToPx(-16f)
            startOffsets["金杯"] = ScreenUtil.dpToPx(-32f)
            startOffsets["金唱片"] = ScreenUtil.dpToPx(-32f)
            startOffsets["锦鲤"] = ScreenUtil.dpToPx(-32f)
            startOffsets["如意"] = ScreenUtil.dpToPx(-32f)
            startOffsets["墨宝"] = ScreenUtil.dpToPx(-32f)
            startOffsets["金牛"] = ScreenUtil.dpToPx(-32f)
            startOffsets["金狮"] = ScreenUtil.dpToPx(-32f)
            endOffsets["桃花"] = ScreenUtil.dpToPx(-25f)
            endOffsets["红包"] = ScreenUtil.dpToPx(-16f)
            endOffsets["金杯"] = ScreenUtil.dpToPx(-16f)
            endOffsets["金唱片"] = ScreenUtil.dpToPx(-25f)
            endOffsets["锦鲤"] = ScreenUtil.dpToPx(-25f)
            endOffsets["如意"] = ScreenUtil.dpToPx(-25f)
            endOffsets["墨宝"] = ScreenUtil.dpToPx(-16f)
            endOffsets["金牛"] = ScreenUtil.dpToPx(-8f)
            endOffsets["金狮"] = ScreenUtil.dpToPx(-8f)
        }
    }

    /**
     * Gifts waiting to play, oldest first: add appends to the tail and pop takes from the head.
     */
    private val pendingGifts = LinkedList<GiftMessage>()

    init {
        // Registering here makes the end of each animation pull the next pending gift, so the list
        // drains without further enqueue calls.
        giftView.setEndCallBack { onAnimationEnded() }
    }

    private fun onAnimationEnded() {
        playNextGift()
    }

    fun enqueue(gift: GiftMessage) {
        Logger.log("${gift.giftName}-动画添加")
        pendingGifts.add(gift)
        // If the view is busy, the gift just waits, and the end callback reaches it in order.
        if (!giftView.isPlaying) playNextGift()
    }

    fun playNextGift() {
        // This guard keeps pop from throwing on an empty list and stops a new gift from cutting
        // into one already playing, so extra calls do nothing.
        if (pendingGifts.isEmpty() || giftView.isPlaying) return
        val msg = pendingGifts.pop()
        val animFile = animationFiles[msg.giftName]
        val startOffset = startOffsets[msg.giftName] ?: 0
        val endOffset = endOffsets[msg.giftName] ?: 0
        // Margins are set before show. For 红包 both values come from -16, and for 金牛 they come from
        // -32 and -8, each through dpToPx.
        giftView.setIconMargins(startOffset, endOffset)
        val iconFile = iconFiles[msg.giftName]
        // A null giftName misses every map, so the view gets null archives, zero offsets, an empty
        // name and isSpecial false.
        val giftName = msg.giftName ?: ""
        val userName = msg.userName ?: ""
        val isSpecial = isSpecialGift(msg.giftName ?: "")
        val avatarUrl = msg.avatarUrl ?: ""
        giftView.show(iconFile, animFile, userName, giftName, isSpecial, avatarUrl)
    }

    /**
     * Only these three names count as special, and the check is exact string equality.
     */
    fun isSpecialGift(name: String): Boolean =
        name == "锦鲤" || name == "金牛" || name == "金狮"
}
