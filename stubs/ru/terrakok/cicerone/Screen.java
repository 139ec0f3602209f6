/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone), which no registry here serves: a navigation target, keyed by its class name. */
package ru.terrakok.cicerone;

public abstract class Screen {
    public String getScreenKey() {
        String name = getClass().getCanonicalName();
        return name != null ? name : getClass().getName();
    }
}
