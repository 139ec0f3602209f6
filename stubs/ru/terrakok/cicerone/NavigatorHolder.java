/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone), which no registry here serves: where the screen that shows navigation sets its navigator while it is resumed. */
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
