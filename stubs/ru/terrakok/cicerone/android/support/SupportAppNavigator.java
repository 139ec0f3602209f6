/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone.android.support), which no registry here serves: performs
 * navigation commands with FragmentManager transactions in one container, keeping a local copy of the back stack
 * (the names of its entries are the screen keys). */
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    protected final FragmentManager fragmentManager;
    private final int containerId;
    protected final LinkedList<String> localStackCopy = new LinkedList<>();

    /**
     * This is the only constructor; Cicerone also offers one taking just the activity and
     * container, which uses the activity's support FragmentManager.
     */
    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        localStackCopy.clear();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            try {
                applyCommand(command);
            } catch (RuntimeException e) {
                errorOnApplyCommand(command, e);
            }
        }
    }

    /**
     * Every screen is shown as a fragment; unlike Cicerone, no activity intent is tried for
     * Forward or Replace.
     */
    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            showScreen(command, ((Forward) command).getScreen(), true);
        } else if (command instanceof Replace) {
            // On an empty stack the screen becomes the container's root, kept out of the back stack.
            boolean onStack = !localStackCopy.isEmpty();
            if (onStack) {
                fragmentManager.popBackStack();
                localStackCopy.removeLast();
            }
            showScreen(command, ((Replace) command).getScreen(), onStack);
        } else if (command instanceof BackTo) {
            backTo((BackTo) command);
        } else if (command instanceof Back) {
            fragmentBack();
        }
    }

    /** Pops one screen; with an empty stack the activity is left instead. */
    protected void fragmentBack() {
        if (localStackCopy.isEmpty()) {
            activityBack();
        } else {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
        }
    }

    protected void activityBack() {
        activity.finish();
    }

    /** Pops down to the screen's latest entry; a null screen, or one not on the stack, clears the stack. */
    protected void backTo(BackTo command) {
        Screen screen = command.getScreen();
        int index = screen == null ? -1 : localStackCopy.lastIndexOf(screen.getScreenKey());
        if (index == -1) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            localStackCopy.clear();
        } else {
            while (localStackCopy.size() > index + 1) {
                localStackCopy.removeLast();
            }
            fragmentManager.popBackStack(screen.getScreenKey(), 0);
        }
    }

    /** Hook to set animations or options on the transaction that shows nextFragment. */
    protected void setupFragmentTransaction(Command command, Fragment currentFragment, Fragment nextFragment,
                                            FragmentTransaction fragmentTransaction) {
    }

    protected void errorOnApplyCommand(Command command, RuntimeException error) {
        throw error;
    }

    private void showScreen(Command command, Screen screen, boolean addToBackStack) {
        Fragment fragment = screen instanceof SupportAppScreen ? ((SupportAppScreen) screen).getFragment() : null;
        if (fragment == null) {
            throw new RuntimeException("Can't create a screen: " + screen.getScreenKey());
        }
        String key = screen.getScreenKey();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupFragmentTransaction(command, fragmentManager.findFragmentById(containerId), fragment, transaction);
        transaction.replace(containerId, fragment, key);
        if (addToBackStack) {
            transaction.addToBackStack(key);
            localStackCopy.add(key);
        }
        transaction.commit();
    }
}
