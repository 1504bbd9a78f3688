/*
 * Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
 * the service and its configuration, with the members the app's upload service calls.
 * Objects go to the app's stand-in server (see ktx/Cos.kt), so region and https are kept unused.
 */
package com.tencent.cos.xml

import android.content.Context
import com.tencent.qcloud.core.auth.QCloudCredentialProvider

class CosXmlServiceConfig(val region: String?, val isHttps: Boolean) {
    class Builder {
        private var region: String? = null
        private var https = true

        fun setRegion(region: String): Builder = apply { this.region = region }

        fun isHttps(https: Boolean): Builder = apply { this.https = https }

        fun builder(): CosXmlServiceConfig = CosXmlServiceConfig(region, https)
    }
}

class CosXmlService(val context: Context, val config: CosXmlServiceConfig, val credentialProvider: QCloudCredentialProvider?)
