/*
 * Wires the privacy section of a form into a memoized PrivacyFieldView. bindPrivacy wraps the
 * privacy entity, the layout binding, the layout inflater and the listener in instance factories
 * and adds the app module's design factory. Within this scope, viewState then returns one view
 * object on every get().
 */
package xyz.meltevo.dialog;

import android.view.LayoutInflater;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import feedback.shared.sdk.api.network.entities.Privacy;

import javax.inject.Provider;

public final class PrivacyScope {

  public final AppModule appModule;

  public Factory privacyInstance;

  public Factory formInstance;

  public Factory inflaterInstance;

  public Provider<PrivacyFieldView> viewState;

  @SuppressWarnings("unchecked")
  public void bindPrivacy(Privacy privacyParam, FeedbackFormPrivacyLayoutBinding formParam,
      LayoutInflater inflaterParam, PrivacyTransformListener listenerParam) {
    this.privacyInstance = InstanceFactory.create(privacyParam);
    this.formInstance = InstanceFactory.create(formParam);
    this.inflaterInstance = InstanceFactory.create(inflaterParam);
    Factory localListenerProvider = InstanceFactory.create(listenerParam);
    // The argument order is privacy, form, inflater, design and listener, and it must match
    // PrivacyFieldViewFactory's constructor.
    this.viewState = DoubleCheck.provider(new PrivacyFieldViewFactory(privacyInstance, formInstance, inflaterInstance, appModule.designFactory, localListenerProvider));
  }

  public PrivacyScope(FeedbackComponentImpl feedbackComponentImplParam, AppModule appModuleParam,
      SdkComponentImpl sdkComponentImplParam, Privacy privacyParam, FeedbackFormPrivacyLayoutBinding formParam,
      LayoutInflater inflaterParam, PrivacyTransformListener listenerParam) {
    // This must be set before bindPrivacy, which reads appModule.designFactory.
    this.appModule = appModuleParam;
    bindPrivacy(privacyParam, formParam, inflaterParam, listenerParam);
  }
}
