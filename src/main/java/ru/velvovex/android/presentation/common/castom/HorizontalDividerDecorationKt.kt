package ru.velvovex.android.presentation.common.castom
