/*
 * Builds a Retrofit instance for a Kodein binding, rooted at domain, using the untagged
 * OkHttpClient from the container and a Gson converter with custom adapters for the catalog and
 * PVZ map types.
 */
package ru.velvovex.android.di.data

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.velvovex.android.data.retrofit.request.catalog.CatalogRequestParams
import ru.velvovex.android.data.retrofit.request.catalog.CatalogRequestParamsSerializer
import ru.velvovex.android.data.retrofit.response.PVZMapPointsBody
import ru.velvovex.android.data.retrofit.response.PVZMapResponse
import ru.velvovex.android.data.retrofit.response.basket.PVZOfficeFilterResponseDeserializer
import ru.velvovex.android.data.retrofit.response.basket.ParcelOfficeFilterRequestSerializer
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFiltersDeserializer

class DomainRetrofitFactory(
    private val domain: String
) : (NoArgSimpleBindingKodein<*>) -> Retrofit {

    override fun invoke(instance: NoArgSimpleBindingKodein<*>): Retrofit {

        // domain must be an absolute http or https URL whose path ends in a slash, otherwise
        // baseUrl throws IllegalArgumentException.
        return Retrofit.Builder()
            .baseUrl(domain)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().apply {
                        // Each adapter applies only to its exact registered class, because
                        // registerTypeAdapter does not cover subclasses, so subtypes fall back to
                        // Gson's reflective handling.
                        registerTypeAdapter(CatalogRequestParams::class.java, CatalogRequestParamsSerializer())
                        registerTypeAdapter(CatalogResponseFilters::class.java, CatalogResponseFiltersDeserializer())
                        registerTypeAdapter(PVZMapResponse::class.java, PVZOfficeFilterResponseDeserializer())
                        registerTypeAdapter(PVZMapPointsBody::class.java, ParcelOfficeFilterRequestSerializer())
                    }.create()
                )
            )
            .client(instance.instance<OkHttpClient>())
            .build()
    }
}
