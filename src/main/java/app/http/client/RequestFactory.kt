/*
 * Turns one reflected interface method and its call arguments into an HttpRequest. Construction
 * reads the method's annotations once, fixing the request kind, URL template, service base,
 * headers and cache mode, and checks that the method returns Call2 of a concrete type. Each
 * buildRequest call then runs parseParameters, which resets and refills the per-call state
 * (fields, query string, resolved URL, cache mode) from the arguments, and copies everything into
 * a new request. Because that per-call state lives in instance fields, each build overwrites what
 * the previous one set.
 */
package app.http.client

import app.http.annotation.Action
import app.http.annotation.ApiRequest
import app.http.annotation.Endpoint
import app.http.annotation.FormRequest
import app.http.annotation.HeaderParam
import app.http.annotation.PathParam
import app.http.annotation.PostRequest
import app.http.annotation.Priority
import app.http.annotation.QueryParam
import app.http.annotation.Roles
import app.http.annotation.Route2
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

class RequestFactory(val baseUrl: String, method: Method) {

    companion object Factory {
        fun create(baseUrl: String, method: Method): RequestFactory = RequestFactory(baseUrl, method)
    }

    var serviceName: String? = null
    lateinit var urlTemplate: String
    var resolvedUrl: String? = null
    lateinit var returnType: Type
    /**
     * Defaults to 1. A method-level Priority replaces it at construction, and parseParameters
     * recomputes it on every build.
     */
    var cacheMode: Int = 1
    // stays -1 until a method annotation selects one of the request kinds 0..4
    var requestKind: Int = -1
    /**
     * Only FormRequest, ApiRequest and PostRequest set this from their annotation; Action and
     * Endpoint leave it as it was, true by default.
     */
    var formPost: Boolean = true

    /**
     * Filled from Roles at construction and never cleared, so every built request carries the same
     * headers, in insertion order.
     */
    var headers: MutableMap<String, String> = linkedMapOf()
    /**
     * Filled by PathParam arguments and cleared at the start of each parseParameters.
     */
    var fields: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    /**
     * Collects the "?key=value&..." pairs from HeaderParam arguments and is emptied on each build.
     */
    var queryString = StringBuilder()

    /**
     * Annotations are parsed first, so a method without a request annotation fails before its
     * return type is examined.
     */
    init {
        parseMethodAnnotations(method)
        parseReturnType(method)
    }

