/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone), which no registry here serves: go back to the screen; a null screen means the root. */
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class BackTo implements Command {
    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
