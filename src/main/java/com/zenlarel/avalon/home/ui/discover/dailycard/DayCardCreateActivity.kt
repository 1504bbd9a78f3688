/*
 * Shows the daily card editing screen, where the user picks a colour theme, a cover and a greeting
 * for the card loaded through DiscoverViewModel. The view model's LiveData feeds the activity: the
 * loaded card is kept in dailyCard and bound, the cover list opens a picker, and the save result
 * updates the greeting. Theme choice stays local in selectedIndex, which ThemeAdapter reads when
 * it binds items and changes when one is clicked. The send button opens the finish dialog with the
 * current card and theme colour.
 */
package com.zenlarel.avalon.home.ui.discover.dailycard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.component.CoverPopupWindow
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.databinding.ActivityDayCardBinding
import com.zenlarel.avalon.home.databinding.LayoutItemDayCardThemeBinding
import com.zenlarel.avalon.home.model.DailyCard
import com.zenlarel.avalon.home.model.DailyCardCover
import com.zenlarel.avalon.home.model.DailyCardTheme
import com.zenlarel.avalon.home.viewModel.DiscoverViewModel
import com.zenlarel.avalon.model.CoverData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.ui.binding.addActionSendCallback
import app.ui.binding.addLoginInterceptor
import app.ui.binding.currentUserProfile
import app.ui.binding.observeKeyboardVisibility
import app.ui.binding.showKeyboard
import app.ui.binding.showToast
import app.analytics.tracker.TrackerProvider
import app.util.ResourceUtils
import app.util.StatusBarUtils
import app.list.item.ListItem
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration
import tech.obnevik.ui.recyclerview.item.RViewHolder

@Route(path = "/home/day_card_create", extras = 1)
class DayCardCreateActivity : BaseVMActivity<ActivityDayCardBinding, DiscoverViewModel>() {

    /**
     * Index into themes. It starts at 0, and setupViews selects it before the list is built, so
     * the first theme shows the border on first bind.
     */
    private var selectedIndex = 0
    /**
     * Last card from the view model, or null until it loads. While it is null the finish dialog
     * stays closed and cover or greeting edits leave nothing changed.
     */
    private var dailyCard: DailyCard? = null
    /**
     * Text from the latest send action. It is copied onto the card only when dailyCardSaveWishes
     * reports true.
     */
    private var bestWishes: String? = null
    private val themes = listOf(
        DailyCardTheme("#569597"),
        DailyCardTheme("#17507D"),
        DailyCardTheme("#B49436"),
        DailyCardTheme("#789262"),
        DailyCardTheme("#ED5736"),
        DailyCardTheme("#4A4266"),
        DailyCardTheme("#748A8D"),
        DailyCardTheme("#C1A299")
    )

    /**
     * Views and observers are wired before getDailyCardInfo is requested, so the returned card has
     * an observer and a binding waiting for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this, statusBarColor = ResourceUtils.getColor(R.color.transparent_20))
        setToolbarBackground(ResourceUtils.getColor(R.color.transparent_20))
        setupViews()
        observeData()
        loadDailyCardInfo()
    }

    /**
     * Nothing checks the bounds here, because callers pass only 0 or adapter positions, which line
     * up one to one with themes.
     */
    private fun selectTheme(index: Int) {
        selectedIndex = index
        val theme = themes[index]
        mViewBinding.themeColor = theme.color
    }

    /**
     * With no card loaded, the elvis return skips the dialog entirely.
     */
    private fun showFinishDialog() {
        val card = dailyCard?.let {
            DailyCardFinishFragment.create(it, themes[selectedIndex].color)
        } ?: return
        card.show(supportFragmentManager, "finishDailyCard")
    }

    private fun loadDailyCardInfo() {
        mViewModel.getDailyCardInfo()
    }

