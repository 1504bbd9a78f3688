/*
 * Holds a content string together with its author's UserProfile, and can be written with Java
 * serialization.
 */
package com.zenlarel.avalon.model

import com.zenlarel.avalon.service_providers.model.UserProfile
import java.io.Serializable

data class Advice(
    val author: UserProfile,
    val content: String
) : Serializable
