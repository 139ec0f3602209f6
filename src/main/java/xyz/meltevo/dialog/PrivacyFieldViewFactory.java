/*
 * Creates a new PrivacyFieldView on each get call. It takes the privacy entity, layout binding,
 * inflater, design theme and group change listener from the five providers, in that order.
 */
package xyz.meltevo.dialog;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Privacy;

import javax.inject.Provider;

/**
 * Builds the consent row of a privacy block.
 */
public final class PrivacyFieldViewFactory implements Factory {
  public final Provider<Privacy> privacyProvider;

  public final Provider<FeedbackFormPrivacyLayoutBinding> bindingProvider;

  public final Provider<LayoutInflater> inflaterProvider;

  public final Provider<DesignTheme> themeProvider;

  public final Provider<GroupChangeListener> listenerProvider;

  /**
   * The raw Factory arguments go into typed Provider fields unchecked, so a provider of the wrong
   * type fails only when get casts its value.
   */
  @SuppressWarnings("unchecked")
  public PrivacyFieldViewFactory(Factory privacyProvider, Factory bindingProvider,
      Factory inflaterProvider, Factory themeProvider, Factory listenerProvider) {
    this.privacyProvider = privacyProvider;
    this.bindingProvider = bindingProvider;
    this.inflaterProvider = inflaterProvider;
    this.themeProvider = themeProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Object get() {
    return new PrivacyFieldView(
        privacyProvider.get(), bindingProvider.get(), inflaterProvider.get(), themeProvider.get(), listenerProvider.get());
  }
}
