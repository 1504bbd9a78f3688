package app.http.client

/**
 * onFailed receives a response object together with the error.
 */
interface Callback2<T> {
    fun onSuccess(response: RResponse<T>)
    fun onFailed(error: Throwable, response: RResponse<T>)
}
