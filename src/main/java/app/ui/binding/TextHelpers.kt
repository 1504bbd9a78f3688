/*
 * String helpers for display and parsing. They shorten text, map event type names to Chinese
 * labels, and test whether text begins with a JSON array or object.
 */
package app.ui.binding

import com.zenlarel.avalon.model.EventType
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

fun String.truncate(max:Int): String?{
   // The suffix is added after cutting. For example, "abcdef".truncate(3) gives "abc...", six
   // characters, so the result can exceed max by three.
   return if(this.length > max) this.substring(0,max) + "..."
   else this
}

fun String.eventTypeLabel():String?{
    // Matches against the enum constant names. Any other string gives null.
    return if(this == EventType.followed_by.name) "关注"
    else if(this == EventType.liked_by.name) "收到赞"
    else if(this == EventType.work_commented_by.name)  "收到评论"
    else if(this == EventType.society.name) "社团"
    else null
}

fun String.isJsonContainer():Boolean{
    // nextValue parses only the first value, so trailing text is ignored. Malformed input throws
    // JSONException instead of returning false.
    val parsed = JSONTokener(this).nextValue()
    return parsed is JSONArray || parsed is JSONObject
}

/**
 * Static entry points for callers that name the file.
 */
object TextHelpers {
    @JvmStatic
    fun eventTypeLabel(type: String) = type.eventTypeLabel()

    @JvmStatic
    fun isJsonContainer(text: String) = text.isJsonContainer()
}
