/*
 * Declares a Kodein type reference for FirstLaunchRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.FirstLaunchRepo

class FirstLaunchRepoBindTypeRef : TypeReference<FirstLaunchRepo>()
