package ru.velvovex.android.presentation.screens.profile

import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.ResultHolder

/**
 * Holder for profile result
 *
 */
class UpdatedProfileResultHolder : ResultHolder<ProfileInfo>()
