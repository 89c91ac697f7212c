/*
 * Lists the choices between cached and remote data for a load.
 */
package com.fenlenor.cache

enum class LoadPolicy {
    ONLY_CACHE, //仅缓存
    REMOTE, //仅远程
    CACHE_AND_REMOTE,
    CACHE_OR_REMOTE,
    REMOTE_OR_CACHE
}
