/*
 * Bundle key under which ExtendedRadioButton saves and restores its checked state.
 */
@file:JvmName("ExtendedRadioButtonKt")

package ru.velvovex.android.presentation.common.castom.radio_button

const val ARG_IS_CHECKED = "arg_is_checked"
