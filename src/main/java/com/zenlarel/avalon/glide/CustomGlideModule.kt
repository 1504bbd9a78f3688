package com.zenlarel.avalon.glide

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule

/**
 * Registered through the annotation processor; manifest parsing is off below.
 */
@GlideModule
class CustomGlideModule : AppGlideModule() {
    /**
     * Limits the memory cache and the bitmap pool to a third of
     * Glide's default sizes.
     *
     * @param context A [Context] for convenience.
     * @param builder A builder that can be used to configure Glide dynamically.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        // The calculator derives Glide's default sizes from the device's memory and screen, so the
        // thirds below scale per device.
        val mCalculator: MemorySizeCalculator = MemorySizeCalculator.Builder(context).build()
        val defaultMemory = mCalculator.memoryCacheSize
        val defaultBitmapPoolSize = mCalculator.bitmapPoolSize
        // Integer division rounds down, e.g. a 30,000,001-byte default gives a 10,000,000-byte
        // cache.
        builder.setMemoryCache(LruResourceCache((defaultMemory / 3).toLong()))
        builder.setBitmapPool(LruBitmapPool((defaultBitmapPoolSize / 3).toLong()))
    }

    /**
     * Glide modules declared in the AndroidManifest are not parsed.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
