package xyz.meltevo.dialog;

import dagger.Module;

/**
 * Module whose included module is empty, so it adds no bindings.
 */
@Module(
    includes = FeedbackModule.EmptyBindingsModule.class
)
public final class FeedbackModule {

  @Module
  public abstract static class EmptyBindingsModule {}
}
