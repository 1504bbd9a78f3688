package com.zenlarel.avalon.biz_message.model

import com.zenlarel.avalon.model.Links

import java.io.Serializable

data class EventsResp(val data: List<EventData>, val links: Links) : Serializable
