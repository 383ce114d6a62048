/*
 * Supplies an Android Activity from FragmentModule.provideActivity with no other inputs. The
 * factory stores only the module, and each get() asks it again.
 */
package vn.com.calsazo.androidapp.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  private FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(FragmentModule instance) {
    // If the module returns no Activity, the null is turned into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
