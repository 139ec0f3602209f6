/*
 * Wires one checkbox field into a memoized CheckGroupWrapper. bindField wraps the check layout,
 * the FieldUpdater and the field, then pairs them with the app module's design factory. Repeated
 * gets of viewModel in this scope yield one wrapper, and that wrapper shares the updater the
 * caller passed in.
 */
package xyz.meltevo.dialog;

import androidx.viewbinding.ViewBinding;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import feedback.shared.sdk.api.network.entities.Field;

import ru.uxfeedback.sdk.databinding.FeedbackFormCheckLayoutBinding;

import javax.inject.Provider;

public final class FieldViewModelScope {

  public final AppModule appModule;

  public Factory source;

  public Provider<ViewBinding> binding;

  public Factory listener;

  public Provider<CheckGroupWrapper> viewModel;

  @SuppressWarnings("unchecked")
  public void bindField(Field field, FeedbackFormCheckLayoutBinding sourceParam, FieldUpdater listenerParam) {
    // The layout goes into one instance factory that serves both as the memoized binding and as
    // the wrapper's binding input.
    this.binding = DoubleCheck.provider(this.source = InstanceFactory.create(sourceParam));
    this.listener = InstanceFactory.create(listenerParam);
    Factory localFieldProvider = InstanceFactory.create(field);
    // The listener is passed where CheckGroupWrapperFactory expects the FieldUpdater provider.
    this.viewModel = DoubleCheck.provider(new CheckGroupWrapperFactory(source, appModule.designFactory, listener, localFieldProvider));
  }

  public FieldViewModelScope(FeedbackComponentImpl feedbackComponentImplParam, AppModule appModuleParam,
      SdkComponentImpl sdkComponentImplParam, Field field, FeedbackFormCheckLayoutBinding sourceParam,
      FieldUpdater listenerParam) {
    // This must be assigned before bindField, because bindField reads appModule.designFactory.
    this.appModule = appModuleParam;
    bindField(field, sourceParam, listenerParam);
  }
}
