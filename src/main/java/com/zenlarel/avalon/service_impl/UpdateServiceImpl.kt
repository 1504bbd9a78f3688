/*
 * Asks the release API for the latest version, keeps its download URL, and decides whether the
 * update is newer than the installed version by comparing dotted numbers. The getters return what
 * the last check stored. checkUpdate calls result exactly once on every path, including failure.
 */
package com.zenlarel.avalon.service_impl

import android.content.Context
import app.api.LatestAppApi
import app.http.client.Callback2
import app.http.client.RResponse
import app.network.ApiGateway
import app.util.AppInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.zenlarel.avalon.model.LatestAppResp
import app.service.update.StartupAdController

@Route(path = "/update/service")
class UpdateServiceImpl : StartupAdController, IProvider {
    private var hasUpdate: Boolean = false
    /**
     * Stays empty until a successful response carries data.
     */
    private var downloadUrl: String = ""

    override fun init(context: Context?) {

    }

    override fun getDownloadUrl(): String {
        return downloadUrl
    }

    override fun hasUpdate(): Boolean {
        return hasUpdate
    }

    override fun checkUpdate(result: (Boolean) -> Unit) {
        // Resets the flag so a true from an earlier check is not reported while this request is
        // pending or after it fails.
        hasUpdate = false
        // 无论结果如何, 都回调 result
        ApiGateway.getService(LatestAppApi::class.java).getLatestRelease().enqueue(object :
            Callback2<LatestAppResp> {
            override fun onFailed(throwable: Throwable, res: RResponse<LatestAppResp>?) {
                result(hasUpdate)
            }

            override fun onSuccess(response: RResponse<LatestAppResp>) {
                val respData = response.data
                if (null != respData) {
                    downloadUrl = respData.download_url
                    // Removes every 'v' or 'V', not only a leading one.
                    val remote_version: String = respData.version.replace("v", "").replace("V", "")
                    val current_version: String? = AppInfo.getVersionName()

                    // Example: remote "v1.10.2" against local "1.9.5" gives 1=1, then 10>9, so
                    // true. Remote "1.2" against "1.2.1" ends the loop equal and stays false.
                    // Parts that are not numbers count as 0. A null local version makes every
                    // local part 0.
                    val newVersions = remote_version.split(".")
                    val oldVersions = current_version?.split(".")
                    var index: Int = 0
                    newVersions.forEach {
                        val n = it.toIntOrNull() ?: 0
                        val o = oldVersions?.getOrNull(index)?.toIntOrNull() ?: 0
                        if (n > o) {
                            hasUpdate = true
                            result(hasUpdate)
                            return
                        }
                        if (n < o) {
                            result(hasUpdate)
                            return
                        }
                        index++
                    }
                }
                // Reached when data is null or every compared part is equal, so the flag is still
                // false.
                result(hasUpdate)
            }
        })
    }
}
