/*
 * Function object that sends each call to the presenter's onSearchPressed.
 */
package ru.velvovex.android.presentation.screens.catalog.products

internal class SearchPressedReference(

private val receiver: CatalogPresenter

) : () -> Unit {

override fun invoke() {

receiver.onSearchPressed()

}

}
