/*
 * Supplies UserCtrl by passing a StoreClient to AppModule.provideUserCtrl. The StoreClient is
 * requested from storeClientProvider at get() time. Each get() repeats both the provider lookup
 * and the module call, with no caching in this class.
 */
package vn.com.calsazo.androidapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.StoreClient;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class AppModule_ProvideUserCtrlFactory implements Factory<UserCtrl> {
  private final AppModule module;

  private final Provider<StoreClient> storeClientProvider;

  private AppModule_ProvideUserCtrlFactory(
      AppModule module, Provider<StoreClient> storeClientProvider) {
    this.module = module;
    this.storeClientProvider = storeClientProvider;
  }

  @Override
  public UserCtrl get() {
    return provideUserCtrl(module, storeClientProvider.get());
  }

  public static AppModule_ProvideUserCtrlFactory create(
      AppModule module, Provider<StoreClient> storeClientProvider) {
    return new AppModule_ProvideUserCtrlFactory(module, storeClientProvider);
  }

  public static UserCtrl provideUserCtrl(AppModule instance, StoreClient storeClient) {
    // A null UserCtrl from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserCtrl(storeClient));
  }
}
