/*
 * Marker type for app-defined Cicerone navigation commands that custom navigators handle.
 */
package ru.velvovex.android.presentation.common.base.routing

import ru.terrakok.cicerone.commands.Command

interface CustomCommand : Command
