/*
 * Marker interface with no members, usable as a shared type for catalog entries.
 */
package ru.velvovex.android.domain.model

interface CatalogItem
