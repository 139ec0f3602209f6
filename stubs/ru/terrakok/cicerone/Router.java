/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone), which no registry here serves: turns navigation calls into command batches for the navigator. */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Unlike Cicerone 5, this Router has no newRootChain or finishChain.
 */
public class Router {
    final CommandBuffer commandBuffer = new CommandBuffer();

    /** Protected, so outside this package only subclasses reach it. */
    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }

    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    /** Clears the stack and shows the screen as its root. */
    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    /** Back to the screen, or to the root when it is null or not on the stack. */
    public void backTo(Screen screen) {
        executeCommands(new BackTo(screen));
    }

    /** Pushes the screens one after another. */
    public void newChain(Screen... screens) {
        Command[] commands = new Command[screens.length];
        for (int i = 0; i < screens.length; i++) {
            commands[i] = new Forward(screens[i]);
        }
        executeCommands(commands);
    }

    public void exit() {
        executeCommands(new Back());
    }
}
