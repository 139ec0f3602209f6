package ru.velvovex.android.presentation.common.base.mvi
