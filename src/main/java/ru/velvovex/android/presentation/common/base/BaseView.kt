/*
 * Marker view contract extending MvpView with no added members.
 */
package ru.velvovex.android.presentation.common.base

import moxy.MvpView

interface BaseView : MvpView
