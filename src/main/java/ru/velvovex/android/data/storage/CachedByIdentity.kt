package ru.velvovex.android.data.storage

/**
 * Cache interface.
 *
 * Instances are kept per [BaseFragment.Identity] in [FragmentIdentityCacheCollection].
 */
interface CachedByIdentity {
    /**
     * Called every time when cache is cleared i.e. identity is freed.
     */
    fun onCacheCleared() {}
}
