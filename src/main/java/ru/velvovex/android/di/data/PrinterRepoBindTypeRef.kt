/*
 * Declares a Kodein type reference for PrinterRepo.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.PrinterRepo

class PrinterRepoBindTypeRef : TypeReference<PrinterRepo>()
