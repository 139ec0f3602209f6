/*
 * Returns the parcel-office points already held in InMemoryDeliveryPoints, with no network call;
 * the Unit parameter carries nothing.
 */
package ru.velvovex.android.domain.usecases.delivery_points

import ru.velvovex.android.data.storage.InMemoryDeliveryPoints
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.PointMapHolder

class GetParcelOfficesFromMemoryHolderUseCase(
    private val inMemoryDeliveryPoints: InMemoryDeliveryPoints
) : UseCase<Unit, List<PointMapHolder>> {

    override suspend fun execute(params: Unit): List<PointMapHolder> {
        // The list is passed on unfiltered, unlike the store variant, which drops points without a
        // store.
        return inMemoryDeliveryPoints.getPointsParcelOffices()
    }
}
