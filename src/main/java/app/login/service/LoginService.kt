package app.login.service

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.avalon.login.model.AuthModel
import com.zenlarel.avalon.service_providers.model.DiscoverTabInfo
import com.zenlarel.avalon.service_providers.model.UserProfile

/**
 * 登录服务接口。 负责处理与用户登录、认证、授权、登出等相关的操作。
 * 通过 ARouter 进行暴露和调用。
 */
interface LoginService {

    /**
     * 跳转到登录页面。
     *
     * @param context 当前的上下文(如 Activity)
     * @param bindPhone 是否需要绑定手机号
     * @param callback 结果回调
     */
    fun navigateToLogin(context: Context?, bindPhone: Boolean, callback: (success: Boolean) -> Unit)


    /**
     * 获取当前登录的认证模型（AuthModel）。
     *
     * @return 当前用户的 AuthModel
     */
    fun getAuthModel(): AuthModel

    /**
     * 设置认证模型（AuthModel）。
     *
     * @param authModel 用户的认证信息
     */
    fun setAuthModel(authModel: AuthModel?)

    /**
     * 设置当前登录用户的个人资料。
     *
     * @param userProfile 用户的个人资料
     */
    fun setUserProfile(userProfile: UserProfile)

    /**
     * 判断用户是否为游客状态。
     *
     * @return true 表示用户是游客，false 表示是正式用户
     */
    fun isGuest(): Boolean

    /**
     * 判断用户是否已登录。
     *
     * @return true 表示已登录，false 表示未登录
     */
    fun isLoggedIn(): Boolean

    /**
     * 判断当前用户是否为认证用户。
     *
     * @return true 表示用户已认证，false 表示未认证
     */
    fun isVerified(): Boolean

    /**
     * 执行必须登录后才能运行的操作。
     *
     * @param operation 需要执行的操作
     */
    fun runAfterLogin(operation: () -> Unit)

    /**
     * 登出当前用户。
     */
    fun logout()

    /**
     * 保存用户的登录凭据。
     *
     * @param isQuick 是否快速登录
     * @param phoneNumber 用户的手机号码
     * @param credential 用户的凭据
     */
    fun saveCredentials(isQuick: Boolean, phoneNumber: String?, credential: String)

    /**
     * The callback is optional and defaults to null.
     */
    fun getUserProfile(callback: ((UserProfile?) -> Unit)? = null)

    fun getCachedUserProfile(): UserProfile?

    fun setInterestKeys(keys: List<String>, callback: ((List<DiscoverTabInfo>?) -> Unit)? = null)

    /**
     * The lookup runs once, when the companion object is initialized; a null result is kept and
     * never retried.
     */
    companion object LoginServiceProvider {
        /**
         * 通过 ARouter 查找到的 LoginService 实现，找不到时为 null。
         */
        private val service: LoginService? =
            ARouter.getInstance().build("/login/service").navigation() as? LoginService

        // Callers must handle null, which means the "/login/service" route gave no LoginService.
        fun getService(): LoginService? {
            return service
        }
    }
}
