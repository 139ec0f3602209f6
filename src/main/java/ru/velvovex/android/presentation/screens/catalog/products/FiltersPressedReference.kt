/*
 * Function object that sends each call to the presenter's onFiltersPressed.
 */
package ru.velvovex.android.presentation.screens.catalog.products

internal class FiltersPressedReference(

private val receiver: CatalogPresenter

) : () -> Unit {

override fun invoke() {

receiver.onFiltersPressed()

}

}
