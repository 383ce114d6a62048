/*
 * Sets a MainTabHostFragment's view model factory, user controller and fragment aggregator from
 * providers held by the injector. create is the only entry point because the constructor is
 * private. injectMembers resolves the providers in field order and passes each value to a public
 * static setter, and outside code can call those setters directly to assign a single field.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

/**
 * The setters write the fragment's fields directly, so those fields must stay visible from this
 * package; making any of them private breaks compilation here.
 */
public final class MainTabHostFragment_MembersInjector
    implements MembersInjector<MainTabHostFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private MainTabHostFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  /**
   * The parameter order here, with UserCtrl before FragmentAggregator, differs from some sibling
   * injectors. Because every parameter has a distinct type, a swapped call fails to compile
   * instead of mixing up providers.
   */
  public static MembersInjector<MainTabHostFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new MainTabHostFragment_MembersInjector(
        viewModelFactoryProvider, userCtrlProvider, fragmentAggregatorProvider);
  }

  @Override
  public void injectMembers(MainTabHostFragment instance) {
    // The three get calls run one after another, each just before its field is written. If a
    // provider throws, the fields set before it keep their new values and the later fields are
    // left unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  public static void injectViewModelFactory(
      MainTabHostFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(
      MainTabHostFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }

  public static void injectFragmentAggregator(
      MainTabHostFragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
