/*
 * Models a result as Data, EmptyData or Error, where Error has optional data and a throwable.
 * isSameData compares two results by their content.
 */
package ru.vellanix.streamshopping.stream.core.mvp.model

sealed class DataNotification<T> {

    companion object {

        fun <T> isSameData(object1: DataNotification<T>, object2: DataNotification<T>): Boolean =
            when {
                object1 == object2 -> true
                object1 is Data && object2 is Data -> object1.data == object2.data
                object1 is Error && object2 is Error -> object1.data == object2.data && object1.throwable == object2.throwable
                // EmptyData has no equals override, so the first branch matches only one and the
                // same instance. This branch makes any two EmptyData values count as the same.
                object1 is EmptyData && object2 is EmptyData -> true
                else -> false
            }

        fun <T> data(data: T): DataNotification<T> = Data(data)

        fun <T> emptyData(): DataNotification<T> = EmptyData()
    }

    data class Data<T>(val data: T) : DataNotification<T>()

    class EmptyData<T> : DataNotification<T>()

    data class Error<T>(val data: T?, val throwable: Throwable) : DataNotification<T>() {

        constructor(throwable: Throwable) : this(null, throwable)
    }
}
