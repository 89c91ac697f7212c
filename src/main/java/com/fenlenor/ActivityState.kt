/*
 * Lifecycle stages that ActivityTracker records for each activity, one per lifecycle callback.
 */
package com.fenlenor

enum class ActivityState {
  ON_CREATE,
  ON_START,
  ON_RESUME,
  ON_PAUSE,
  ON_STOP,
  ON_DESTROY
}
