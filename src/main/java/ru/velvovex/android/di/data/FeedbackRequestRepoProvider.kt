/*
 * Kodein factory that builds the preference-backed feedback request repo, resolving its TokensRepo
 * from the same binding context, so a TokensRepo binding must exist or resolution fails.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.data.storage.pref.PrefFeedbackRequestRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo

object FeedbackRequestRepoProvider : (NoArgSimpleBindingKodein<*>) -> PrefFeedbackRequestRepo {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PrefFeedbackRequestRepo {
        return PrefFeedbackRequestRepo(singleton.instance<TokensRepo>())
    }
}
