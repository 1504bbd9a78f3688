/*
 * Contract for transforming a typed response given a reflected target Type.
 */
package app.http.client

import java.lang.reflect.Type

interface ResponseConverter {
    fun <T> convert(response: RResponse<T>, type: Type): RResponse<T>
}
