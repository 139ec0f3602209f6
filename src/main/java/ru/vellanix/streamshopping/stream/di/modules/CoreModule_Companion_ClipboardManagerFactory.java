/*
 * Yields a ClipboardManager by calling clipboardManager(Context) on CoreModule.Companion, with the
 * Context taken from contextProvider on every get(). It matches CoreModule_ClipboardManagerFactory
 * except that it goes through the Companion member rather than a static method on CoreModule.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final Provider<Context> contextProvider;

  public CoreModule_Companion_ClipboardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return clipboardManager(contextProvider.get());
  }

  public static CoreModule_Companion_ClipboardManagerFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_Companion_ClipboardManagerFactory(contextProvider);
  }

  public static ClipboardManager clipboardManager(Context context) {
    // A null result from the companion method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.clipboardManager(context));
  }
}
