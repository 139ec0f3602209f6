/*
 * Supplies a Gson instance with custom type adapters for TargetingValue, Joda DateTime, BaseResult
 * and LoadImage, so these types are read and written through those adapters.
 */
package xyz.meltevo.dialog

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.LoadImage
import feedback.shared.sdk.api.network.entities.TargetingValue
import org.joda.time.DateTime

class GsonFactory : Factory<Gson> {
    val module: GsonModule

    constructor(module: GsonModule) {
        this.module = module
    }

    override fun get(): Gson {
        // Each call to get builds a new Gson with the same four adapters registered.
        val gson = GsonBuilder()
            .registerTypeAdapter(TargetingValue::class.java, TargetingValueTypeAdapter())
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .registerTypeAdapter(BaseResult::class.java, BaseResultTypeAdapter())
            .registerTypeAdapter(LoadImage::class.java, LoadImageTypeAdapter())
            .create()
        return Preconditions.checkNotNullFromProvides(gson)
    }
}
