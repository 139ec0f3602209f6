/*
 * Builds a Gson that decodes REESMediator.SearchResponse.Filters through ReesFiltersDeserializer,
 * which receives ColorsRepo and Context resources taken from Kodein.
 */
package ru.velvovex.android.di.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.retrofit.serializers.ReesFiltersDeserializer
import ru.velvovex.android.data.storage.pref.repos.ColorsRepo
import ru.velvovex.android.domain.usecases.recommends.REESMediator

internal object GsonFactory : (NoArgSimpleBindingKodein<*>) -> Gson {
    /**
     * Both dependencies are resolved by type alone, with no tag, on every call, and each call
     * returns a fresh Gson.
     */
    override fun invoke(block: NoArgSimpleBindingKodein<*>): Gson {
        val gsonBuilder = GsonBuilder()
        // This is the only adapter registered here; every other type uses Gson's defaults.
        val builder = gsonBuilder.registerTypeAdapter(
            REESMediator.SearchResponse.Filters::class.java,
            ReesFiltersDeserializer(
                block.dkodein.Instance(TT(object : TypeReference<ColorsRepo>() {})),
                block.dkodein.Instance(TT(object : TypeReference<Context>() {})).resources,
            ),
        )

        return builder.create()
    }
}
