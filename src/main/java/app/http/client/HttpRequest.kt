/*
 * Describes one request and turns its base URL, relative path and parameters into the final URL
 * string, which also serves as the cache key. The first URL built is memoized.
 */
package app.http.client

import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

/**
 * @Despribe 请求实体体
 */
class HttpRequest{

    var headers:MutableMap<String,String>? = null
    var parameters: ConcurrentHashMap<String,String>? = null
    var requestKind = 0
    // 域名`
    var baseUrl : String? = null
    // 请求路径
    var relativeUrl: String? = null

    var responseType: Type? = null

    // 拼接好的完整url
    private var cachedUrl = ""

    // 缓存模式: 0 先返回缓存再请求, 0 和 2 请求成功后写入缓存
    var cacheMode = 1

    // 是否表单提交，否则为 JSON
    var formPost = true

    fun addHeader(key: String,value: String){
        if (headers == null){
            headers = mutableMapOf()
        }
        headers?.put(key,value)
    }
    fun resolveUrl():String{
        if (relativeUrl == null) {
            throw IllegalStateException("relative url must bot be null".toString())
        }
        val url = relativeUrl!!
        if (url.startsWith("http://") or url.startsWith("https://")){
            // The setting avalon.absoluteUrlBase sends an absolute URL to that server instead, path kept.
            val base = System.getProperty("avalon.absoluteUrlBase") ?: return url
            return base.trimEnd('/') + url.substring(url.indexOf('/', url.indexOf("://") + 3).takeIf { it >= 0 } ?: url.length)
        }

        if (!url.startsWith("/")){
            return baseUrl+url
        }

        val lastIndexOf = baseUrl!!.lastIndexOf("/")
        return baseUrl!!.substring(0,lastIndexOf)+url

    }
   public fun buildUrl():String{
       // After the first call, later changes to parameters or paths are not reflected.
       if (cachedUrl.isNotEmpty()){
           return cachedUrl
       }
      val builder = StringBuilder()
      val url = resolveUrl()
      builder.append(url)
      if (url.indexOf("?") >0 || url.indexOf("&") >0 ){
          builder.append("&")
      }else{
          builder.append("?")
      }
      var result = url
      if (parameters !=null){
          parameters!!.forEach {longEntry ->
              try {
                  val encode = URLEncoder.encode(longEntry.value, "UTF-8")
                  builder.append(longEntry.key).append("=").append(encode).append("&")
              }catch (e: Exception){}
          }
          builder.deleteCharAt(builder.length-1)
          result = builder.toString()
      }

       cachedUrl = result
       return cachedUrl
   }

}
