package xyz.meltevo.dialog;

import dagger.Module;

/**
 * Module of SDKComponent; it provides the current-activity helper.
 */
@Module
public final class SdkModule {
}
