/*
 * Configures the app's two size-limited caches, one for drawables and one for raw network bytes,
 * plus lists of service method names and a hashed key builder. Both caches read the external cache
 * directory from the application context. That happens when this object is first touched, so the
 * application must be set up before then.
 */
package com.sytador.helper

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.fenlenor.cache.CacheBuilder
import com.fenlenor.cache.DrawableSerializer
import com.fenlenor.util.AppContext
import com.fenlenor.util.Md5Digest
import okio.ByteString
import java.io.File

object CacheManager {

	/**
	 * The in-memory limit is measured with the weigher below. On disk, images share a 20 MiB
	 * budget under externalCacheDir/images and are written through DrawableSerializer.
	 */
	val imageCache = CacheBuilder<Drawable>().setDefaultMemorySize()
		.setWeigher { if (it is BitmapDrawable)
				// A bitmap counts by its allocated bytes. Any other drawable counts as 1, so
				// non-bitmap entries barely use the memory budget.
				it.bitmap.allocationByteCount
			else
				1 }
		.setCacheDir(File(AppContext.getApplication().externalCacheDir, "images"))
		.setDiskCacheSize((1024*1024*20).toLong())
		.setSerializer(DrawableSerializer)
		.build()

	/**
	 * Weighed by it.size(), with a 10 MiB disk limit under externalCacheDir/net.
	 */
	val netCache = CacheBuilder<ByteString>().setDefaultMemorySize()
		.setWeigher { it.size() }
		.setCacheDir(File(AppContext.getApplication().externalCacheDir, "net"))
		.setDiskCacheSize((1024*1024*10).toLong())
		.setSerializer(ByteArraySerializer())
		.build()

	/**
	 * These are exact service method names held in a List, so a membership check scans every entry
	 * in order.
	 */
	val noCacheMethodNames = listOf(
		"common.timeSync",
		"cooperation.user.refreshAccessToken",
		"cooperation.user.login",
		"common.send.verifyCode",
		"car.product.user.create",
		"car.product.user.uploadFiles",
		"inquiryOrder.create",
		"cooperation.user.uploadHeadIcon",
		"cooperation.user.changeComment",
		"cooperation.storage.create",
		"cooperation.storage.modify",
		"cooperation.storage.delete",
		"car.user.favoriteLog.create",
		"car.user.favoriteLog.remove",
		"car.product.user.putDownMyCar",
		"cooperation.fastPayment.personalAccount.unbind",
		"cooperation.fastPayment.bankCardIdentify",
		"cooperation.fastPayment.sendBindVerifyCode",
		"cooperation.fastPayment.personalAccount.bind",
		"support.app.feedback",
		"support.app.versionCheck",
		"cooperation.user.changePassword",
		"cooperation.fastPayment.hasPassword",
		"car.product.earnestMoneyValues",
		"order.buyCarOrder.create",
		"order.buyCarOrder.cancel",
		"order.buyCarOrder.depositPaymentDetailQuery",
		"order.buyCarOrder.firstFundsDetailQuery",
		"order.buyCarOrder.lastFundDetailQuery",
		"order.buyCarOrder.depositPaymentVerifyCode",
		"order.buyCarOrder.depositPaymentRequest",
		"order.buyCarOrder.submitInvoiceInfo",
		"order.buyCarOrder.contractSendVerifyCode",
		"order.sellCarOrder.contractSendVerifyCode",
		"order.buyCarOrder.firstCheckFeedback",
		"order.buyCarOrder.receiptCheckRejected",
		"order.buyCarOrder.receiptCheckAgreed",
		"order.buyCarOrder.receiverInfoSetting",
		"order.buyCarOrder.productReceiptedConfirmed",
		"order.buyCarOrder.deleteMyOrder",
		"order.sellCarOrder.productSold",
		"order.sellCarOrder.productExists",
		"order.sellCarOrder.depositReceipted",
		"order.sellCarOrder.lastFundAccountsSetting",
		"order.sellCarOrder.firstCheckFeedbackSellerRejected",
		"order.sellCarOrder.lastFundReceiptedRequest",
		"order.sellCarOrder.deleteMyOrder",
		"cooperation.doubleRole.apply",
		"cooperation.notify.queryNewNotifyList",
		"cooperation.notify.readNotify",
		"support.device.updateDeviceToken",
		"order.buyCarOrder.contractSignRequest",
		"order.sellCarOrder.contractSignRequest",
		"order.buyCarOrder.firstCheckAgreed",
		"order.buyCarOrder.firstCheckRejected",
		"car.product.user.refresh",
		"order.buyCarOrder.firstCheckSettingQuery",
		"order.sellCarOrder.firstCheckFeedbackDetail")

	/**
	 * This is a separate, shorter set of service method names, kept apart from noCacheMethodNames.
	 */
	val cacheOrRemoteMethodNames = listOf(
		"car.base.support",
		"car.product.user.baseSupport",
		"car.model.detail",
		"cooperation.storage.list",
		"shipment.path.find")

	// The brand list is keyed by the service name alone, ignoring its parameters
	fun buildCacheKey(serviceName: String, param: String): String {
		// For the brand list, the key is the same whatever param holds. For example, "a=1" and
		// "a=2" map to one key.
		return if (serviceName == "car.brand.list") {
			// The digest is rendered as lowercase hex with two digits per element. Other services
			// hash "service?param", so "car.model.detail" with "id=3" hashes the string
			// "car.model.detail?id=3".
			Md5Digest.md5(serviceName).joinToString("") { "%02x".format(it) }.lowercase()
		} else
			Md5Digest.md5("$serviceName?$param").joinToString("") { "%02x".format(it) }.lowercase()
	}
}
