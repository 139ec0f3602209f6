/*
 * Looks up the product behind a scanned barcode in the current location's catalog and reduces it
 * to a BarcodeScanMatchingProduct. The first product returned is used. Its size comes from the
 * barcode's size, unless the product is dimensionless. An empty result and a server 404 both
 * become NoProductMatchingBarcodeException, and an unmatched size becomes
 * NoSizeMatchingBarcodeException, so callers can tell these cases apart from other server errors.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.BarcodeScanMatchingProduct

class GetBarcodeScanMatchingProductUseCase(
    private val api: CatalogApiService,
    private val locationRepo: LocationRepo
) : UseCase<GetBarcodeScanMatchingProductUseCase.Params, BarcodeScanMatchingProduct> {


    data class Params(
        val barcode: String
    )

    class NoProductMatchingBarcodeException(barcode: String) : RuntimeException("No product matching barcode $barcode was found")
    class NoSizeMatchingBarcodeException(barcode: String) : RuntimeException("No size matching barcode $barcode was found")

    override suspend fun execute(params: Params): BarcodeScanMatchingProduct {
        try {
            // The inner rethrow creates a new ServerBaseException, and the outer catch below still
            // handles it, so a 404 from this request ends up as NoProductMatchingBarcodeException.
            val result = try {
                api.getProductsDetailsByBarcode(
                    regionId = locationRepo.locationId,
                    barcode = params.barcode
                ).parse()
            } catch (e: ServerBaseException) {
                // Rethrow as a plain server error carrying only code and message
                throw ServerBaseException(e.code, e.message)
            }.firstOrNull() ?: throw NoProductMatchingBarcodeException(params.barcode)

            // Matched by equality with the size carried in the barcode data; this is null if no
            // size matches.
            var matchingSize = result.sizes.firstOrNull { it.size == result.barcode?.size }

            return BarcodeScanMatchingProduct(
                articul = result.articul,
                barcode = params.barcode,
                brand = result.brand,
                name = result.title,
                preview = result.preview,
                price = result.price,
                size = if (result.isDimensionless) {
                    // Dimensionless products take their first size regardless of the barcode, and
                    // first() throws NoSuchElementException if the list is empty.
                    result.sizes.first()
                } else {
                    // This exception is not a ServerBaseException, so it passes through the outer
                    // catch unchanged.
                    matchingSize ?: throw NoSizeMatchingBarcodeException(params.barcode)
                },
                color = result.colors?.firstOrNull { it.articul == result.articul },
                breadCrumbs = result.breadCrumbs
            )
        } catch (e: ServerBaseException) {
            // Only code 404 is translated; any other code, such as 500, is rethrown as is.
            if (e.code == 404) {
                throw NoProductMatchingBarcodeException(params.barcode)
            } else {
                throw e
            }
        }
    }
}
