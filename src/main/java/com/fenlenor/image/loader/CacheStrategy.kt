/*
 * ALL's value 3 is READ's 1 and WRITE's 2 combined as bits.
 */
package com.fenlenor.image.loader

/**
 * 缓存策略：READ 只读缓存，WRITE 只写缓存，ALL 读写都可
 */
data class CacheStrategy(val value: Int) {
    companion object {
        val READ = CacheStrategy(1)
        val WRITE = CacheStrategy(2)
        val ALL = CacheStrategy(3)
    }
}
