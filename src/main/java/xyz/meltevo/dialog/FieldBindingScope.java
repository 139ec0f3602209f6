/*
 * Wires one rating field into a memoized RatingWrapper. bindField wraps the rating layout, the
 * value listener and the field in instance factories. It combines them with the app module's
 * design factory, so each get() on viewModel returns the same wrapper for this scope.
 */
package xyz.meltevo.dialog;

import androidx.viewbinding.ViewBinding;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import feedback.shared.sdk.api.network.entities.Field;

import javax.inject.Provider;

public final class FieldBindingScope {

  public final AppModule appModule;

  public Factory source;

  public Provider<ViewBinding> binding;

  public Factory listener;

  public Provider<RatingWrapper> viewModel;

  @SuppressWarnings("unchecked")
  public void bindField(Field field, FeedbackFormRatingLayoutBinding formParam, FieldValueSetter listenerParam) {
    // The same layout object is wrapped once and reused both as the memoized binding and as the
    // wrapper's input.
    this.binding = DoubleCheck.provider(this.source = InstanceFactory.create(formParam));
    this.listener = InstanceFactory.create(listenerParam);
    Factory localFieldProvider = InstanceFactory.create(field);
    this.viewModel = DoubleCheck.provider(new RatingWrapperFactory(source, appModule.designFactory, listener, localFieldProvider));
  }

  public FieldBindingScope(FeedbackComponentImpl feedbackComponentImplParam, AppModule appModuleParam,
      SdkComponentImpl sdkComponentImplParam, Field field, FeedbackFormRatingLayoutBinding formParam,
      FieldValueSetter listenerParam) {
    // This must be set before bindField, which reads appModule.designFactory.
    this.appModule = appModuleParam;
    bindField(field, formParam, listenerParam);
  }
}
