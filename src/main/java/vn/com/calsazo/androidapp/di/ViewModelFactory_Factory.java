package vn.com.calsazo.androidapp.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Builds the ViewModelFactory from the multibound map of view model providers.
 */
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  private ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * The raw cast is sound: dagger.internal.Provider extends javax.inject.Provider, which is the
   * value type the constructor declares.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public ViewModelFactory get() {
    // The map is fetched on every get, so each factory built sees the map as it is then.
    return newInstance((Map) creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    // Keys are view model classes; each value creates the view model of its class.
    return new ViewModelFactory(creators);
  }
}
