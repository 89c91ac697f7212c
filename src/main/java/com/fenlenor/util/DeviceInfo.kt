/*
 * Collects device facts: model, brand, SDK level, ids, SIM subscriber id, serial number, a tablet
 * check and the real screen size. Most values are lazy, read on first access and then kept. Esn,
 * imei and serial fall back to "unknow", while imsi can be null. Screen size picks its source by
 * SDK level.
 */
package com.fenlenor.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.fenlenor.permission.PermissionHelper

@SuppressLint("MissingPermission")
object DeviceInfo {
	private val model = Build.MODEL ?: "unknow"
	private val brand = Build.BRAND ?: "unknow"

	private val sdkInt = Build.VERSION.SDK_INT

	private val windowManager by lazy {
		AppContext.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
	}

	private val androidId by lazy {
		Settings.Secure.getString(AppContext.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
	}

	private val clientOSVersion by lazy {
		"android ${Build.VERSION.RELEASE}"
	}

	val telephonyManager by lazy {
		AppContext.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
	}

	private val esn by lazy {
		// Reads deviceId only once READ_PHONE_STATE is granted; otherwise takeIf gives null, and a
		// null id also ends in "unknow".
		takeIf { PermissionHelper.isAllGranted("android.permission.READ_PHONE_STATE") }
			?.let { telephonyManager.deviceId } ?: "unknow"
	}

	private val imei by lazy {
		takeIf { true }?.let { telephonyManager.deviceId } ?: "unknow"
	}

	private val imsi by lazy {
		// An absent or unknown SIM gives null without touching the subscriber id; any other state
		// returns subscriberId as is.
		when (telephonyManager.simState) {
			TelephonyManager.SIM_STATE_ABSENT -> {
				null
			}
			TelephonyManager.SIM_STATE_UNKNOWN -> {
				null
			}
			else -> {
				telephonyManager.subscriberId
			}
		}
	}

	private val serialNumber by lazy {
		// Calls the hidden SystemProperties.get("ro.serialno") by reflection; a throw, a
		// non-String value or null all end in "unknow".
		try {
			ReflectFactory.forName("android.os.SystemProperties")
				.invokeMethod("get", "ro.serialno").value as? String
		} catch (throwable: Throwable) {
			null
		} ?: "unknow"
	}

	/**
	 * Masks screenLayout to its size bits and compares them with LARGE, e.g. XLARGE (4) >= LARGE
	 * (3) gives true, while NORMAL (2) gives false.
	 */
	private val isTablet by lazy {
		(AppContext.getApplication().resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
	}

	@SuppressLint("ObsoleteSdkInt")
	fun displayWidth(): Int {
		// From KitKat, getRealMetrics gives the full display width with system bars included.
		// Older versions try the hidden getRawWidth by reflection, then getRealSize, then
		// display.width.
		val display = windowManager.defaultDisplay
		return when {
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
				val metrics = DisplayMetrics()
				display.getRealMetrics(metrics)
				metrics.widthPixels
			}
			else -> {
				ReflectFactory.wrap(display)
					.invokeMethod("getRawWidth")
					.takeIf { it.success }
					?.let { it.value as Int }
					?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						Point().also { display.getRealSize(it) }.x
					} else {
						display.width
					}
			}

		}
	}

	fun uidOf(pkg: String): Int {
		return try {
			// Any failure, such as a package that is not installed, gives -1.
			AppContext.getApplication().packageManager.getApplicationInfo(pkg, PackageManager.GET_ACTIVITIES).uid
		} catch (throwable: Throwable) {
			-1
		}
	}

	@SuppressLint("ObsoleteSdkInt")
	fun displayHeight(): Int {
		// Same fallback chain as displayWidth, reading heights instead.
		val display = windowManager.defaultDisplay
		return when {
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
				val metrics = DisplayMetrics()
				display.getRealMetrics(metrics)
				metrics.heightPixels
			}
			else -> {
				ReflectFactory.wrap(display)
					.invokeMethod("getRawHeight")
					.takeIf { it.success }
					?.let { it.value as Int }
					?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						Point().also { display.getRealSize(it) }.y
					} else {
						display.height
					}
			}

		}
	}

	fun sdkVersion() = sdkInt
}
