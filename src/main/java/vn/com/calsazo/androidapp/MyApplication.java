package vn.com.calsazo.androidapp;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;
import com.google.firebase.FirebaseApp;

import vn.com.calsazo.androidapp.di.AppComponent;
import vn.com.calsazo.androidapp.di.DaggerAppComponent;

/**
 * Builds the app-wide Dagger graph once per process; activities, fragments and the messaging
 * service reach it through getComponent().
 */
public class MyApplication extends Application {

  /**
   * True from a cold start until the first push is handled, so that push opens the tab host under
   * its detail screen.
   */
  private static boolean appCreate = false;

  /** The contract toast on the tab host is shown once per process. */
  public static boolean isDisplayToastContract = false;

  /** Shared by every OnSingleClickListener, so one debounce window covers all views. */
  public static long mLastClickTime = 0L;

  private AppComponent component;

  public static boolean isAppCreate() {
    return appCreate;
  }

  /**
   * Static, so the value lives as long as the process, not as long as any activity.
   */
  public static void setAppCreate(boolean appCreate) {
    MyApplication.appCreate = appCreate;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    appCreate = true;
    // getComponent returns null until this line has run, so nothing may ask for the graph before
    // onCreate.
    component = DaggerAppComponent.builder().application(this).build();
    component.inject(this);
    // Must run before any AndroidNetworking request is made.
    AndroidNetworking.initialize(this);
    // Returns null when the google-services values are missing; push is then unavailable but the
    // app still starts.
    FirebaseApp.initializeApp(this);
  }

  public AppComponent getComponent() {
    return component;
  }
}
