/*
 * Backs the publish flow. It builds the fixed list of publish entries, loads tutorial works and
 * picks one at random, and fetches work details. It also gathers the accompaniment and cover for a
 * recitation, and checks or uploads user-written poems, all through WorkApi. Most loads run
 * through launchOnViewModelWithError and post to LiveData. workDetailLiveDate is shared by the
 * random tutorial pick and both detail lookups, so whichever posts last wins. allChangeWorkDetail
 * keeps the tutorial works between random picks.
 */
package com.zenlarel.avalon.publish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.binding.launchOnViewModelWithError
import app.network.ApiGateway
import app.publish.api.WorkApi
import com.zenlarel.avalon.model.AssetType
import com.zenlarel.avalon.model.Poem
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.model.PublishModel
import com.zenlarel.avalon.publish.model.PublishType
import com.zenlarel.avalon.publish.model.RecordPoemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PublishViewModel : ViewModel() {

    private val apiFactory = ApiGateway.getService(WorkApi::class.java)

    val publishLiveData = MutableLiveData<ArrayList<PublishModel>>()

    val workDetailLiveDate = MutableLiveData<WorkData>()

    val mRecordPoemAssets = MutableLiveData<RecordPoemData>()

    val recordPathLiveData = MutableLiveData<Pair<String, String>>()

    /**
     * Only getChangeText fills this list, and it appends without clearing. getOneRandomWorkDetail
     * draws from it.
     */
    private val allChangeWorkDetail = ArrayList<WorkData>()

    val poemLiveData = MutableLiveData<Poem>()

    val checkPoemLiveData = MutableLiveData<Boolean>()

    /**
     * 检查UGC诗词内容
     */
    fun checkUgcPoem(title: String, author: String = "", content: String) {
        this.launchOnViewModelWithError(this.checkPoemLiveData) {
            val resp = apiFactory.checkPoem(title, author, content).execute()
            // Only code 200 counts as passed; any other success code posts false, so the caller stops waiting.
            this.checkPoemLiveData.postValue(resp.code == 200)
        }
    }

    fun getChangeText() {
        this.launchOnViewModelWithError(this.workDetailLiveDate) {
            val resp = apiFactory.getTutorialWorks().execute().data

            // A null or empty list posts null and leaves the cache untouched.
            if (resp?.data.isNullOrEmpty()) {
                this.workDetailLiveDate.postValue(null)
            } else {
                // The emptiness check above rules out null for both the body and its list here.
                allChangeWorkDetail.addAll(resp!!.data!!)
                getOneRandomWorkDetail()
            }
        }
    }

    fun getOneRandomWorkDetail() {
        // Requires a non-empty cache, because random() on an empty range throws. With 3 works, the
        // index is 0, 1 or 2.
        val index = (0 until allChangeWorkDetail.size).random()
        this.workDetailLiveDate.postValue(allChangeWorkDetail[index])
    }

    fun getPublishData() {
        // Six entries are added in a fixed order: photography, recitation, painting, calligraphy,
        // vocal, health. Recitation is the only POEM entry and has no category.
        val list = ArrayList<PublishModel>()
        list.add(
            PublishModel(
                R.mipmap.publish_photography,
                type = PublishType.IMAGE,
                category = "photography"
            )
        )
        list.add(PublishModel(R.mipmap.publish_recitation, type = PublishType.POEM))
        list.add(
            PublishModel(
                R.mipmap.publish_painting,
                type = PublishType.IMAGE,
                category = "painting"
            )
        )
        list.add(
            PublishModel(
                R.mipmap.publish_handwriting,
                type = PublishType.IMAGE,
                category = "calligraphy"
            )
        )
        list.add(
            PublishModel(
                R.mipmap.publish_song,
                type = PublishType.VIDEO,
                category = "vocal"
            )
        )
        list.add(PublishModel(R.mipmap.publish_health, type = PublishType.VIDEO, category = "health"))
        this.publishLiveData.postValue(list)
    }

    /**
     * 录制背诵需要伴奏以及跟读音频
     */
    fun getRandomRecitationCoverAsset(poemInfo: Poem) {
        // The poem is attached before any request, so the posted object always carries it.
        val recordPoemAssets = RecordPoemData()
        recordPoemAssets.mPoemData = poemInfo
        this.launchOnViewModelWithError(this.mRecordPoemAssets) {
            // Asks for one asset of each type, then takes element 0. A null list leaves the field
            // null, but an empty list makes get(0) throw. The cover request runs only after the
            // accompaniment request returns.
            val resp = apiFactory.getRecitationBgms(AssetType.bgm, 1).execute()
            recordPoemAssets.mBGMData = resp.data?.get(0)
            val cover = apiFactory.getRecitationCoverAssets(AssetType.cover, 1).execute()
            recordPoemAssets.mOriginalCover = cover.data?.get(0)
            this.mRecordPoemAssets.postValue(recordPoemAssets)
        }
    }

    /**
     * 根据作品ID获取作品详情
     */
    fun getWorkDetail(workId: String) {
        // Posts to the same LiveData as the tutorial pick and the poem lookup.
        this.launchOnViewModelWithError(this.workDetailLiveDate) {
            val resp = apiFactory.getWorkDetail(workId).execute().data
            this.workDetailLiveDate.postValue(resp)
        }
    }

    /**
     * 获取与该诗词相关的作品信息
     */
    fun getWorkDetailForPoemId(poemId: String) {
        this.launchOnViewModelWithError(this.workDetailLiveDate) {
            val resp = apiFactory.getPoemPgcWork(poemId).execute().data
            this.workDetailLiveDate.postValue(resp)
        }
    }

    /**
     * 在后台通知服务器
     */
    fun notifyAfter() {
        // Runs on the IO dispatcher outside the error helper. Failures are only printed and
        // nothing is posted, so callers get no result either way.
        this.viewModelScope.launch(Dispatchers.IO) {
            try {
                apiFactory.getTutorialReminder().execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 上传用户输入的诗词，失败时返回 null
     */
    suspend fun uploadUgcPoem(title: String, author: String = "", content: String): Poem? {
        // execute() blocks whatever thread the caller resumes on. Any exception becomes null, so
        // callers cannot tell a failed request from a response without data.
        return try {
            apiFactory.createPoem(title, author, content).execute().data
        } catch (e: Exception) {
            null
        }
    }
}
