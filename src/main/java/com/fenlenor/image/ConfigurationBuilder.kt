/*
 * Copies a Configuration into mutable fields and lists so settings can be changed, then build
 * snapshots both lists with toList, so later edits to this builder do not reach an already built
 * Configuration.
 */
package com.fenlenor.image

internal class ConfigurationBuilder(configuration: Configuration){
    var cache=configuration.cache
    var memoryCacheStrategy=configuration.memoryCacheStrategy
    var diskCacheStrategy=configuration.diskCacheStrategy
    val cacheStrategy:MutableList<Triple<(String)->Boolean,Int,Int>> = configuration.cacheStrategy.toMutableList()

    //加载处理器
    /**
     * 加载的处理器 [DrawableLoader]
     */
    val request=configuration.request.toMutableList()
    var requestScheduler=configuration.requestScheduler
    var targetScheduler=configuration.targetScheduler
    var bitmapConfig=configuration.bitmapConfig

    fun build(): Configuration = Configuration(cache, memoryCacheStrategy, diskCacheStrategy, cacheStrategy.toList(),
            request.toList(), requestScheduler, targetScheduler, bitmapConfig)
}
