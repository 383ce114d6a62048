/*
 * Supplies UserCtrl instances to Dagger: get asks the StoreClient provider for a client and builds
 * a new UserCtrl around it through newInstance, while create is the only public way to make the
 * factory.
 */
package vn.com.calsazo.androidapp.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserCtrl_Factory implements Factory<UserCtrl> {
  private final Provider<StoreClient> storeClientProvider;

  private UserCtrl_Factory(Provider<StoreClient> storeClientProvider) {
    this.storeClientProvider = storeClientProvider;
  }

  @Override
  public UserCtrl get() {
    return newInstance(storeClientProvider.get());
  }

  public static UserCtrl_Factory create(Provider<StoreClient> storeClientProvider) {
    return new UserCtrl_Factory(storeClientProvider);
  }

  public static UserCtrl newInstance(StoreClient storeClient) {
    return new UserCtrl(storeClient);
  }
}
