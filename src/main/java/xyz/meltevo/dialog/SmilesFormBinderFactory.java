package xyz.meltevo.dialog;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Field;

import javax.inject.Provider;

/**
 * Builds a new SmilesFormBinder on every get().
 */
public final class SmilesFormBinderFactory implements Factory {
  public final Provider<FeedbackFormBinding> binding;

  public final Provider<DesignTheme> design;

  public final Provider<Field> field;

  public final Provider<FieldUpdater> updater;

  /**
   * Design and updater arrive as Factory, a Provider subtype; raw arguments of the wrong type fail
   * only at get().
   */
  @SuppressWarnings("unchecked")
  public SmilesFormBinderFactory(Provider binding, Factory design, Provider field,
      Factory updater) {
    this.binding = binding;
    this.design = design;
    this.field = field;
    this.updater = updater;
  }

  @Override
  public Object get() {
    // The argument order is binding, design, field and then updater, which must match the
    // binder's constructor.
    return new SmilesFormBinder(binding.get(), design.get(), field.get(), updater.get());
  }
}
