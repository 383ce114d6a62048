/*
 * Injects a MessageDetailFragment's view model factory, fragment aggregator and user controller
 * from three providers. create, the only way to build the injector since the constructor is
 * private, stores the providers. injectMembers pulls one value from each in that order, and each
 * value goes through a public static setter that assigns a single field. Those setters can also
 * set one field without a provider.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

/**
 * Writing the fragment's fields from this class requires viewModelFactory, fragmentAggregator and
 * userCtrl to stay visible within this package.
 */
public final class MessageDetailFragment_MembersInjector
    implements MembersInjector<MessageDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private MessageDetailFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  /**
   * The providers are kept exactly as passed. A null one goes unnoticed until injectMembers calls
   * get and gets a NullPointerException.
   */
  public static MembersInjector<MessageDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new MessageDetailFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(MessageDetailFragment instance) {
    // Repeat calls refetch every dependency and overwrite the fields. Whether the objects are the
    // same across calls depends on how each provider is scoped, not on this code.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      MessageDetailFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The aggregator setter does one plain assignment with no validation, so passing null clears the
   * fragment's field.
   */
  public static void injectFragmentAggregator(
      MessageDetailFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(
      MessageDetailFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
