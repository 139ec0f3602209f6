@file:JvmName("VisibilityProviderKt")

package ru.velvovex.android.presentation.common.castom
