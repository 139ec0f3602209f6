/*
 * Lets a holder reset its scroll position when asked.
 */
package ru.velvovex.android.presentation.screens.main.controllers

interface MainScrollHandler {
    /**
     * Сбросить текущий скролл
     */
    fun resetScroll()
}
