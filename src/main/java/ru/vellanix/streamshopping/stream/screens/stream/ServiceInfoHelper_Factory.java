/*
 * Builds ServiceInfoHelper objects, which need no dependencies, so create() always returns one
 * shared factory while get() still creates a new ServiceInfoHelper on each call.
 */
package ru.vellanix.streamshopping.stream.screens.stream;

import dagger.internal.Factory;

public final class ServiceInfoHelper_Factory implements Factory<ServiceInfoHelper> {
  @Override
  public ServiceInfoHelper get() {
    return newInstance();
  }

  public static ServiceInfoHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceInfoHelper newInstance() {
    return new ServiceInfoHelper();
  }

  /**
   * The holder delays creating INSTANCE until create() first reads it; class initialisation runs
   * only once.
   */
  private static final class InstanceHolder {
    private static final ServiceInfoHelper_Factory INSTANCE = new ServiceInfoHelper_Factory();
  }
}
