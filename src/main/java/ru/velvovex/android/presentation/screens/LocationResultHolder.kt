package ru.velvovex.android.presentation.screens

import ru.velvovex.android.domain.model.City
import ru.velvovex.android.presentation.common.base.ResultHolder

/**
 * The city found at start (splash) until the main screen takes it.
 */
class LocationResultHolder : ResultHolder<City>()
