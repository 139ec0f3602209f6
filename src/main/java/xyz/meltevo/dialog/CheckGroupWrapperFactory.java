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
  public final Provider<FeedbackFormCheckLayoutBinding> source;

  public final Provider<DesignTheme> formatter;

  public final Provider<FieldUpdater> validator;

  public final Provider<Field> field;

  @SuppressWarnings("unchecked")
  public CheckGroupWrapperFactory(Provider source, Factory formatter, Provider validator, Factory field) {
    this.source = source;
    this.formatter = formatter;
    this.validator = validator;
    this.field = field;
  }

  @Override
  public Object get() {
    // The provider called validator supplies the FieldUpdater argument.
    return new CheckGroupWrapper(source.get(), formatter.get(), validator.get(), field.get());
  }
}
