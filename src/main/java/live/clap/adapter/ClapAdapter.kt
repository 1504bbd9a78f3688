/*
 * Binds one clap record to a row of the clap list. The view holder is created from the item
 * binding and filled according to the row's position.
 */
package live.clap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.item.ListItem
import com.zenlarel.avalon.live.common.databinding.ItemClapListBinding
import com.zenlarel.avalon.live.common.model.ClapModel
import tech.obnevik.ui.recyclerview.item.RViewHolder

class ClapAdapter(val clapData: ClapModel) : ListItem<ClapModel, RViewHolder>(clapData) {

    override fun onBindData(holder: RViewHolder, position: Int) {
        val mUserRankItemBinding = holder.getBinding() as ItemClapListBinding
        // The row index is also handed to the binding so its layout can use it.
        mUserRankItemBinding.position = position
        // The first 50 rows show a user's claps; later rows only show the description text
        if (position < 50) {
            mUserRankItemBinding.timesText.text = clapData.applause.toString()
            // If user_info is null, the name is set to null and the header image receives null.
            mUserRankItemBinding.nameText.text = clapData.user_info?.nick_name
            mUserRankItemBinding.headerImage.setUserProfile(clapData.user_info)
            mUserRankItemBinding.headerImage.setDisableNav(clapData.fromAnchorApp)
        } else {
            mUserRankItemBinding.noMoreText.text = clapData.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val mUserRankItemBinding = ItemClapListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(mUserRankItemBinding.root, mUserRankItemBinding)
    }

}
