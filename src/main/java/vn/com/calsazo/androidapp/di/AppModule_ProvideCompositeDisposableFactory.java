/*
 * Supplies an RxJava CompositeDisposable from AppModule with no inputs. Each get() calls the
 * module method anew, so two calls share one object only if the module returns the same one.
 */
package vn.com.calsazo.androidapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AppModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final AppModule module;

  private AppModule_ProvideCompositeDisposableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static AppModule_ProvideCompositeDisposableFactory create(AppModule module) {
    return new AppModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(AppModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
