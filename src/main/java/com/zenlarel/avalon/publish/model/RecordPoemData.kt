/*
 * Mutable state for recording a poem: the poem, its background music, the original and selected
 * covers, and the music volume, which starts at 40.
 */
package com.zenlarel.avalon.publish.model

import com.zenlarel.avalon.model.Bgm
import com.zenlarel.avalon.model.Cover
import com.zenlarel.avalon.model.Poem

data class RecordPoemData(
    var mPoemData: Poem? = null,             //文章信息
    var mBGMData: Bgm? = null,               //音乐信息
    var mOriginalCover: Cover? = null,       //封面图
    var mSelectCover:Cover? =null,    //点击封面图
    var bgm_volume:Int = 40
)
