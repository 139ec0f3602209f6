/*
 * Type token that PromotionInfoRepositoryBinding passes to Kodein to look up PromotionRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.PromotionRepo

class PromotionRepoTypeRef : TypeReference<PromotionRepo>()
