package ru.velvovex.android.presentation.components.add_to_basket
