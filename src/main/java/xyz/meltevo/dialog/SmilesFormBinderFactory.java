package xyz.meltevo.dialog;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Field;

import javax.inject.Provider;

/**
 * Builds a new SmilesFormBinder on every get().
 */
public final class SmilesFormBinderFactory implements Factory {
  public final Provider<FeedbackFormBinding> pageProvider;

  public final Provider<DesignTheme> formatter;

  public final Provider<Field> field;

  public final Provider<FieldUpdater> validator;

  @SuppressWarnings("unchecked")
  public SmilesFormBinderFactory(Provider pageProvider, Factory formatter, Provider field,
      Factory validator) {
    this.pageProvider = pageProvider;
    this.formatter = formatter;
    this.field = field;
    this.validator = validator;
  }

  @Override
  public Object get() {
    // The argument order is page, formatter, field and then validator, which must match the
    // binder's constructor.
    return new SmilesFormBinder(pageProvider.get(), formatter.get(), field.get(), validator.get());
  }
}
