/*
 * Supplies the publish screen's fixed set of publish entries through LiveData. The activity
 * observes getPublishLiveData first and then calls getPublishData. That call builds six
 * PublishModel entries in a set order and posts them to observers.
 */
package com.zenlarel.avalon.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.model.PublishModel
import com.zenlarel.avalon.home.model.PublishType

class PublishViewModel : ViewModel() {

    private val publishLiveData = MutableLiveData<ArrayList<PublishModel>>()

    fun getPublishLiveData(): MutableLiveData<ArrayList<PublishModel>> {
        return publishLiveData
    }

    fun getPublishData() {
        val list = ArrayList<PublishModel>()
        list.add(PublishModel(
            R.mipmap.publish_photography,
            type = PublishType.IMAGE,
            category = "photography"))
        // The poem entry is the only one built without a category.
        list.add(PublishModel(
            R.mipmap.publish_recitation,
            type = PublishType.POEM))
        list.add(PublishModel(
            R.mipmap.publish_painting,
            type = PublishType.IMAGE,
            category = "painting"))
        list.add(PublishModel(
            R.mipmap.publish_handwriting,
            type = PublishType.IMAGE,
            category = "calligraphy"))
        list.add(PublishModel(
            R.mipmap.publish_song,
            type = PublishType.VIDEO,
            category = "vocal"))
        list.add(PublishModel(
            R.mipmap.publish_operas,
            type = PublishType.VIDEO,
            category = "chinese_opera"))
        // postValue hands the list over asynchronously, and each call posts a fresh list.
        publishLiveData.postValue(list)
    }
}
