/*
 * Turns a path string into an IntentBuilder using a concurrent map from route patterns to classes.
 * build takes a pattern whose normalized path equals the input's and whose parameters accept its
 * query values, binds the arguments into a new Bundle and targets the registered class; with no
 * match, and always in route(intent), Unit stands as the class.
 */
package com.fenlenor.route

import android.content.Intent
import android.os.Bundle
import com.fenlenor.util.AppContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object RouteRegistry {
  private val baseIntent = Intent()
  /**
   * A concurrent map lets addRoute and build run on different threads.
   */
  private val routes = ConcurrentHashMap<RoutePattern, Class<*>>()
  /**
   * The given intent is used unchanged, with an empty bundle.
   */
  fun route(intent: Intent): IntentBuilder {
    return IntentBuilder(Unit::class.java, intent, Bundle())
  }

  /**
   * If several patterns fit, the first one met in the map's key order wins, and ConcurrentHashMap
   * gives no fixed order.
   */
  fun build(path: String): IntentBuilder {
    // 查找匹配的路由模式（带参数值校验）
    val pattern = routes.keys.find { pattern ->
      pattern.path == RoutePattern.normalize(path) && run {
        val queryParams = RoutePattern.parseQuery(path)
        // A path without a query matches on its normalized path alone, skipping parameter checks.
        queryParams.isEmpty() || pattern.params.all { param ->
          val value = queryParams[param.name]
          // 必填参数没提供、或者不符合值域 → 说明不是该路由模式
          if (value == null) param.optional else param.matches(value)
        }
      }
    }
    val bundle = Bundle()
    if (pattern != null) {
      pattern.bindArgs(path, args = bundle)
      // Stores the pattern's path rather than the raw input, which ArgumentUtils.pathOf later
      // returns.
      bundle.putString("__PATH__", pattern.path)
      val clazz = routes[pattern]!!
      return IntentBuilder(clazz, Intent(AppContext.getApplication(), clazz), bundle)
    }
    // Every unmatched path reuses the same shared baseIntent instance.
    return IntentBuilder(Unit::class.java, baseIntent, bundle)
  }

  internal fun addRoute(pattern: RoutePattern, clazz: KClass<*>): RouteRegistry {
    // Registering an equal pattern again replaces the earlier class.
    routes.put(pattern, clazz.java)
    return this
  }
}
