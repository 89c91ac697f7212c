package com.fenlenor.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single

/**
 * 监听LifecycleOwner的生命周期事件
 */
fun LifecycleOwner.lifecycleEventSingle(event: Lifecycle.Event): Single<Lifecycle.Event> = Single.create(LifecycleSingleSource(this, event))
