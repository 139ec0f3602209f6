/*
 * Wraps a nullable child list; null differs from an empty list.
 */
package ru.velvovex.android.domain.model.profile

data class ProfileChildrenInfo(
    val children: List<Child>?
)
