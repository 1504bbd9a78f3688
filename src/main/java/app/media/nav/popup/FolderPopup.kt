package app.media.nav.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.media.adapter.FolderListAdapter
import com.zenlarel.avalon.media.model.Folder

/**
 * Drop-down list of the picker's folders. Picking one reports its position to clickListener and
 * closes the popup.
 */
class FolderPopup(context: Context, folders: List<Folder>) : PopupWindow(context) {
    var clickListener: ((Int) -> Unit)? = null

    init {
        val folderAdapter = FolderListAdapter(context, folders)
        folderAdapter.setClickListener { index ->
            clickListener?.invoke(index)
            dismiss()
        }
        contentView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = folderAdapter
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }
}
