package ru.velvovex.android.presentation.screens.profile

import ru.velvovex.android.domain.model.profile.Profile
import ru.velvovex.android.presentation.common.base.AsyncHolder

/**
 * Holder for current profile
 *
 */
class AsyncProfileHolder : AsyncHolder<Profile>()
