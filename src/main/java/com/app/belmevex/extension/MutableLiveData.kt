/*
 * Edits the list held by a MutableLiveData in place, first replacing a null value with a new
 * ArrayList, then assigns the same instance back so observers are notified. Observers receive an
 * object they already hold, so one that compares the old list with the new one sees no change. The
 * Nullable variants have the same bodies as their plain counterparts. Assigning value must happen
 * on the main thread.
 */
package com.app.belmevex.extension

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<MutableList<T>>.addAll(itemList: MutableList<T>) {
    val value = value ?: ArrayList()
    value.addAll(itemList)
    // Assigning value triggers observers; mutating the list alone does not.
    this.value = value
}

fun <T> MutableLiveData<MutableList<T>>.addAllNullable(itemList: MutableList<T>) {
    val value = value ?: ArrayList()
    value.addAll(itemList)
    this.value = value
}

fun <T> MutableLiveData<MutableList<T>>.addNewItem(item: T) {
    val value = value ?: ArrayList()
    value.add(item)
    this.value = value
}

fun <T> MutableLiveData<MutableList<T>>.addNewItemAt(index: Int, item: T) {
    val value = value ?: ArrayList()
    // index must lie in 0..size, so on a null value only 0 works.
    value.add(index, item)
    this.value = value
}

fun <T> MutableLiveData<MutableList<T>>.addNewItemAtNullable(index: Int, item: T) {
    val value = value ?: ArrayList()
    value.add(index, item)
    this.value = value
}

fun <T> MutableLiveData<MutableList<T>>.addNewItemNullable(item: T) {
    val value = value ?: ArrayList()
    value.add(item)
    this.value = value
}

fun <T> MutableLiveData<MutableList<T>>.clearAll() {
    val value = value ?: ArrayList()
    value.clear()
    this.value = value
}

fun <T> MutableLiveData<MutableList<T>>.clearAllNullable() {
    val value = value ?: ArrayList()
    value.clear()
    this.value = value
}

fun <T> MutableLiveData<MutableList<T>>.clearAndAddAll(itemList: List<T>) {
    val value = value ?: ArrayList()
    value.clear()
    value.addAll(itemList)
    this.value = value
}

fun <T> MutableLiveData<MutableList<T>>.clearAndAddAllNullable(itemList: List<T>) {
    val value = value ?: ArrayList()
    value.clear()
    value.addAll(itemList)
    this.value = value
}

fun <T> MutableLiveData<MutableList<T>>.removeItemAt(index: Int) {
    val value = value
    // A null or empty list is replaced by a new empty one, so nothing is removed and observers
    // still fire.
    if (value.isNullOrEmpty()) this.value = ArrayList()
    else {
        val list = this.value ?: ArrayList()
        // index must lie in 0 until size, or removeAt throws.
        list.removeAt(index)
        this.value = list
    }
}

fun <T> MutableLiveData<MutableList<T>>.removeItemAtAndAddAllNullable(index: Int, itemList: MutableList<T>) {
    val value = value ?: ArrayList()
    // With no empty check, a null or empty value makes removeAt throw for any index.
    value.removeAt(index)
    value.addAll(itemList)
    this.value = value
}

fun <T> MutableLiveData<MutableList<T>>.removeItemAtNullable(index: Int) {
    val value = value
    if (value.isNullOrEmpty()) this.value = ArrayList()
    else {
        val list = this.value ?: ArrayList()
        list.removeAt(index)
        this.value = list
    }
}
