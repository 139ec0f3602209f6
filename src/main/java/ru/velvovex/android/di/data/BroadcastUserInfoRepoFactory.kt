/*
 * Creates a BroadcastUserInfoRepo around a newly built PrefUserInfo for a Kodein binding.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefUserInfo
import ru.velvovex.android.data.storage.pref.repos.BroadcastUserInfoRepo

internal object BroadcastUserInfoRepoFactory : (NoArgSimpleBindingKodein<*>) -> BroadcastUserInfoRepo {

    /**
     * Nothing is resolved from the binding context, and each call constructs its own PrefUserInfo.
     */
    override fun invoke(it: NoArgSimpleBindingKodein<*>): BroadcastUserInfoRepo =
        BroadcastUserInfoRepo(
            PrefUserInfo()
            )
}
