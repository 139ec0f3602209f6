package ru.velvovex.android.presentation.common

import androidx.recyclerview.widget.RecyclerView

/**
 * Шаред вью пул чтобы между разных каталогов, разных списков переиспользовать созданные вью
 */
class CatalogRecycledViewPool : RecyclerView.RecycledViewPool()
