/*
 * Full-screen pager for browsing a list of images handed over in the intent. onCreate reads the
 * paths under "imagePathList" and the start index under "position", wraps each path in an
 * ImagePathItem, and feeds them to a CompoundAdapter on the ViewPager2. A page-change callback
 * keeps the title in "n/total" form, and the nested item class only inflates its layout and loads
 * its path with Glide.
 */
package com.zenlarel.avalon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.list.item.ListItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.bumptech.glide.Glide
import tech.obnevik.common.databinding.ActivityImagePreviewBinding
import tech.obnevik.common.databinding.ItemImagePreviewBinding
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import tech.obnevik.ui.recyclerview.item.RViewHolder

@Route(path = "/common/image/preview")
class ImagePreviewActivity : BaseActivity<ActivityImagePreviewBinding>() {
    private var imagePaths: ArrayList<String>? = null
    private var currentPosition = 0
    private lateinit var listAdapter: CompoundAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this extra the loop below is skipped and the pager is empty; without "position"
        // it starts at 0.
        imagePaths = intent.getStringArrayListExtra("imagePathList")
        currentPosition = intent.getIntExtra("position", 0)

        mViewBinding.viewPager.apply {
            val models = mutableListOf<ImagePathItem>()
            imagePaths?.forEach {
                var imagePath = it
                // The five-character "!a120" suffix is cut off so the path without it is loaded;
                // other paths pass through unchanged.
                if (imagePath.endsWith("!a120") == true) {
                    imagePath = imagePath.substring(0, imagePath.length - 5)
                }
                models.add(ImagePathItem(imagePath))
            }
            listAdapter = CompoundAdapter(applicationContext)
            listAdapter?.insertItems(items = models, notify = false)
            adapter = listAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position 0 of 3 shows "1/3"; a single image leaves the title empty.
                    val str = if (imagePaths?.size!! > 1) "${position + 1}/${imagePaths?.size}" else ""
                    this@ImagePreviewActivity.setTitle(str)
                }
            })
            // false jumps straight to the starting page without the scroll animation.
            setCurrentItem(currentPosition, false)
        }
    }

    class ImagePathItem(private val imagePath: String) : ListItem<String, RViewHolder>(imagePath) {

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = ItemImagePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            val binding = holder.getBinding()
            // Glide runs only when the holder carries this item's binding type.
            if (binding is ItemImagePreviewBinding) {
                Glide.with(binding.image).load(imagePath).into(binding.image)
            }
        }
    }
}
