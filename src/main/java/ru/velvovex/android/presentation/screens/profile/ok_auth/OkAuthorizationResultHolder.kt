/*
 * Holds the String code the presenter puts after authorization.
 */
package ru.velvovex.android.presentation.screens.profile.ok_auth

import ru.velvovex.android.presentation.common.base.ResultHolder

class OkAuthorizationResultHolder : ResultHolder<String>()
