/*
 * Wires one smiley field into a memoized SmilesFormBinder. bindField wraps the page binding, the
 * field and the ParsedIntFieldUpdater in instance factories and adds the app module's design
 * factory. Every get() on viewModelProvider in this scope then returns the same binder, tied to
 * that one updater.
 */
package xyz.meltevo.dialog;

import androidx.viewbinding.ViewBinding;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import feedback.shared.sdk.api.network.entities.Field;

import javax.inject.Provider;

public final class ParsedTextFieldScope {

  public final AppModule appModule;

  public Factory sourceFactory;

  public Provider<ViewBinding> viewBindingProvider;

  public Factory fieldFactory;

  public Provider<SmilesFormBinder> viewModelProvider;

  @SuppressWarnings("unchecked")
  public void bindField(Field localField, FeedbackFormBinding pageParam,
      ParsedIntFieldUpdater validatorParam) {
    // The page binding is wrapped once and used both for the memoized view binding and as the
    // binder's first argument.
    this.viewBindingProvider = DoubleCheck.provider(this.sourceFactory = InstanceFactory.create(pageParam));
    this.fieldFactory = InstanceFactory.create(localField);
    Factory localValidatorProvider = InstanceFactory.create(validatorParam);
    // The arguments must follow SmilesFormBinderFactory's binding, design, field, updater
    // order.
    this.viewModelProvider = DoubleCheck.provider(new SmilesFormBinderFactory(sourceFactory, appModule.designFactory, fieldFactory, localValidatorProvider));
  }

  public ParsedTextFieldScope(FeedbackComponentImpl feedbackComponentImplParam, AppModule appModuleParam,
      SdkComponentImpl sdkComponentImplParam, Field localField, FeedbackFormBinding pageParam,
      ParsedIntFieldUpdater validatorParam) {
    // This must come before bindField, which reads appModule.designFactory when it builds the
    // binder factory.
    this.appModule = appModuleParam;
    bindField(localField, pageParam, validatorParam);
  }
}
