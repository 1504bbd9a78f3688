package app.http.client

/**
 * onFailed receives the error together with the response, which is null when none arrived.
 */
interface Callback2<T> {
    fun onSuccess(response: RResponse<T>)
    fun onFailed(error: Throwable, response: RResponse<T>?)
}
