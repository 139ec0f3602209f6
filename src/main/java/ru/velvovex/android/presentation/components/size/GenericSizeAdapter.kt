/*
 * Base type for the size-list adapters, fixed to the shared view holder type.
 */
package ru.velvovex.android.presentation.components.size

import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter

abstract class GenericSizeAdapter<T : GenericSize>() :
    BaseAdapter<T, BaseAdapter.ViewHolder>()
