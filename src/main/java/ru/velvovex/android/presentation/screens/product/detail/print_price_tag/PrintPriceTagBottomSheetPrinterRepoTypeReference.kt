/*
 * Keeps PrinterRepo as a type argument readable at runtime, for Kodein dependency lookup.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.pref.repos.PrinterRepo

class PrintPriceTagBottomSheetPrinterRepoTypeReference : TypeReference<PrinterRepo>()
