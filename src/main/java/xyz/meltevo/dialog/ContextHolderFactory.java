/*
 * Dagger factory that wraps the Context from its provider in a new ContextHolder on each get().
 */
package xyz.meltevo.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHolderFactory implements Factory {
  public final Provider<Context> contextProvider;

  @SuppressWarnings("unchecked")
  public ContextHolderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new ContextHolder(contextProvider.get());
  }
}
