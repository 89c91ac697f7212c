/*
 * Builds gradient bank-card backgrounds from a fixed palette of three two-color pairs.
 * loadBackground maps any integer to a palette slot, passes it to createBankCardBackground, and
 * emits the one drawable on the IO scheduler before completing.
 */
package com.sytador.helper

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.fenlenor.image.configureSolid
import com.fenlenor.image.createGradientDrawable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

object BankCardBackgroundManager {

	internal val gradientColors: Array<Array<Int>> = arrayOf(
		arrayOf(Color.parseColor("#029C62"), Color.parseColor("#06C2A2")),
		arrayOf(Color.parseColor("#F2994A"), Color.parseColor("#F2C94C")),
		arrayOf(Color.parseColor("#FF5E62"), Color.parseColor("#FF9966"))
	)
	private val drawableCache = HashMap<String, Drawable>()
	private val rxDrawableCache = HashMap<String, Observable<Drawable>>()

	fun loadBackground(count: Int): Observable<Drawable> {
		return Observable.create<Drawable> { emitter ->
			val index = Math.abs(count) % gradientColors.size
			emitter.onNext(createBankCardBackground(index * 48, index))
			emitter.onComplete()
		}.subscribeOn(Schedulers.io())
	}

	fun createBankCardBackground(cornerRadius: Int, index: Int): GradientDrawable =
		createGradientDrawable {
			// The index wraps modulo the palette size again, so direct callers may pass any
			// non-negative index.
			gradientColors[index % gradientColors.size].let { corners.startColor = it[0]; corners.endColor = it[1] }
			configureSolid(this, DefaultCornerRadiusConfigurer)
		}
}
