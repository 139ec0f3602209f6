package xyz.meltevo.dialog;

import dagger.internal.Factory;

import ru.uxfeedback.sdk.databinding.FeedbackFormCheckLayoutBinding;

import feedback.shared.sdk.api.network.entities.Field;

import javax.inject.Provider;

/**
 * Builds a new CheckGroupWrapper on every get(); the four providers are resolved in constructor
 * order.
 */
public final class CheckGroupWrapperFactory implements Factory {
  public final Provider<FeedbackFormCheckLayoutBinding> binding;

  public final Provider<DesignTheme> design;

  public final Provider<FieldUpdater> updater;

  public final Provider<Field> field;

  /**
   * The raw parameter types make these assignments unchecked. A provider of another type fails
   * with ClassCastException in get().
   */
  @SuppressWarnings("unchecked")
  public CheckGroupWrapperFactory(Provider binding, Factory design, Provider updater, Factory field) {
    this.binding = binding;
    this.design = design;
    this.updater = updater;
    this.field = field;
  }

  @Override
  public Object get() {
    // The provider called updater supplies the FieldUpdater argument.
    return new CheckGroupWrapper(binding.get(), design.get(), updater.get(), field.get());
  }
}
