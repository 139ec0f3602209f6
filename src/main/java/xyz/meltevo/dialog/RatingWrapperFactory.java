/*
 * Factory that creates a new RatingWrapper from a rating layout, a design, an int value listener
 * and a field. It caches nothing itself. FieldBindingScope wraps it in DoubleCheck so that scope
 * shares one wrapper.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Field;

import javax.inject.Provider;

/**
 * Builds a new RatingWrapper on every get() from the rating layout, formatter, listener and
 * field.
 */
public final class RatingWrapperFactory implements Factory {
  public final Provider<FeedbackFormRatingLayoutBinding> binding;

  public final Provider<DesignTheme> design;

  public final Provider<IntValueListener> listener;

  public final Provider<Field> field;

  /**
   * The raw parameters are stored in typed fields. A provider of the wrong type fails with
   * ClassCastException only when get() runs.
   */
  @SuppressWarnings("unchecked")
  public RatingWrapperFactory(Provider binding, Factory design, Provider listener,
      Factory field) {
    this.binding = binding;
    this.design = design;
    this.listener = listener;
    this.field = field;
  }

  @Override
  public Object get() {
    // FieldBindingScope supplies a FieldValueSetter as the IntValueListener here.
    return new RatingWrapper(binding.get(), design.get(), listener.get(), field.get());
  }
}
