package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command

/**
 * Sends the commands to the navigator as one batch. Lives in Cicerone's package because
 * executeCommands is protected there.
 */
fun Router.execute(vararg commands: Command) = executeCommands(*commands)
