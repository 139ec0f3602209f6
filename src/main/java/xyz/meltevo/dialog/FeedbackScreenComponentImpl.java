/*
 * Builds the object graph for one screenshot field of a feedback form. It combines the screenshot
 * report, the layout binding and the attach callback with providers from three parents: the app
 * module's design and current-activity helper, the campaign component's dialog wrapper, and the
 * SDK component's context. initialize creates memoized providers in dependency order, so the
 * activity and the item list are single instances shared by the presenter, the item store, the
 * loader and the dialogs. injectFeedback then copies this component's field, binding and click
 * receiver into a ScreenshotButton.
 */
package xyz.meltevo.dialog;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import feedback.shared.sdk.api.network.entities.Field;

import java.util.List;

import javax.inject.Provider;

public final class FeedbackScreenComponentImpl implements FeedbackScreenComponent {
  public final Field field;

  public final FeedbackFormScreenshotLayoutBinding binding;

  public final DataReceiver source;

  public final FeedbackScreenComponentImpl self = this;

  public final AppModule appModule;

  public final FeedbackComponentImpl appComponent;

  public final SdkComponentImpl componentImpl;

  public Provider<Activity> activityProvider;

  public ScreenshotDialogFactory screenshotDialogProvider;

  public Provider<ScreenshotItemStore> screenshotItemStoreProvider;

  public Provider<ScreenshotPresenter> screenshotPresenterProvider;

  public Provider<ScreenshotButton> captureButtonProvider;

  public Factory listenerFactory;

  public Factory screenshotBindingFactory;

  public Provider<List<ImageData>> itemsProvider;

  public Provider<ScreenshotDialogController> screenshotDialogControllerProvider;

  public Provider<ScreenshotButton> attachButtonProvider;

  public Provider<ViewBinding> viewBindingProvider;

  public Provider<AttachScreenshotDialog> attachScreenshotDialogProvider;

  public FeedbackScreenComponentImpl(FeedbackComponentImpl appComponentParam, AppModule appModuleParam,
      SdkComponentImpl componentImplParam, ScreenshotFormItem report, Field field,
      FeedbackFormScreenshotLayoutBinding screenshotField, AttachCallback listener, ScreenshotButtonHandler source) {
    // These fields must be assigned before initialize, which reads appModule, componentImpl and
    // appComponent; calling it earlier would throw NullPointerException.
    this.binding = screenshotField;
    this.source = source;
    this.field = field;
    this.appModule = appModuleParam;
    this.appComponent = appComponentParam;
    this.componentImpl = componentImplParam;

    initialize(report, screenshotField, listener);

  }

  @SuppressWarnings("unchecked")
  public void initialize(ScreenshotFormItem reportParam,
      FeedbackFormScreenshotLayoutBinding screenshotFieldParam, AttachCallback listenerParam) {
    // The same binding object is both memoized as viewBindingProvider and passed unwrapped to the
    // item store.
    this.viewBindingProvider = DoubleCheck.provider(this.screenshotBindingFactory = InstanceFactory.create(screenshotFieldParam));
    // The activity is resolved from the report and the app module's current-activity helper, then
    // memoized. The presenter, the holder and both dialog factories below therefore get the same
    // Activity.
    Provider localActivityProvider = this.activityProvider = DoubleCheck.provider(new ActivityFactory(reportParam, appModule.currentActivityHelperProvider));
    Provider dialogProvider = DoubleCheck.provider(new TakeScreenshotDialogFactory(localActivityProvider, appModule.designFactory));
    // Reads componentImpl's dialog wrapper provider, so the SdkComponentImpl passed in must
    // already have run its initialize.
    this.screenshotDialogControllerProvider = DoubleCheck.provider(new ScreenshotDialogControllerFactory(componentImpl.campaignDialogWrapperProvider, dialogProvider));
    // Binds this component itself as the listener that the attach and capture buttons receive.
    Factory localListenerFactory = this.listenerFactory = InstanceFactory.create(self);
    this.attachButtonProvider = DoubleCheck.provider(new AttachButtonFactory(reportParam, localListenerFactory));
    this.captureButtonProvider = DoubleCheck.provider(new CaptureButtonFactory(reportParam, listenerFactory));
    // One memoized list shared by the item store, counter, presenter, loader and attach dialog, so
    // changes made through one are seen by the others.
    this.itemsProvider = DoubleCheck.provider(new ItemsFactory(reportParam));
    Factory attachCallbackFactory = InstanceFactory.create(listenerParam);
    this.screenshotItemStoreProvider = DoubleCheck.provider(new ScreenshotItemStoreFactory(itemsProvider, appModule.designFactory, screenshotBindingFactory, attachCallbackFactory));
    Provider itemCounterProvider = DoubleCheck.provider(new ItemCounterFactory(itemsProvider));
    this.screenshotPresenterProvider = DoubleCheck.provider(new ScreenshotPresenterProvider(activityProvider, itemCounterProvider, itemsProvider, appModule.designFactory));
    Provider activityHolderProvider = DoubleCheck.provider(new ActivityHolderFactory(activityProvider));
    Provider screenshotLoaderProvider = DoubleCheck.provider(new ScreenshotLoaderFactory(itemsProvider, appComponent.contextProvider, activityHolderProvider, appModule.designFactory));
    this.attachScreenshotDialogProvider = DoubleCheck.provider(new AttachScreenshotDialogFactory(activityProvider, itemsProvider, appModule.designFactory, screenshotLoaderProvider));
    // Not wrapped in DoubleCheck, so each get() on it creates a new ScreenshotDialog, unlike the
    // memoized providers above.
    this.screenshotDialogProvider = new ScreenshotDialogFactory(activityProvider, appModule.designFactory);
  }

  @Override
  public void injectFeedback(ScreenshotButton button) {
    // The button gets this component's own field, binding and click receiver, plus the app
    // module's design.
    button.field = field;
    button.design = appModule.design;
    button.binding = binding;
    button.onScreenshotButtonClickListener = source;
  }
}
