/*
 * Declares one callback that receives a banner holder, its RBannerModel and position.
 */
package app.banner

import tech.obnevik.ui.banner.core.RBannerAdapter

interface BannerClickListener {

    fun onBannerItem(holder: RBannerAdapter.ViewHolder, model: RBannerModel, position: Int)
}
