package com.zenlarel.avalon.model

/**
 * Object-storage upload parameters: the bucket, region and object key, and temporary session
 * credentials valid until expired_time (epoch seconds). Snake_case names match the JSON keys.
 */
data class Params(
    val region: String,
    val bucket: String,
    val key: String,
    val tmp_secret_id: String,
    val tmp_secret_key: String,
    val session_token: String,
    val expired_time: Long
)
