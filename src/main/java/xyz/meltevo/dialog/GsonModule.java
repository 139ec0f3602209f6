package xyz.meltevo.dialog;

import dagger.Module;

/**
 * Module that provides the SDK's Gson through GsonFactory.
 */
@Module
public class GsonModule {
}
