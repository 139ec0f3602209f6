package ru.velvovex.android.presentation.components.size

import ru.velvovex.android.domain.model.GenericSize

/**
 * Detailed layout for any GenericSize items, behaving exactly like ProductSizesAdapter.
 */
class ProductGenericSizesAdapter(
    onSizeChanged: (GenericSize) -> Unit, // invoked when an available size is clicked
) : ProductSizesAdapter<GenericSize>(onSizeChanged)
