package ru.velvovex.android.presentation.components.size

import ru.velvovex.android.domain.model.Size

/**
 * Detailed layout for Size items, behaving exactly like ProductSizesAdapter.
 */
class ProductDetailSizesAdapter(
    onSizeChanged: (Size) -> Unit, // invoked when an available size is clicked
) : ProductSizesAdapter<Size>(onSizeChanged)
