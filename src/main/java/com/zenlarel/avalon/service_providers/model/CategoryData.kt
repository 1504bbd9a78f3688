package com.zenlarel.avalon.service_providers.model

/**
 * A work category: value is the key works carry, name its display name.
 */
data class CategoryData(
    val name: String,
    val value: String
)
