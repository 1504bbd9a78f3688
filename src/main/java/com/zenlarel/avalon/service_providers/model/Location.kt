/*
 * A serializable place with non-null city, country and province strings.
 */
package com.zenlarel.avalon.service_providers.model

import java.io.Serializable

data class Location(val city: String, val country: String, val province: String) : Serializable {
}
