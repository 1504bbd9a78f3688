/*
 * Lists members and opens a member's profile when the row is tapped. addMembers appends members
 * and redraws everything. At bind time each member gets a freshly built profile object, and is
 * then handed to the item layout together with its position.
 */
package com.zenlarel.avalon.society.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.society.databinding.LayoutItemMasterBinding
import com.zenlarel.avalon.society.model.Member

class MasterListAdapter : RecyclerView.Adapter<MasterListAdapter.MasterViewHolder>(){

    val members: MutableList<Member> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun addMembers(list: ArrayList<Member>?) {
        // Null or empty input is ignored; new members go after existing ones with no duplicate
        // check.
        if (list.isNullOrEmpty()) {
            return
        }
        members.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MasterViewHolder {
        val binding = LayoutItemMasterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MasterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: MasterViewHolder, position: Int) {
        val member = members[position]
        holder.binding.apply {
            // The profile is rebuilt on every bind from the member's own avatar, id and widget
            // fields, overwriting any profile the member already held.
            member.userProfile = UserProfile(
                avatar_url = member.avatar_url,
                id = member.id,
                avatar_widget_url = member.avatar_widget_url
            )
            master = member
            itemPosition = position
            root.setDebouncedClickListener {
                Navigator.openUserProfile(root.context, member.id)
            }
        }
    }

    inner class MasterViewHolder(val binding: LayoutItemMasterBinding) : RecyclerView.ViewHolder(binding.root)
}
