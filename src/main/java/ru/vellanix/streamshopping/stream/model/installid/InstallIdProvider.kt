/*
 * Returns one random identifier per app installation, created on first request and stored in
 * SharedPreferences so later calls and restarts reuse it. A mutex lets only one caller in at a
 * time, so two first callers never create different ids. After the first lookup an in-memory cache
 * skips storage, and the storage read runs on the IO dispatcher.
 */
package ru.vellanix.streamshopping.stream.model.installid

import android.content.SharedPreferences
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Provides id which said about stable of installation
 */
@Singleton
class InstallIdProvider @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Null until the first call sets it; after that it holds the id for the rest of the process.
     */
    private val cachedId = AtomicReference<String?>()

    private val mutex = Mutex()

    suspend fun intallId(): String = mutex.withLock {
        val id = cachedId.get()
        if (id != null) {
            return@withLock id
        }

        withContext(Dispatchers.IO) {
            var storedId = sharedPreferences.getString(ID_KEY, null)

            if (storedId != null) {
                cachedId.set(storedId)
            }

            if (storedId == null) {
                storedId = newId()
                cachedId.set(storedId)
                saveId(storedId)
            }

            storedId
        }
    }

    private fun newId(): String {
        val randomUUID = UUID.randomUUID().toString()
        // Removing the four dashes from a UUID leaves a 32-character hex string.
        return randomUUID.replace("-", "")
    }

    private fun saveId(id: String) {
        sharedPreferences.edit().putString(ID_KEY, id).apply()
    }

    private companion object {
        const val TAG = "InstallIdProvider"

        const val ID_KEY = "$TAG.id"
    }

}
