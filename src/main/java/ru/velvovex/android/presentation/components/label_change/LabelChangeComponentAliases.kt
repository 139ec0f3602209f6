package ru.velvovex.android.presentation.components.label_change
