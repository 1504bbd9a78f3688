/*
 * Holds a category's name and value; isAll is false unless set.
 */
package com.zenlarel.avalon.home.model

data class CategoryResp(
    val name: String,
    val value: String,
    val isAll: Boolean = false
)