    private fun setupViews() {
        selectTheme(0)
        mViewBinding.apply {
            pagingView.apply {
                addRefreshListener(null)
                // Four columns, so the eight themes fill two rows.
                setLayoutManager(GridLayoutManager(this@DayCardCreateActivity, 4))
                addItemDecoration(GridItemDecoration())
                // One item per theme in list order, so item position equals the themes index
                // compared with selectedIndex.
                finishRefresh(themes.map {
                    ThemeAdapter(it)
                })
            }

            // The send button hides while the keyboard is open, and clearing focus on close stops
            // the edit field from staying active.
            this@DayCardCreateActivity.observeKeyboardVisibility {
                if (it) {
                    tvSend.visibility = View.GONE
                } else {
                    tvSend.visibility = View.VISIBLE
                    includeDailyCardEdit.etBestWishes.clearFocus()
                }
            }

            tvSend.setOnClickListener {
                showFinishDialog()
                trackEvent("blessingCardComplete")
            }

            tvChangeCover.setOnClickListener {
                mViewModel.loadDailyCardCovers()
            }

            tvChangeText.setOnClickListener {
                includeDailyCardEdit.etBestWishes.showKeyboard()
            }

            includeDailyCardEdit.etBestWishes.apply {
                addLoginInterceptor { hideView, _ ->
                    if (hideView) {
                        tvSend.visibility = View.GONE
                    } else {
                        tvSend.visibility = View.VISIBLE
                        // An empty field rebinds the stored card, so the layout shows the card's
                        // saved greeting again.
                        if (text.isNullOrEmpty()) {
                            mViewBinding.dailyCard = dailyCard
                        }
                    }
                }

                // Empty text shows a toast and is not saved. Otherwise the text is kept in
                // bestWishes until the save result arrives.
                addActionSendCallback {
                    val text = it.text.toString()
                    if (text.isEmpty()) {
                        showToast("问候语不能为空")
                    } else {
                        bestWishes = text
                        mViewModel.saveDailyCardBestWishes(text)
                    }
                }
            }
        }
    }

    private fun observeData() {
        mViewModel.dailyCard.observe(this) {
            dailyCard = it
            bindDailyCard(it)
        }

        mViewModel.dailyCardCover.observe(this) { dailyCardCovers ->
            dailyCardCovers?.let {
                showCoverPopup(it)
            }
        }

        // On a false or null result the card keeps its old greeting, but it is rebound either way,
        // so the view returns to the stored card.
        mViewModel.dailyCardSaveWishes.observe(this) {
            if (it == true) {
                dailyCard?.best_wishes = bestWishes
                trackEvent("changeBlessingWord")
            }
            mViewBinding.dailyCard = dailyCard
        }
    }

    private fun bindDailyCard(it: DailyCard?) {
        mViewBinding.dailyCard = it
        mViewBinding.userProfile = currentUserProfile()
    }

    private fun showCoverPopup(dailyCardCovers: ArrayList<DailyCardCover>) {
        // The card's current cover is passed to the popup as the preselected entry, next to one
        // CoverData for each server cover.
        val currentItem = CoverData(dailyCard?.cover_image)
        val covers = ArrayList<CoverData>()
        dailyCardCovers.forEach {
            covers.add(CoverData(it.cover_image))
        }
        val popupWindow = CoverPopupWindow.newInstance(covers, currentItem)
        popupWindow.selectedItemCallback { hasChanged, coverData ->
            if (coverData != null) {
                dailyCard?.cover_image = coverData.image_url
                mViewBinding.dailyCard = dailyCard
            }
            if (hasChanged) {
                trackEvent("changeBlessingCardCover")
            }
        }
        popupWindow.show(supportFragmentManager, "coverPopup")
    }

    private fun trackEvent(event: String) {
        // If no tracker is available, the event is dropped.
        TrackerProvider.getTracker()?.track(
            event, TrackData(isAutoTrack = false)
        )
    }

    inner class ThemeAdapter(private val cardTheme: DailyCardTheme) :
        ListItem<DailyCardTheme, RViewHolder>(cardTheme) {

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            LayoutItemDayCardThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    return RViewHolder(root, this)
                }
        }

        /**
         * Items are bound through the activity's selectedIndex, so only the item at that position
         * gets the black circle border.
         */
        override fun onBindData(holder: RViewHolder, index: Int) {
            val binding = holder.getBinding() as? LayoutItemDayCardThemeBinding
            binding?.apply {
                dailyTheme = currentTheme()
                if (index == selectedIndex) {
                    flSelected.background =
                        ResourceUtils.getDrawable(R.drawable.shape_circle_border_black)
                } else {
                    flSelected.background = null
                }

                root.setOnClickListener {
                    // The old index is notified before selectTheme overwrites it, so both the
                    // previous and the new item rebind and the border moves.
                    mAdapter?.notifyItemChanged(selectedIndex)
                    mAdapter?.notifyItemChanged(index)
                    selectTheme(index)
                }
            }
        }

        fun currentTheme(): DailyCardTheme {
            return cardTheme
        }
    }

}
