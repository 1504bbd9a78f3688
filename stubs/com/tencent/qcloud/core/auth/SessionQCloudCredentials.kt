/*
 * Stand-in for the Tencent Cloud core auth classes of the COS Android SDK (com.qcloud.cos:qcloud-foundation,
 * not on Maven Central): temporary session credentials and the provider that hands them out.
 */
package com.tencent.qcloud.core.auth

class SessionQCloudCredentials(val secretId: String, val secretKey: String, val token: String, val expiredTime: Long)

fun interface QCloudCredentialProvider {
    fun getCredentials(): SessionQCloudCredentials
}
