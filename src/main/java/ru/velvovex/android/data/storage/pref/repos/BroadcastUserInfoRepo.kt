/*
 * Wraps a PrefUserInfo and forwards each UserInfoRepo property to it, while also publishing
 * clientId through a StateFlow so observers see every change. clientId keeps its own backing
 * field, set once from the wrapped store at construction; the other properties read straight
 * through to the store.
 */
package ru.velvovex.android.data.storage.pref.repos

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.velvovex.android.data.storage.pref.PrefUserInfo

import timber.log.Timber

class BroadcastUserInfoRepo(private val repo: PrefUserInfo) : UserInfoRepo {

    /**
     * Seeded with the wrapped id at construction, so collectors receive a value at once.
     */
    private val _clientIdFlow: MutableStateFlow<String> = MutableStateFlow(repo.clientId)
    val clientIdFlow: StateFlow<String> = _clientIdFlow

    init {
        Timber.i("id=${repo.clientId}")
    }

    /**
     * The setter updates the field, the wrapped store and the flow; writing repo.clientId directly
     * would leave the field and the flow stale.
     */
    override var clientId: String = repo.clientId
        set(value) {
            field = value
            repo.clientId = value
            _clientIdFlow.value = value
        }

    override fun clearedPhone(): String = repo.clearedPhone()

    override var email: String
        get() = repo.email
        set(value) {
            repo.email = value
        }

    override var name: String
        get() = repo.name
        set(value) {
            repo.name = value
        }

    override var phone: String
        get() = repo.phone
        set(value) {
            repo.phone = value
        }

    override var surname: String
        get() = repo.surname
        set(value) {
            repo.surname = value
        }

    /**
     * The clientId field and the flow are reset to the stored id after invalidation.
     */
    override fun invalidate() {
        repo.invalidate()
        clientId = repo.clientId
    }

    override var isSendMetrics: Boolean
        get() = repo.isSendMetrics
        set(value) {
            repo.isSendMetrics = value
        }
}
