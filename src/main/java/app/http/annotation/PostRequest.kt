package app.http.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 封装 post 请求参数
 * 用来定义http接口请求
 * @param value http url
 * @param formPost 如果为true, 则表单提交
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PostRequest(val value: String, val formPost: Boolean = false)
