/*
 * Fills the two dependency fields of a MainActivity from providers given at construction. create
 * stores the providers, and each injectMembers call asks each provider for one value and hands it
 * to the matching static setter, which writes straight into the activity's field, so those fields
 * must stay reachable from this package.
 */
package vn.com.calsazo.androidapp;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.UserCtrl;

/**
 * 全局-主活动页 的 MainActivity_MembersInjector
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  /**
   * 公共-用户模块 的 UserCtrl
   */
  private final Provider<UserCtrl> userCtrlProvider;

  /**
   * Source of the value written into MainActivity.viewModelFactory.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * 此为主活动页 的 MainActivity_MembersInjector 的构造方法
   */
  private MainActivity_MembersInjector(
      Provider<UserCtrl> userCtrlProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.userCtrlProvider = userCtrlProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserCtrl> userCtrlProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(
        userCtrlProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // userCtrl is assigned before viewModelFactory; neither write reads the other field.
    injectUserCtrl(instance, userCtrlProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * 为主活动页注入 UserCtrl
   */
  public static void injectUserCtrl(MainActivity instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
