/*
 * Declares a named TypeReference subclass so Kodein keeps UpdateAddressesUsesCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.profile.address.UpdateAddressesUsesCase

class UpdateAddressesUsesCaseRef : TypeReference<UpdateAddressesUsesCase>()
