/*
 * Shows a two-column grid of publish choices under a full-width header. Each tap opens the
 * matching publish route, and image and video choices also log an analytics event. onCreate sets
 * the status bar and builds the adapter and header, then observes PublishViewModel before asking
 * it to load, so the adapter exists when the list arrives. ListAdapter keeps position 0 for the
 * header view and shifts every item index by headerCount. Header buttons go to viewClick, while
 * grid taps go to the listener set in setupAdapter.
 */
package com.zenlarel.avalon.home.view.publish

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.home.databinding.ActivityPublishBinding
import com.zenlarel.avalon.home.databinding.LayoutHeaderPublishBinding
import com.zenlarel.avalon.home.databinding.LayoutItemPublishBinding
import com.zenlarel.avalon.home.model.PublishModel
import com.zenlarel.avalon.home.model.PublishType
import com.zenlarel.avalon.home.viewModel.PublishViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import common.core.base.router.Navigator
import common.core.base.track.sensor.AnalyticsHolder
import common.core.base.track.sensor.PageTrack
import view.base.util.status.StatusBarUtils

@PageTrack(currentPage = "publishPage")
@Route(path = "/home/publish")
class PublishActivity : BaseActivity<ActivityPublishBinding>() {

    /**
     * Set in setupAdapter; viewClick compares the tapped view against its children, so it must be
     * inflated before any header tap.
     */
    private lateinit var headerBinding: LayoutHeaderPublishBinding

    private lateinit var listAdapter: ListAdapter

    private fun setupAdapter() {
        listAdapter = ListAdapter()
        headerBinding = LayoutHeaderPublishBinding.inflate(layoutInflater)
        listAdapter.addHeader(headerBinding.root)
        // Chooses a route by entry type; eleId stays empty for poem and any other type, so the
        // analytics call below is skipped for them.
        listAdapter.setClickListener {
            var currentPage = ""
            var eleId = ""
            when (it.type) {
                PublishType.IMAGE -> {
                    eleId = "galleryCreateClick"
                    currentPage = "影集"
                    // Image entries open with their themeStyleId and fromDraft false, while video
                    // entries below pass categoryChinese.
                    Navigator.openImagePublish(this, it.themeStyleId, fromDraft = false)
                }
                PublishType.VIDEO -> {
                    eleId = "videoCreateClick"
                    currentPage = "短视频"
                    Navigator.openVideoPublish(this, false, it.categoryChinese)
                }
                PublishType.POEM -> {
                    Navigator.navigate(
                        this,
                        "/poem/list"
                    )
                }
                else -> {
                }
            }
            if (eleId.isNotEmpty()) {
                // If analytics is null, the safe call drops the event.
                AnalyticsHolder.analytics?.track(
                    eleId,
                    TrackData(
                        currentPage = currentPage,
                        bookName = it.categoryChinese
                    )
                )
            }
        }
        // Two spans per row; the adapter's span lookup widens the header to fill both.
        mViewBinding.publishList.layoutManager = GridLayoutManager(applicationContext, 2)
        mViewBinding.publishList.adapter = listAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(
            this,
            true,
            Color.parseColor("#f5f5f5")
        )
        hideToolbar()
        setupAdapter()
        // The observer is registered before getPublishData so the posted list reaches the adapter;
        // addItems appends, so each delivery adds to what is already shown.
        val viewModel = ViewModelProvider(this).get(PublishViewModel::class.java)
        viewModel.getPublishLiveData().observe(this) {
            listAdapter.addItems(it)
        }
        viewModel.getPublishData()
    }


    /**
     * Matches the header's buttons by identity. Picture and video taps open publishing with no
     * theme or category arguments and are tracked, while close finishes the activity without an
     * event.
     */
    fun viewClick(view: View) {
        var eleId = ""
        var currentPage = ""
        when (view) {
            headerBinding.publishPicture -> {
                eleId = "galleryCreateClick"
                currentPage = "影集"
                Navigator.openImagePublish(this)
            }
            headerBinding.publishVideo -> {
                eleId = "videoCreateClick"
                currentPage = "短视频"
                Navigator.openVideoPublish(this)
            }
            headerBinding.publishClose -> {
                finish()
            }
        }
        if (eleId.isNotEmpty()) {
            AnalyticsHolder.analytics?.track(
                eleId,
                TrackData(
                    currentPage = currentPage
                )
            )
        }
    }


    class ListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = ArrayList<PublishModel>()

        private var headerView: View? = null

        // Number of header rows placed before the items; headers span the full grid row
        private var headerCount = 0

        private var clickListener: ((PublishModel) -> Unit)? = null

        /**
         * Only one header is held: a second call replaces the view and headerCount stays 1.
         */
        fun addHeader(view: View) {
            headerView = view
            headerCount = 1
        }

        fun addItems(list: List<PublishModel>) {
            items.addAll(list)
            notifyDataSetChanged()
        }

        fun setClickListener(click: (PublishModel) -> Unit) {
            clickListener = click
        }

        override fun getItemCount(): Int {
            return items.count() + headerCount
        }

        /**
         * Header positions get type -1 and item positions fall back to the default type 0, so
         * onCreateViewHolder can tell them apart.
         */
        override fun getItemViewType(position: Int): Int {
            if (position < headerCount) {
                return -1
            }
            return super.getItemViewType(position)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            val manager = recyclerView.layoutManager
            if (manager is GridLayoutManager) {
                // The header takes every span and each item takes one; with 2 spans and 6 items, 7
                // positions fill a header row plus three rows of two.
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        if (position < headerCount) {
                            return manager.spanCount
                        }
                        return 1
                    }
                }
            }
        }

        /**
         * The header needs no binding. Item data sits at position minus headerCount, e.g. position
         * 1 shows items[0], and the click uses the position captured at bind time.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position < headerCount) {
                return
            }
            if (holder is ListViewHolder) {
                holder.binding?.publishItemImage?.let {
                    it.setImageResource(
                        items[position - headerCount].srcId
                    )
                    it.setOnClickListener {
                        clickListener?.invoke(
                            items[position - headerCount]
                        )
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == -1) {
                // Wraps the single header view passed to addHeader; the !! throws if a header row
                // is created before addHeader.
                object : RecyclerView.ViewHolder(headerView!!) {}
            } else {
                val binding = LayoutItemPublishBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                ListViewHolder(binding)
            }
        }
    }

    class ListViewHolder(dataBind: LayoutItemPublishBinding) :
        RecyclerView.ViewHolder(dataBind.root) {
        var binding: LayoutItemPublishBinding? = dataBind
    }
}
