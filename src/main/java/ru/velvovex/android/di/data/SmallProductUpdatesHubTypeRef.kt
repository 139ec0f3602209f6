/*
 * Subclassing TypeReference keeps the SmallProductUpdatesHub type available to Kodein lookups.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.sync.SmallProductUpdatesHub

class SmallProductUpdatesHubTypeRef : TypeReference<SmallProductUpdatesHub>()
