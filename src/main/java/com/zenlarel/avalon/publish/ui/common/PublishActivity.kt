/*
 * Shows a two-column grid of publish options below a full-width header, fills it from
 * PublishViewModel, and sends a tap on an option to the matching picker or page. onCreate builds
 * the adapter and header first, then observes the view model's list and asks it to load, so
 * listAdapter exists before any data arrives. ListAdapter keeps the header at adapter position 0
 * and offsets every item index by headerCount. Its span lookup stretches that position across both
 * columns. Image and video taps are tracked with an event name and a label, while other taps only
 * navigate or do nothing.
 */
package com.zenlarel.avalon.publish.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.publish.databinding.ActivityPublishBinding
import com.zenlarel.avalon.publish.databinding.LayoutHeaderPublishBinding
import com.zenlarel.avalon.publish.databinding.LayoutItemPublishBinding
import com.zenlarel.avalon.publish.model.PublishModel
import com.zenlarel.avalon.publish.model.PublishType
import com.zenlarel.avalon.publish.viewmodel.PublishViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import app.util.StatusBarUtils

@Route(path = "/publish/index")
@PageTrack(currentPage = "publishPage")
class PublishActivity : BaseActivity<ActivityPublishBinding>() {

    /**
     * Kept so viewClick can tell the header's publish and close views apart; it is set in
     * setupPublishList, so viewClick must not run before onCreate.
     */
    private lateinit var headerBinding: LayoutHeaderPublishBinding

    private lateinit var listAdapter : ListAdapter

    private fun setupPublishList(){

        listAdapter = ListAdapter()

        // The header must reach the adapter before the adapter is attached, because
        // onCreateViewHolder builds the header holder from headerView and would fail on null.
        headerBinding = LayoutHeaderPublishBinding.inflate(layoutInflater)
        listAdapter.setHeaderView(headerBinding.root)

        listAdapter.setItemClickListener { publishModel ->
            var pageName = ""
            var trackName = ""
            when (publishModel.type) {
                PublishType.IMAGE -> {
                    trackName = "影集"
                    pageName = "galleryCreateClick"
                    Navigator.openPicturePicker(this, publishModel.getThemeStyleId(), isActivity = false)
                }
                PublishType.VIDEO -> {
                    trackName = "短视频"
                    pageName = "videoCreateClick"
                    Navigator.openVideoPicker(this, false, workCategory = publishModel.getCategoryChinese())
                }
                PublishType.POEM -> {
                    Navigator.navigate(this, "/publish/poem/list")
                }
                else -> {

                }
            }

            if (pageName.isNotEmpty()) {
                TrackerProvider.getTracker()?.track(pageName, TrackData(trackName = trackName, createAction = publishModel.getCategoryChinese()))
            }
        }

        // layoutManager is assigned before adapter so that, when the adapter is attached,
        // onAttachedToRecyclerView finds a GridLayoutManager and installs the full-width header
        // lookup.
        mViewBinding.publishList.run {
            layoutManager = GridLayoutManager(applicationContext, 2)
            adapter = listAdapter
        }

    }

    class ListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items: MutableList<PublishModel> = mutableListOf<PublishModel>()

        private var headerView: View? = null

        private var itemClickListener : ((PublishModel) -> Unit)? = null

        /**
         * Either 0 or 1; every position below it is the header, and an item's index equals its
         * position minus headerCount.
         */
        private var headerCount = 0

        fun setHeaderView(view: View){
            headerView = view
            headerCount = 1
        }

        /**
         * Adds to what is already shown rather than replacing it, so each list the view model
         * emits goes after the earlier ones.
         */
        fun  appendItems(list: List<PublishModel>){
            items.addAll(list)
            notifyDataSetChanged()

        }

        fun setItemClickListener(click: (PublishModel) -> Unit){
            itemClickListener = click
        }

        override fun getItemCount(): Int {
            return items.size + headerCount
        }

        /**
         * -1 marks the header; items fall through to the default type so onCreateViewHolder can
         * tell the two apart.
         */
        override fun getItemViewType(position: Int): Int {
            if (position < headerCount) {
                return -1
            }
            return super.getItemViewType(position)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)

            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {

                // With 2 columns, position 0 (the header) takes 2 spans and each item takes 1, so
                // the items pair up below the header.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {

                        if (position < headerCount) {
                            return layoutManager.spanCount
                        } else {
                            return 1
                        }
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The header view is already built when set, so there is nothing to bind.
            if (position < headerCount) {
                return
            }
            if (holder is ListViewHolder) {
                val binding = holder.binding
                // With a header present, position 3 shows items[2].
                binding.publishItemImage.setImageResource(items[position - headerCount].srcId)
                binding.publishItemImage.setOnClickListener {
                    itemClickListener?.invoke(items[position - headerCount])
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            if (viewType == -1) {
                // Wraps the one header view supplied through setHeaderView.
                return object : RecyclerView.ViewHolder(headerView!!) {}
            }

            val binding = LayoutItemPublishBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ListViewHolder(binding)
        }

    }

    class ListViewHolder (dataBind: LayoutItemPublishBinding) : RecyclerView.ViewHolder(dataBind.root) {

        var binding: LayoutItemPublishBinding = dataBind

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this, false, translucent = true)
        hideToolbar()

        setupPublishList()

        val viewModel = ViewModelProvider(this).get(PublishViewModel::class.java)

        viewModel.publishLiveData.observe(
            this
        ) { list: ArrayList<PublishModel> ->
            listAdapter.appendItems(list)
        }

        viewModel.getPublishData()

    }

    /**
     * Compares the tapped view with the header's publish and close views; publishing is tracked
     * before the login check opens, and close ends the activity.
     */
    fun viewClick(view: View){
        if (view == headerBinding.publishView) {
            TrackerProvider.getTracker()?.track(
                "publishActivityClick", TrackData()
            )
            Navigator.openLoginCheckBind(this)
        } else if (view == headerBinding.publishClose) {
            finish()
        }
    }
}
