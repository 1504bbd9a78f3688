/*
 * Holds LiveData for picture works, a chosen theme and background music, and loads the theme list
 * from the server. Only getThemes posts a value here; the other three fields are filled by
 * callers.
 */
package com.zenlarel.avalon.publish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.binding.launchOnViewModelWithError
import app.publish.api.ApiProvider
import com.zenlarel.avalon.model.Bgm
import com.zenlarel.avalon.publish.model.PictureWorks
import com.zenlarel.avalon.publish.model.ThemeModel
import com.zenlarel.avalon.publish.model.Themes

class PictureWorksViewModel : ViewModel() {

    val pictureWorksListData = MutableLiveData<List<PictureWorks>>()

    val imageStyleIdLiveData = MutableLiveData<ThemeModel>()

    val musicLiveData = MutableLiveData<Bgm>()

    val mThemesLiveData = MutableLiveData<List<ThemeModel>>()

    fun getThemes() {
        this.launchOnViewModelWithError(mThemesLiveData) {
            val resp: Themes? =
                ApiProvider.api.getThemes().execute().data
            // Posts null when the body or its list is missing, so observers must handle null.
            this.mThemesLiveData.postValue(resp?.data)
        }
    }
}
