package ru.velvovex.android.domain.base
