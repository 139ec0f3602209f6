/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone.android.support), which no registry here serves: a screen shown as a fragment. */
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

/**
 * This stub has no getActivityIntent, unlike Cicerone's SupportAppScreen.
 */
public abstract class SupportAppScreen extends Screen {
    /** A new fragment for the screen; null when it has none. */
    public Fragment getFragment() {
        return null;
    }
}
