package ru.velvovex.android.presentation.common.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.castom.HorizontalDividerDecoration

fun RecyclerView.addVerticalLayoutManager() {
    // This replaces any layout manager already set. Items run top to bottom, not reversed.
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}

fun RecyclerView.addHorizontalLayoutManager() {
    // This replaces any layout manager already set. Items run in layout order, not reversed.
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

/**
 * Adds the app's 1 dp divider line between items, inset by [margin] px on both sides. Each call
 * adds one more decoration.
 */
fun RecyclerView.addStandardDivider(margin: Int = dip(16), showLastDivider: Boolean = false) {
    addItemDecoration(
        HorizontalDividerDecoration.Builder()
            .color(color(R.color.divider))
            .size(dip(1))
            .leftMargin(margin)
            .rightMargin(margin)
            .apply { if (showLastDivider) showLastDivider() }
            .build()
    )
}
