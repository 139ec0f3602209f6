package xyz.meltevo.dialog;

import dagger.Module;

/**
 * Module of the SDK component: the stores, repositories and Gson its factories provide.
 */
@Module
public final class ComponentModule extends GsonModule {
}
