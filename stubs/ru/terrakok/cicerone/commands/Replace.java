/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone), which no registry here serves: put the screen in place of the current one. */
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class Replace implements Command {
    private final Screen screen;

    public Replace(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
