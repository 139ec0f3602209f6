/*
 * Caches one main screen model; release() drops it but leaves isNeedOfUpdate as it is.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.domain.model.MainScreenModel

class InMemoryMainScreenHolder {

    var isNeedOfUpdate = false

    var item: MainScreenModel? = null

    fun release() {
        item = null
    }

}
