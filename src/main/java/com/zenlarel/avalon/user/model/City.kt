/*
 * Recursive region tree in which each city lists its districts.
 */
package com.zenlarel.avalon.user.model

data class City(
        val name: String,
        val level: String,
        val districts: ArrayList<City>
)
