/*
 * Builds implementations of request interfaces through a dynamic proxy. Each call on the proxy is
 * turned into an HttpRequest by a RequestFactory for that method, then wrapped by CallExecutor
 * into an intercepting call, which the proxy returns instead of running the request.
 */
package app.http.client

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * @Despribe 接口对象生成类
 */
class ApiClient constructor(val baseUrl :String,callFactory: Call2.CallAdapterFactory){

    // 拦截器
    private val interceptors = mutableListOf<Interceptor2>()
    private val serviceMethodCache = ConcurrentHashMap<Method,RequestFactory>()
    private val callExecutor: CallExecutor

    init {
        // 在init代码块中初始化 callExecutor 变量
        callExecutor = CallExecutor(callFactory, interceptors)
    }

    /**
     * CallExecutor holds this same list object, so interceptors added after construction still
     * apply to every call it later wraps.
     */
    fun addInterceptor(interceptor : Interceptor2){
        interceptors.add(interceptor)
    }
    fun <T> create(service: Class<T>): T{
        val res = Proxy.newProxyInstance(service.classLoader, arrayOf<Class<*>>(service)){proxy,method,args->
            invokeService(proxy,method,args)
        } as T
        return res
    }
    private fun invokeService(proxy: Any?, method: Method,args: Array<Any?>?): Any?{
        //创建一个需要执行的net请求
        var requestFactory = serviceMethodCache[method]
        // A factory is built the first time a Method is called and reused for later calls.
        if (requestFactory == null){
            requestFactory = RequestFactory.Factory.create(baseUrl, method)
            serviceMethodCache.put(method,requestFactory)
        }
        val request = requestFactory.buildRequest(method, args)
        return callExecutor.newCall(request)
    }
}
