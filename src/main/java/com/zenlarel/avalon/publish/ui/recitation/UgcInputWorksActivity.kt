/*
 * Collects a title, author and content through observable fields bound to the layout, and the next
 * button sends them to the view model for a check. When the check reports true, the screen builds
 * a Poem marked as created by the user, posts the stored society pair again, and opens the
 * recording screen. The society pair comes from the same sticky bus event that onCreate observes,
 * so the last value posted there is carried forward.
 */
package com.zenlarel.avalon.publish.ui.recitation

import android.os.Bundle
import androidx.databinding.ObservableField
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.image.TextHelper
import app.ui.binding.setDebouncedClickListener
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.Poem
import com.zenlarel.avalon.publish.databinding.ActivityUgcInputWorksBinding
import com.zenlarel.avalon.publish.viewmodel.PublishViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import tech.obnevik.library.event.RDataBus

/**
 * 用于输入上传诵读作品的信息
 */
@PageTrack(currentPage = "improveSelfRecitationInfoPage")
@Route(path = "/publish/poem/ugc/input")
class UgcInputWorksActivity :
    BaseVMActivity<ActivityUgcInputWorksBinding, PublishViewModel>() {

    /**
     * The layout uses these fields through binding.setActivity(this). get() can return null, so
     * every reader falls back to an empty string.
     */
    val titleField: ObservableField<String> = ObservableField()
    val authorField: ObservableField<String> = ObservableField()
    val contentField: ObservableField<String> = ObservableField()
    /**
     * Holds the latest value from the sticky bus_societyId event. It is null until a value
     * arrives.
     */
    private var societyInfo: Pair<String, String>? = null

    private fun onSocietyInfoChanged(societyInfo: Pair<String, String>?) {
        this.societyInfo = societyInfo
    }

    private fun onCheckPoemResult(result: Boolean?) {
        hideLoading()
        // Only a true result moves on. False or null just hides the loading indicator that the
        // next button showed.
        if (result == true) {
            val title = titleField.get() ?: ""
            val author = authorField.get() ?: ""
            val content = contentField.get() ?: ""

            val poem = Poem(
                content = content,
                title = title,
                author_name = author
            )
            poem.createdBySelf = true
            // Posting the held pair as sticky data means a later observer of this event still gets
            // it, even when it is null.
            RDataBus.getOrCreateEvent<Pair<String, String>?>("bus_societyId").postStickyData(societyInfo)

            Navigator.openPoemRecord(
                this@UgcInputWorksActivity,
                poemInfo = poem
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()

        StatusBarUtils.setStatusBar(this, darkContent = true)
        val binding = mViewBinding

        TextHelper.installEmojiFilter(binding.titleEdit)
        TextHelper.installEmojiFilter(binding.authorEdit)
        TextHelper.installEmojiFilter(binding.contentEdit)

        binding.setActivity(this)

        binding.buttonClose.setDebouncedClickListener {
            finish()
        }
        binding.buttonNext.setDebouncedClickListener {
            TrackerProvider.getTracker()?.track(
                event = "selfRecitationInfoComplete",
                data = TrackData()
            )
            val title = titleField.get() ?: ""
            val author = authorField.get() ?: ""
            val content = contentField.get() ?: ""
            // The loading indicator stays up until checkPoemLiveData emits and onCheckPoemResult
            // hides it.
            showLoading()
            mViewModel.checkUgcPoem(title, author, content)
        }

        binding.titleEdit.setCustomFocusChange(TitleFocusListener(binding))
        binding.authorEdit.setCustomFocusChange(AuthorFocusListener(binding))

        mViewModel.checkPoemLiveData.observe(this) { result ->
            onCheckPoemResult(result)
        }

        // A sticky observer receives the last posted pair, so a value posted before this screen
        // opened still reaches societyInfo.
        RDataBus.getOrCreateEvent<Pair<String, String>?>("bus_societyId").observeSticky(this, true, observer = {
            onSocietyInfoChanged(it)
        })
    }
}
