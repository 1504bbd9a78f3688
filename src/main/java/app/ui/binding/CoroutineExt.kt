/*
 * Launchers that run a plain blocking lambda on the IO dispatcher, inside an activity's
 * lifecycleScope or a ViewModel's viewModelScope. Each one catches Exception, prints the stack
 * trace and logs it. They differ only in what else happens on failure: an optional callback,
 * posting null, or nothing more.
 */
package app.ui.binding

import androidx.core.app.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ComponentActivity.launchOnActivity(
    blocked: () -> Unit,
    onError: (()-> Unit)?=null
) {
    this.lifecycleScope.launch(Dispatchers.IO) {
        try {
            blocked()
        } catch (e:Exception) {
            e.printStackTrace()
            Logger.error("Scope.launch error: $e")
            // onError runs on the IO thread, so any UI work it does must move to the main thread
            // itself.
            onError?.invoke()
        }
    }
}

fun <T> ViewModel.launchOnViewModelWithError(liveData: MutableLiveData<T>,blocked: () -> Unit) {
    this.viewModelScope.launch(Dispatchers.IO) {
        try {
            blocked()
        } catch (e:Exception) {
            e.printStackTrace()
            // postValue is needed here because the code is off the main thread. The null value
            // lets observers tell a failed load apart from a real result.
            liveData.postValue(null)
            Logger.error("Scope.launch error: $e")
        }
    }
}

fun ViewModel.launchOnViewModel(blocked: () -> Unit){
     this.viewModelScope.launch(Dispatchers.IO) {
        try {
            blocked()
        } catch (e:Exception) {
            e.printStackTrace()
            Logger.error("Scope.launch error: $e")
        }
    }
}
