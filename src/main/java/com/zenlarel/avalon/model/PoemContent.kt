/*
 * Groups a recorded reading's audio, cover, background music and the poem it recites. getAuthor
 * reads the nested poem's author field, not author_name.
 */
package com.zenlarel.avalon.model

import java.io.Serializable

data class PoemContent(
    val bgm: Bgm,
    val cover: Cover,
    val meta_info: MetaInfo,
    val poem: Poem,
    val description: String,
    val id: String,
    val recorded_audio_duration: Int,
    val recorded_audio_url: String,
    val title: String,
    val bgm_volume: Any
) : Serializable {
    fun getAuthor(): String {
        return if (poem.author.isNullOrEmpty()) "" else "作者：${poem.author}"
    }
}
