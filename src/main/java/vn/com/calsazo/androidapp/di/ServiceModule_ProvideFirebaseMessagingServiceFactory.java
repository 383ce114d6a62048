/*
 * Supplies MyFirebaseMessagingService from ServiceModule.provideFirebaseMessagingService, with the
 * module as its only input. Each get() goes back to the module, so this class never holds a
 * service instance of its own.
 */
package vn.com.calsazo.androidapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import vn.com.calsazo.androidapp.service.MyFirebaseMessagingService;

public final class ServiceModule_ProvideFirebaseMessagingServiceFactory
    implements Factory<MyFirebaseMessagingService> {
  private final ServiceModule module;

  private ServiceModule_ProvideFirebaseMessagingServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public MyFirebaseMessagingService get() {
    return provideFirebaseMessagingService(module);
  }

  public static ServiceModule_ProvideFirebaseMessagingServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideFirebaseMessagingServiceFactory(module);
  }

  public static MyFirebaseMessagingService provideFirebaseMessagingService(ServiceModule instance) {
    // The module must not return null; if it does, this call throws.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessagingService());
  }
}
