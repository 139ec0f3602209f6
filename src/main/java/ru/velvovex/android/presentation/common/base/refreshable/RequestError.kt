/*
 * Parcelable request-failure types: a server error carrying its code, plus singleton validation
 * and other errors. Each subtype has its own CREATOR. The singletons write one placeholder int and
 * read it back on restore, returning the same object so identity checks still hold.
 */
package ru.velvovex.android.presentation.common.base.refreshable

import android.os.Parcel
import android.os.Parcelable

sealed class RequestError : Parcelable {
    class ServerError(val code: Int) : RequestError() {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the code is stored, and createFromParcel reads it into a new instance; for
            // example, code 500 round-trips as ServerError(500).
            out.writeInt(code)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ServerError> {
                override fun createFromParcel(parcel: Parcel) =
                    ServerError(
                        parcel.readInt()
                    )

                override fun newArray(size: Int) = arrayOfNulls<ServerError?>(size)
            }
        }
    }

    object ValidationError : RequestError() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The value is only a placeholder, but it must stay paired with the readInt in CREATOR
            // or all following parcel data shifts.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ValidationError> =
            object : Parcelable.Creator<ValidationError> {
                override fun createFromParcel(parcel: Parcel) =
                    ValidationError.also {
                        // Consume the int written by writeToParcel to move
                        // the Parcel position to the next object
                        parcel.readInt()
                    }

                override fun newArray(size: Int) = arrayOfNulls<ValidationError?>(size)
            }
    }

    object OtherError : RequestError() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OtherError> = object : Parcelable.Creator<OtherError> {
            override fun createFromParcel(parcel: Parcel) =
                OtherError.also {
                    // Consume the int written by writeToParcel to move
                    // the Parcel position to the next object
                    parcel.readInt()
                }

            override fun newArray(size: Int) = arrayOfNulls<OtherError?>(size)
        }
    }
}
