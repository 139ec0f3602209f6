package xyz.meltevo.dialog;

import dagger.Module;

/**
 * Module that provides the page state of a campaign through PagesModuleFactory.
 */
@Module
public final class PagesModule {
}
