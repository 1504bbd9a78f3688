package com.zenlarel.avalon.service_providers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An interest tag. The JSON field "value" maps to key. Serializable because UserProfile is.
 */
data class DiscoverTabInfo(
    @SerializedName("value")
    val key: String,
    val name: String
) : Serializable
