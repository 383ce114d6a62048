/*
 * Supplies MainActivity from FragmentModule.provideMainActivity under the concrete MainActivity
 * type. That is a different key from the plain Activity binding, so code can inject either type.
 */
package vn.com.calsazo.androidapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import vn.com.calsazo.androidapp.MainActivity;

public final class FragmentModule_ProvideMainActivityFactory implements Factory<MainActivity> {
  private final FragmentModule module;

  private FragmentModule_ProvideMainActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return provideMainActivity(module);
  }

  public static FragmentModule_ProvideMainActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMainActivityFactory(module);
  }

  public static MainActivity provideMainActivity(FragmentModule instance) {
    // A null from the module throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivity());
  }
}
