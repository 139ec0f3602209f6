/*
 * Ends the session on the device. It invalidates the stored tokens and user info, empties the
 * in-memory basket, favorites and active-orders holders, and passes an empty string as the user ID
 * to Crashlytics and Analytics. It returns true; an exception from any step propagates to the
 * caller instead.
 */
package ru.velvovex.android.domain.usecases.auth

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.velvovex.android.data.storage.InMemoryActiveOrdersHolder
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCase

class LogOutUseCase(
    private val tokensRepo: TokensRepo,
    private val userInfoRepo: UserInfoRepo,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val inMemoryActiveOrdersHolder: InMemoryActiveOrdersHolder,
    private val firebaseAnalytics: FirebaseAnalytics
) : UseCase<Unit, Boolean> {

    override suspend fun execute(params: Unit): Boolean {
        tokensRepo.invalidate()
        userInfoRepo.invalidate()
        // Clears in place the collection returned by get() rather than replacing it.
        inMemoryBasketHolder.get().clear()
        inMemoryFavoritesHolder.addAll(emptyList())
        inMemoryActiveOrdersHolder.clear(true)
        FirebaseCrashlytics.getInstance().setUserId("")
        firebaseAnalytics.setUserId("")

        return true
    }
}
