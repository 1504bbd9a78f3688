/*
 * Wraps each adapter-produced call so that interceptors see every request and response, and so
 * that a URL-keyed cache can answer or be filled. Both execute and enqueue first run the
 * interceptor chain with no response, then again with each response that is returned or delivered,
 * whether from cache or network. cacheMode 0 reads the cache before the network, and modes 0 and 2
 * store non-null data after a successful response.
 */
package app.http.client

import app.cache.CacheStore
import app.task.TaskRunner
import app.util.MainHandler
import java.io.IOException

class CallExecutor constructor(
    private val callFactory: Call2.CallAdapterFactory,
    private val interceptors: List<Interceptor2>
){

    fun newCall(request:HttpRequest):Call2<*>{
        var call = callFactory.create(request)
        return InterceptingCall(call,request)
    }

    inner class InterceptingCall<T>(
        private val delegate: Call2<T>,
        private val request: HttpRequest
    ) : Call2<T> {
        /**
         * With cacheMode 0 the cache is read on a TaskRunner thread while the network request also
         * starts, so the callback can get onSuccess twice: once cached, once from the network.
         */
        override fun enqueue(callback: Callback2<T>?) {
            saveToCache(request,null)
            if (request.cacheMode == 0){
                TaskRunner.execute {
                   scheduleCacheDelivery(callback)
                }

            }
            delegate.enqueue(object : Callback2<T>{
                override fun onFailed(throwable: Throwable, response: RResponse<T>?) {
                    saveToCache(request,response)
                    callback?.onFailed(throwable,response)
                }

                override fun onSuccess(response: RResponse<T>) {
                    saveToCache(request,response)
                    cacheIfNeeded(response)
                    callback?.onSuccess(response)
                }

            })

        }

        @Throws(IOException::class)
        override fun execute(): RResponse<T> {
            saveToCache(request,null)
            // A cache hit here returns without any network request, and a miss falls through to
            // it.
            if (request.cacheMode == 0){
                val cachedResponse = getCachedResponse()
                if (cachedResponse.data != null){
                    saveToCache(request,cachedResponse)
                    return cachedResponse
                }
            }
            val res = delegate.execute()
            saveToCache(request,res)
            // A false success flag becomes an IllegalStateException that carries the resolved URL,
            // after the interceptors have already seen the response.
            if (!res.success){
                throw IllegalStateException("error api: "+request.resolveUrl()+" data: "+res)
            }
            cacheIfNeeded(res)
            return res
        }

        /**
         * Always sets code 200 and fromCache. Data is null when nothing is stored under the built
         * URL, and callers check for that before using the result.
         */
        fun getCachedResponse(): RResponse<T> {
            val url = request.buildUrl()
            val data = CacheStore.get(url) as T?
            val cacheResponse: RResponse<T> = RResponse<T>()
            cacheResponse.code = 200
            cacheResponse.data = data
            cacheResponse.fromCache = true
            cacheResponse.message = "缓存数据获取成功"
            return cacheResponse
        }

        fun cacheIfNeeded(res:RResponse<T>){
            if ((request.cacheMode == 0 || request.cacheMode == 2) && res.data!=null){
                TaskRunner.execute{
                    writeCacheAsync(res)
                }
            }
        }
        /**
         * Only runs the interceptor chain for this request and response, and nothing is stored
         * here. The early return on an empty list keeps proceed from indexing past the end.
         */
        fun saveToCache(request: HttpRequest,res:RResponse<T>?){
            if (interceptors.size <= 0){
                return
            }
            val interceptorChain = InterceptorChain(request,res)
            interceptorChain.proceed()
        }

        inner class InterceptorChain(
            private val request: HttpRequest,
            private val response: RResponse<T>?
        ):Interceptor2.Chain{
            private var index: Int = 0

            override fun isSuccessful(): Boolean = response == null

            override fun response(): RResponse<out Any?>? {
                return response
            }

            override fun request(): HttpRequest {
                return request
            }
            /**
             * Calls interceptors in list order until one returns true, which skips the rest. With
             * three interceptors where the second returns true, the third never runs.
             */
            fun proceed(){
                var result = interceptors[index].intercept(this)
                index++
                if ( !result && index < interceptors.size){
                    proceed()
                }
            }

        }
        private fun scheduleCacheDelivery(callback: Callback2<T>?){
            val cachedResponse = getCachedResponse()
            if (cachedResponse.data != null){
                // Cached results go to the front of the main-thread queue, ahead of other pending
                // work.
                MainHandler.postAtFront {
                    deliverCachedResponse(cachedResponse,callback)
                }
            }
        }
        private fun deliverCachedResponse(cacheResponse: RResponse<T>,callback: Callback2<T>?){
            saveToCache(request,cacheResponse)
            callback?.onSuccess(cacheResponse)

        }
        private fun writeCacheAsync(res:RResponse<T>){
            CacheStore.put(request.buildUrl(),res.data)
        }
    }
}
