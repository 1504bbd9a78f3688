/*
 * Extension helpers that answer session and config questions by asking the login and config
 * service providers on every call, and that open the login screen when a check asks for it. A
 * service that is null makes each check here return false or null. A paging helper for ViewModels
 * picks which query key to request next.
 */
package app.ui.binding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.Navigator
import app.config.service.ConfigServiceProvider
import app.login.service.LoginService
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.UserProfile

/**
 * If append is false, the callback gets initQuery. If append is true, it gets the nextQuery() of
 * the response already stored in liveData.
 */
fun <T> ViewModel.loadNextPage(
    liveData:MutableLiveData<ListDataResp<T>>,
    initQuery:String,
    append:Boolean,
    callback:(key: String) -> Unit
):Unit{
    if(!append){
        callback(initQuery)
    } else {
        val next = if(append){
            liveData.value?.nextQuery()
        } else initQuery
        // A null or empty next key ends paging: observers receive a ListDataResp built from
        // append, and the callback is not run.
        if(next == null || next.isNullOrEmpty()){
            liveData.postValue(ListDataResp<T>(append))
        } else callback(next)
    }
}

fun <T> T.isTestEnv():Boolean{
    return ConfigServiceProvider.getConfigService()?.getAppConfig()?.testENV == true
}
fun <T> T.isTestPackage():Boolean{
    return ConfigServiceProvider.getConfigService()?.getAppConfig()?.testPackage == true
}
fun <T> T.currentUserProfile(): UserProfile? {
    return LoginService.getService()?.getCachedUserProfile()
}

fun <T> T.showLoggedInNotice():Boolean{
    return if(LoginService.getService()?.isGuest() == true){
        Navigator.openLogin()
        true
    } else {
        false
    }
}

fun <T> T.promptIfRestricted():Boolean{
    // This uses the same condition as isRestricted, but it also opens the login screen and returns
    // true when the condition holds.
    return if(LoginService.getService()?.isLoggedIn() == true || LoginService.getService()?.isVerified() == false){
        Navigator.openLogin()
        return true
    } else {
        false
    }
}

fun <T> T.isRestricted():Boolean{
    return LoginService.getService()?.isLoggedIn() == true || LoginService.getService()?.isVerified() == false
}