    /**
     * String and enum values pass directly. Any other value passes only when its class has a
     * public static TYPE field holding a primitive class, which is how boxed types such as Integer
     * or Boolean qualify. A class without that field lands in the NoSuchFieldException branch and
     * is rejected.
     */
    fun isSupportedParam(param: Any): Boolean {
        if (param.javaClass == String::class.java) {
            return true
        }
        if (param.javaClass.isEnum) {
            return true
        }
        try {
            val type = param.javaClass.getField("TYPE").get(null) as Class<*>
            if (type.isPrimitive) {
                return true
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        return false
    }

    fun buildRequest(method: Method, params: Array<Any?>?): HttpRequest {
        // A null argument array, as for a method with no parameters, is treated as empty.
        parseParameters(method, params ?: arrayOf())
        val request = HttpRequest()
        request.baseUrl = serviceName
        request.responseType = returnType
        // Example: template "user/{id}" with id 42 and query "?page=2" gives "user/42?page=2".
        // When no placeholder was replaced, the raw template is used.
        request.relativeUrl = if (resolvedUrl != null) resolvedUrl!! + queryString else urlTemplate + queryString
        request.parameters = fields
        request.headers = headers
        request.requestKind = requestKind
        request.formPost = formPost
        request.cacheMode = cacheMode
        return request
    }

    fun parseMethodAnnotations(method: Method) {
        //处理GET，POST等请求注解
        val annotations = method.annotations
        // Every annotation must be one of the handled kinds, and any other annotation on the
        // method throws. If several request annotations are present, the last one read wins.
        for (annotation in annotations) {
            when (annotation) {
                is Route2 ->
                    serviceName = annotation.value
                is Priority ->
                    cacheMode = annotation.value
                is Roles -> {
                    val headersToUse = annotation.value
                    headersToUse.forEach {
                        // Example: "Accept: json" has its colon at index 6, giving the name
                        // "Accept" and the value "json" after trimming. The name itself is not
                        // trimmed.
                        val colon = it.indexOf(':')
                        if (colon == 0 || colon == -1) {
                            throw IllegalStateException(String.format("@Headers value must be in form [key:value], but get [%s]", it))
                        }
                        val headerName = it.substring(0, colon)
                        val headerValue = it.substring(colon + 1)
                        headers.put(headerName, headerValue.trim())
                    }
                }
                is Action -> {
                    urlTemplate = annotation.value
                    requestKind = 0
                }
                is FormRequest -> {
                    urlTemplate = annotation.value
                    requestKind = 1
                    formPost = annotation.formPost
                }
                is ApiRequest -> {
                    urlTemplate = annotation.value
                    requestKind = 2
                    formPost = annotation.formPost
                }
                is PostRequest -> {
                    urlTemplate = annotation.value
                    requestKind = 3
                    formPost = annotation.formPost
                }
                is Endpoint -> {
                    urlTemplate = annotation.value
                    requestKind = 4
                }
                else ->
                    throw IllegalStateException("cannot handle method annotation: " + annotation.javaClass)
            }
        }
        // Each request annotation also sets urlTemplate, so passing this check guarantees the
        // lateinit template is initialised.
        if (requestKind < 0 || requestKind > 4) {
            throw IllegalArgumentException(String.format("method %s must has one of GET/POST/PUT/DELETE", method.name))
        }
        // Without Route2, the request falls back to the constructor's baseUrl.
        if (serviceName == null) {
            serviceName = baseUrl
        }
    }

    fun parseParameters(method: Method, params: Array<Any?>) {
        fields.clear()
        queryString.clear()
        resolvedUrl = null
        // Reset before the loop so that a Priority argument from an earlier call does not carry
        // over.
        cacheMode = method.getAnnotation(Priority::class.java)?.value ?: 1
        val paramAnnotations = method.parameterAnnotations
        // Rejects an argument array whose length differs from the method's declared parameter
        // count.
        if (paramAnnotations.size != params.size) {
            throw IllegalArgumentException(String.format("arguments annotations count %s don't match expect count %s", paramAnnotations.size, params.size))
        }
        for (i in params.indices) {
            val annotations = paramAnnotations[i]
            if (annotations.size > 1) {
                throw IllegalArgumentException("field can only has one annotation: index = $i")
            }
            // Null arguments are skipped entirely, so their placeholder stays in the URL and no
            // field or query pair is added.
            val value = params[i] ?: continue
            //不支持的参数类型报错
            if (!isSupportedParam(value)) {
                throw IllegalArgumentException("api method params only String 、 enum 、 basic types are supported for now, value = $value index = $i")
            }
            // Takes the single annotation allowed by the check above.
            val annotation = annotations[0]
            when (annotation) {
                is PathParam -> {
                    fields.put(annotation.value, value.toString())
                }
                is QueryParam -> {
                    val key: String = annotation.value
                    val realValue = value.toString()
                    // Replacement chains on the already-resolved URL, so several arguments can
                    // fill different "{key}" placeholders. A key that does not appear leaves the
                    // URL unchanged.
                    resolvedUrl = (if (resolvedUrl != null) resolvedUrl!! else urlTemplate).replace("{$key}", realValue)
                }
                is HeaderParam -> {
                    val key: String = annotation.value
                    val realValue = value.toString()
                    // The first pair opens with '?' and later ones join with '&'. Values are
                    // form-encoded as UTF-8, so "a b" becomes "a+b", while keys are appended as
                    // they are.
                    if (queryString.isEmpty()) {
                        queryString.append("?")
                    } else {
                        queryString.append("&")
                    }
                    queryString.append(key).append("=").append(URLEncoder.encode(realValue, "UTF-8"))
                }
                is Priority ->
                    cacheMode = value as Int
                else ->
                    throw IllegalStateException("cannot handle parameter annotation: " + annotation.javaClass)
            }
        }
    }

    fun parseReturnType(method: Method) {
        // The return type must be exactly Call2. Its single type argument becomes returnType and
        // is copied into HttpRequest.responseType.
        if (method.returnType != Call2::class.java) {
            throw IllegalStateException(String.format("method %s must be type of RCall.class", method.name))
        }
        val genericReturn: Type = method.genericReturnType
        if (genericReturn !is ParameterizedType) {
            throw IllegalStateException(String.format("method %s must be one generic return type", method.name))
        }
        val arguments: Array<out Type> = genericReturn.actualTypeArguments
        if (arguments.size != 1) {
            throw IllegalArgumentException(String.format("method %s can only has one generic return type", arguments))
        }
        val typeArgument = arguments[0]
        if (!isValidReturnType(typeArgument)) {
            throw IllegalArgumentException(String.format("method %s generic return type must not be an unknown type.", method.name))
        }
        returnType = typeArgument
    }

    /**
     * Array types are checked through their component type, so T[] is rejected just like T. Type
     * variables and wildcards are rejected. Any other type, including a parameterized one such as
     * List<T>, is accepted without its arguments being inspected.
     */
    fun isValidReturnType(type: Type): Boolean {
        when (type) {
            is GenericArrayType -> {
                return isValidReturnType(type.genericComponentType)
            }
            is TypeVariable<*> -> return false
            is WildcardType -> return false
        }
        return true
    }


}
