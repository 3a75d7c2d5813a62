package com.app.belmevex.extension

import androidx.lifecycle.MutableLiveData

/*
 * The list helpers for MutableLiveData<List<T>> (MutableLiveData is invariant, so the
 * MutableList forms don't apply). Each sets a new list, so observers and list adapters see a change.
 */

fun <T> MutableLiveData<List<T>>.clearAndAddAll(itemList: List<T>) {
    this.value = ArrayList(itemList)
}

fun <T> MutableLiveData<List<T>>.addNewItem(item: T) {
    this.value = value.orEmpty() + item
}

fun <T> MutableLiveData<List<T>>.addNewItemAt(index: Int, item: T) {
    // index must be within 0..size, or add throws.
    this.value = value.orEmpty().toMutableList().apply { add(index, item) }
}

fun <T> MutableLiveData<List<T>>.removeItemAtAndAddAllNullable(index: Int, itemList: List<T>) {
    // A null starting value becomes an empty list, so removeAt throws for any index.
    this.value = value.orEmpty().toMutableList().apply {
        removeAt(index)
        addAll(itemList)
    }
}
