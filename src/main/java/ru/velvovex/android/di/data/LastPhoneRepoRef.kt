/*
 * Captures the full generic type LastPhoneRepo so TT can build a Kodein type token.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo

class LastPhoneRepoRef : TypeReference<LastPhoneRepo>()
