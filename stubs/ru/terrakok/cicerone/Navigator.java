/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone), which no registry here serves: performs a batch of navigation commands. */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
