/*
 * Gives each listed extension a form that takes its receiver as the first argument. Every function
 * forwards its arguments unchanged to the matching extension and returns that result, so all real
 * behaviour lives in the extensions.
 */
package com.app.belmevex.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData

/*
 * Plain-argument forms of the extensions, as some callers call them. Kept apart from the extensions
 * because each pair has the same JVM signature.
 */

fun getRootView(activity: Activity): View = activity.getRootView()

fun getContextCompatDrawable(context: Context, @DrawableRes resDrawable: Int): Drawable? =
    context.getContextCompatDrawable(resDrawable)

/**
 * languageCode and countryCode default to "en" and "US", but they come before required parameters.
 * A positional call must pass all five arguments, and only named arguments can skip the locale
 * pair.
 */
fun manageAmountWithoutFormat(
    doubleAmount: Double, languageCode: String = "en", countryCode: String = "US", maxFractionDigits: Int, pattern: String
): String = doubleAmount.manageAmountWithoutFormat(languageCode, countryCode, maxFractionDigits, pattern)

/**
 * As with the function above, a positional call must supply both locale values before
 * maxFractionDigits.
 */
fun manageCurrencyFormat(
    doubleAmount: Double, languageCode: String = "en", countryCode: String = "US", maxFractionDigits: Int
): String = doubleAmount.manageCurrencyFormat(languageCode, countryCode, maxFractionDigits)

fun showFiatAmountDecimal(amount: Double, languageCode: String = "en", countryCode: String = "US"): String =
    amount.showFiatAmountDecimal(languageCode, countryCode)

/**
 * intent may be null and is passed on as is. The extension decides what a null intent or an absent
 * key yields.
 */
fun getExtraString(intent: Intent?, key: String): String = intent.getExtraString(key)

fun makeResponsive(activity: AppCompatActivity) = activity.makeResponsive()

fun makeUnresponsive(activity: AppCompatActivity) = activity.makeUnresponsive()

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

/**
 * The default extras block is empty, so by default nothing is added to the Bundle.
 */
fun <T> launchFinishActivity(activity: AppCompatActivity, clazz: Class<T>, extras: Bundle.() -> Unit = {}) =
    activity.launchFinishActivity(clazz, extras)

fun manageEditTextImeOption(editText: AppCompatEditText, imeOption: Int, imeOptionActionListener: () -> Unit) =
    editText.manageEditTextImeOption(imeOption, imeOptionActionListener)

/**
 * The LiveData receives a new ArrayList copy, so later changes to itemList do not reach it.
 */
fun <T> clearAndAddAll(liveData: MutableLiveData<List<T>>, itemList: List<T>) = liveData.clearAndAddAll(itemList)

/**
 * A null list counts as empty. With 3 items, index 3 appends, while index 4 throws
 * IndexOutOfBoundsException.
 */
fun <T> addNewItemAt(liveData: MutableLiveData<List<T>>, index: Int, item: T) = liveData.addNewItemAt(index, item)
