/*
 * Declares a Kodein type reference for WheelOfFortuneRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.WheelOfFortuneRepo

class WheelOfFortuneRepoBindTypeRef : TypeReference<WheelOfFortuneRepo>()
