package xyz.meltevo.dialog;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Field;

import javax.inject.Provider;

/**
 * Builds a new RatingWrapper on every get() from the rating layout, formatter, listener and
 * field.
 */
public final class RatingWrapperFactory implements Factory {
  public final Provider<FeedbackFormRatingLayoutBinding> dataProvider;

  public final Provider<DesignTheme> helper;

  public final Provider<IntValueListener> listener;

  public final Provider<Field> field;

  @SuppressWarnings("unchecked")
  public RatingWrapperFactory(Provider dataProvider, Factory helper, Provider listener,
      Factory field) {
    this.dataProvider = dataProvider;
    this.helper = helper;
    this.listener = listener;
    this.field = field;
  }

  @Override
  public Object get() {
    return new RatingWrapper(dataProvider.get(), helper.get(), listener.get(), field.get());
  }
}
