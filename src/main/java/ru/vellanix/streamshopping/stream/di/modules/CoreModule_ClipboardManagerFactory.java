/*
 * Yields the ClipboardManager returned by the static CoreModule.clipboardManager(Context), using a
 * Context pulled from contextProvider on each get(). No module instance is held, because the
 * module method is called statically.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final Provider<Context> contextProvider;

  public CoreModule_ClipboardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return clipboardManager(contextProvider.get());
  }

  public static CoreModule_ClipboardManagerFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ClipboardManagerFactory(contextProvider);
  }

  public static ClipboardManager clipboardManager(Context context) {
    // A null manager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreModule.clipboardManager(context));
  }
}
