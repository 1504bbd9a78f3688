/*
 * Declares the same holder, model and position callback as BannerClickListener, but as a separate
 * type.
 */
package app.banner

import tech.obnevik.ui.banner.core.RBannerAdapter

interface BannerPageListener {

    fun onBannerItem(holder: RBannerAdapter.ViewHolder, model: RBannerModel, position: Int)
}
