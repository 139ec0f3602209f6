/*
 * Gives Kodein a reified type token for FavoritesStore lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.stores.FavoritesStore

class FavoritesStoreType : TypeReference<FavoritesStore>()
