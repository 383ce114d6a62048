/*
 * Populates a NewNotificationSelectionFragment with its fragment aggregator, user controller and
 * view model factory from providers. create is the only way to construct the injector, and it
 * takes the providers in that same order, which puts the aggregator first, unlike most sibling
 * injectors. injectMembers resolves them in that order and sends each value through a public
 * static setter that assigns one field, and those setters also work alone.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

/**
 * The setters assign the fragment's fields directly, so fragmentAggregator, userCtrl and
 * viewModelFactory must not be private and both classes must share this package.
 */
public final class NewNotificationSelectionFragment_MembersInjector
    implements MembersInjector<NewNotificationSelectionFragment> {
  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private NewNotificationSelectionFragment_MembersInjector(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The three parameter types are distinct, so a caller that uses another injector's argument
   * order gets a compile error rather than swapped providers.
   */
  public static MembersInjector<NewNotificationSelectionFragment> create(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NewNotificationSelectionFragment_MembersInjector(
        fragmentAggregatorProvider, userCtrlProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewNotificationSelectionFragment instance) {
    // Each call runs get on all three providers and overwrites the fields. An exception from a
    // later provider leaves the fields written before it updated and the remaining ones unchanged.
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentAggregator(
      NewNotificationSelectionFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(
      NewNotificationSelectionFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }

  /**
   * The factory is assigned as given, without a null check, so a null value clears the field.
   */
  public static void injectViewModelFactory(
      NewNotificationSelectionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
