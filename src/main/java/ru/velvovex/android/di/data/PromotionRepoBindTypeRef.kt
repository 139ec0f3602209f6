/*
 * Declares a Kodein type reference for PromotionRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.PromotionRepo

class PromotionRepoBindTypeRef : TypeReference<PromotionRepo>()
