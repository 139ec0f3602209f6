package ru.velvovex.android.presentation.screens.main.controllers

/**
 * Обновить только часть recyclerView, отвечающую за продукты
 */
private const val onlyProductsUpdatedPayload = "only_products_updated"
