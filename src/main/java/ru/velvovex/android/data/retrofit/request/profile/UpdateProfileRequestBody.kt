/*
 * Profile update payload in which every field is optional and defaults to null, reusing domain
 * types for sex, children and addresses.
 */
package ru.velvovex.android.data.retrofit.request.profile

import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo

data class UpdateProfileRequestBody(
    val name: String? = null,
    val surname: String? = null,
    val sex: ProfileInfo.Sex? = null,
    val birthDate: String? = null,
    val children: List<Child>? = null,
    val addresses: List<ProfileAddress>? = null,
    val email: String? = null,
)
