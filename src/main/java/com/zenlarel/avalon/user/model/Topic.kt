/*
 * Topic reference where both id and name are nullable and default to null.
 */
package com.zenlarel.avalon.user.model

data class Topic(val id: String? = null, val name: String? = null)
