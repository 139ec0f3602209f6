/*
 * Extensions on DataNotification: unchecked casts to a subtype, mapping that keeps the variant,
 * and a builder that turns a supplier's result or exception into Data or Error.
 */
@file:JvmName("DataNotificationKt")

package ru.vellanix.streamshopping.stream.core.mvp.model

import java.util.concurrent.CancellationException

/**
 * Throws ClassCastException when the receiver is not Data.
 */
fun <T> DataNotification<T>.asData(): DataNotification.Data<T> = this as DataNotification.Data<T>

fun <T> DataNotification<T>.asError(): DataNotification.Error<T> = this as DataNotification.Error<T>

inline fun <T, R> DataNotification<T>.map(mapper: (T) -> R): DataNotification<R> = when (this) {
    is DataNotification.EmptyData -> DataNotification.emptyData()
    is DataNotification.Data -> DataNotification.data(mapper(data))
    is DataNotification.Error -> {
        // Null error data skips the mapper, so the mapper never receives null from an Error.
        if (data == null) {
            DataNotification.Error<R>(throwable)
        } else {
            DataNotification.Error(mapper(data), throwable)
        }
    }
}

inline fun <T> buildDataNotification(supplier: () -> T): DataNotification<T> {
    return try {
        DataNotification.data(supplier())
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        DataNotification.Error<T>(t)
    }
}
