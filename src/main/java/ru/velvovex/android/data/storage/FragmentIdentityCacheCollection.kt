/*
 * Keeps CachedByIdentity instances per fragment identity, one per runtime class, so a screen gets
 * the same cache back until clear drops them all and notifies each one.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.presentation.common.base.BaseFragment
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * @see CachedByIdentity
 */
class FragmentIdentityCacheCollection {
    private val caches = mutableMapOf<BaseFragment.Identity, MutableMap<KClass<*>, CachedByIdentity>>()

    /**
     * @param getCache used for providing concrete implementation of [CachedByIdentity] type
     */
    fun <T : CachedByIdentity> getOrDefault(
        identity: BaseFragment.Identity,
        getCache: () -> T
    ): T {
        // getCache may run up to three times here, for the new map's key and value and then again
        // for the lookup by class; the extra instances are discarded, so the factory should be
        // cheap.
        val cache = caches.getOrPut(identity) {
            mutableMapOf(getCache()::class to getCache())
        }.getOrPut(getCache()::class) {
            getCache()
        }
        Timber.d("Caches kept for ${caches.size} screens ${caches.keys.joinToString { it.uuid }}")
        @Suppress("UNCHECKED_CAST")
        return cache as T
    }

    fun clear(identity: BaseFragment.Identity) {
        caches.remove(identity)?.also {
            it.values.forEach { cachedByIdentity ->
                cachedByIdentity.onCacheCleared()
            }
        }?.run {
            Timber.d("Caches kept for ${caches.size} screens ${caches.keys.joinToString { it.uuid }}")
        }
    }

}
