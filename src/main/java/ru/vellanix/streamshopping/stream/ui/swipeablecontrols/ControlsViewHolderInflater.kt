/*
 * Lambda wrapping the binding's inflate; with attachToParent true and a non-null parent, the root
 * is added at once.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.vellanix.streamshopping.stream.databinding.SslibLayoutSwipeableControlsBinding

private val ControlsViewHolderInflater = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean -> SslibLayoutSwipeableControlsBinding.inflate(inflater, parent, attachToParent) }
