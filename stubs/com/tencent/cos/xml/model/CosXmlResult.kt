/*
 * Stand-in for the Tencent COS Android SDK's CosXmlResult (com.qcloud.cos:cos-android, not on
 * Maven Central): the HTTP status and message of a finished request and the object's URL.
 */
package com.tencent.cos.xml.model

data class CosXmlResult(val httpCode: Int, val httpMessage: String, val accessUrl: String)
