/*
 * Serializable variant record that pairs a name and designation flag with its feature list.
 */
package com.zenlarel.avalon.service_providers.model

import java.io.Serializable

data class Variant(
    val description: String,
    val features: List<Feature>,
    val id: Int,
    val is_designated: Boolean,
    val name: String
): Serializable
