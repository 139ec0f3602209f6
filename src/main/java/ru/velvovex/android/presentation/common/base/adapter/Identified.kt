/*
 * Identifier for list items, required by the delegate adapter types.
 */
package ru.velvovex.android.presentation.common.base.adapter

interface Identified {
    val identifier: Any
}
