package com.zenlarel.avalon.biz_message.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.zenlarel.avalon.biz_message.databinding.LayoutHeaderMessageBinding
import com.zenlarel.avalon.biz_message.model.UnreadData
import com.zenlarel.avalon.model.EventType
import com.zenlarel.avalon.service_providers.model.TrackData

import app.analytics.tracker.TrackerProvider
import app.core.Navigator

class MessageHeaderItem @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleRes: Int = 0) :
    FrameLayout(context, attributeSet, defStyleRes) {

    val binding = LayoutHeaderMessageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(dataMap: Map<String, UnreadData>) {
        binding.eventMap = dataMap
        binding.includeFollowed.root.setOnClickListener {
            markRead(EventType.followed_by.name, dataMap)
            trackClick("关注")
        }
        binding.includeLike.root.setOnClickListener {
            markRead(EventType.liked_by.name, dataMap)
            trackClick("收到花")
        }
    }

    private fun markRead(type: String, dataMap: Map<String, UnreadData>) {

        dataMap[type]?.let {
            //refresh unread data
            it.markRead()
            binding.eventMap = dataMap
            Navigator.openMessageDetail(context, type)
        }

    }

    private fun trackClick(name:String){
        TrackerProvider.getTracker()?.let {
            val data = TrackData(clickElement = name, isFollowed = false, isLiked = false)
            it.track("messageClick", data)
        }

    }

}
