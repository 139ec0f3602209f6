/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone), which no registry here serves: keeps the router's command batches while no navigator is set and hands them over, in order, once one is. */
package ru.terrakok.cicerone;

import java.util.ArrayDeque;

import ru.terrakok.cicerone.commands.Command;

class CommandBuffer implements NavigatorHolder {
    private Navigator navigator;
    private final ArrayDeque<Command[]> pending = new ArrayDeque<>();

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        // A navigator removed while a batch runs keeps the rest queued.
        while (!pending.isEmpty() && this.navigator == navigator) {
            navigator.applyCommands(pending.poll());
        }
    }

    @Override
    public void removeNavigator() {
        navigator = null;
    }

    void executeCommands(Command[] commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pending.add(commands);
        }
    }
}
