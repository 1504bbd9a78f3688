/*
 * Groups city, country and province strings into one Java-serializable value object.
 */
package com.zenlarel.service_login

import java.io.Serializable

data class Location(
    val city: String,
    val country: String,
    val province: String
) : Serializable
