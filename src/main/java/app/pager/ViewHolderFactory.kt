/*
 * Creates a page holder from a context, parent and inflater, then binds it for a given
 * PageDirection.
 */
package app.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

interface ViewHolderFactory<ViewHolder : PageViewHolder> {
    fun createViewHolder(context: Context, parent: ViewGroup, inflater: LayoutInflater): ViewHolder
    fun bind(holder: ViewHolder, direction: PageDirection)
}
