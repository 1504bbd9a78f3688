/*
 * Wraps a nullable, mutable list of CategoryData as its only field.
 */
package com.zenlarel.avalon.model

import com.zenlarel.avalon.service_providers.model.CategoryData

data class CategoriesResp(val data: MutableList<CategoryData>?)
