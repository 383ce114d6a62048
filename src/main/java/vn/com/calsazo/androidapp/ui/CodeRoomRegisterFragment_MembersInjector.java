/*
 * Fills the viewModelFactory, fragmentAggregator and userCtrl fields of a CodeRoomRegisterFragment
 * from three Dagger providers. create stores the providers, and injectMembers pulls one value from
 * each and passes it to the matching static setter, which writes the field directly. Because the
 * setters assign by plain field access, those fields must stay non-private and reachable from this
 * package.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class CodeRoomRegisterFragment_MembersInjector implements MembersInjector<CodeRoomRegisterFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  /**
   * Providers are kept as given; a null one is only noticed when injectMembers calls get on it.
   */
  private CodeRoomRegisterFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider, Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<CodeRoomRegisterFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider, Provider<UserCtrl> userCtrlProvider) {
    return new CodeRoomRegisterFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(CodeRoomRegisterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(CodeRoomRegisterFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(CodeRoomRegisterFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(CodeRoomRegisterFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
