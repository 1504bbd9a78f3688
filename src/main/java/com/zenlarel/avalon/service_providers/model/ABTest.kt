/*
 * Holds an A/B test and its variant; includeTest is true when any variant feature's name equals
 * the given type string.
 */
package com.zenlarel.avalon.service_providers.model

import java.io.Serializable

data class ABTest(
    val description: String,
    val id: Int,
    val name: String,
    val uuid: String,
    val variant: Variant
) : Serializable {

    fun includeTest(testName: Feature.Type): Boolean {
        return variant.features.filter { it.name == testName.type }.isNotEmpty()
    }
}
