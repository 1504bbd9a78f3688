/*
 * Wraps a WorkData for a group-join prompt. Getters expose its name, avatar and work data, and the
 * welcome message is picked from the live status.
 */
package app.group.model

import com.zenlarel.avalon.model.LiveContent
import com.zenlarel.avalon.model.LiveStatus
import com.zenlarel.avalon.model.WorkData

data class JoinGroupModel(
    private val workData: WorkData,
    private val name: String? = "青禾 - " + workData.workCategoryText + "学习交流群",
    private val avatar: String? = null,
    private val link: String? = null,
    private val isShow: Boolean? = false
) {


    fun getAvatar(): String? {
        return this.avatar
    }

    fun getName(): String? {
        return this.name
    }

    fun getWelcomeMessage(): String {
        val liveContent: LiveContent? = workData.liveContent
        val status: String? = liveContent?.status
        // Status is a plain string matched against the enum names. A null liveContent or status,
        // or any other value, gives an empty message.
        return if (status == LiveStatus.broadcasting.name) {
            "喜欢我就加群和我交流吧！"
        } else if (status == LiveStatus.scheduled.name) {
            "点这里，不错过我的每一场直播！"
        } else ""
    }

    fun getWorkData(): WorkData {
        return this.workData
    }
}
