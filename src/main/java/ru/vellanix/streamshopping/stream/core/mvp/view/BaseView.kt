package ru.vellanix.streamshopping.stream.core.mvp.view

/**
 * Mvp паттерн
 */
interface BaseView
