/*
 * Adds a divider between RecyclerView items, drawn with default_primary_divider and oriented to
 * match the given LinearLayoutManager.
 */
package com.app.belmevex.extension

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.belmevex.R

fun RecyclerView.addLinearLayoutDivider(context: Context, linearLayoutManager: LinearLayoutManager) {
    val dividerItemDecoration = DividerItemDecoration(context, linearLayoutManager.orientation)
    // The !! throws if the drawable is not found, and each call adds a further decoration.
    dividerItemDecoration.setDrawable(getContextCompatDrawable(context, R.drawable.default_primary_divider)!!)
    addItemDecoration(dividerItemDecoration)
}
