package vn.com.calsazo.androidapp.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import retrofit2.HttpException;
import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.api.error.RetrofitException;
import vn.com.calsazo.androidapp.event.SurveyResponseErrorEvent;
import vn.com.calsazo.androidapp.event.WrongDormNoticeEvent;
import vn.com.calsazo.androidapp.model.response.BaseResponse;
import vn.com.calsazo.androidapp.utils.AlertUtils;
import vn.com.calsazo.androidapp.utils.Constants;

/**
 * Java, so subclasses may override setupObserveModelView with a nullable or a non-null parameter.
 * The subclass sets viewModel before its view is created; init runs first, then the subclass
 * observers, then the shared error and loading observers.
 */
public abstract class BaseMVVMFragment<T extends BaseModelView> extends BaseFragment {

  public T viewModel;

  /**
   * Where the camera writes the photo asked for by openIntent; read back in onCameraResult.
   */
  private String avatarPathFromCamera;

  private static final String KEY_AVATAR_PATH_FROM_CAMERA = "base_mvvm_avatar_path_from_camera";

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Restores the pending camera path, so the photo can still be found when the process was
      // recreated while the camera was open.
      avatarPathFromCamera = savedInstanceState.getString(KEY_AVATAR_PATH_FROM_CAMERA);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved even when null; getString then restores null.
    outState.putString(KEY_AVATAR_PATH_FROM_CAMERA, avatarPathFromCamera);
  }

  public T getViewModel() {
    return viewModel;
  }

  public void setViewModel(T viewModel) {
    this.viewModel = viewModel;
  }

  public abstract void setupObserveModelView(T mvvmModelView);

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without a view model, the shared error and loading observers are not attached either.
    if (viewModel != null) {
      setupObserveModelView(viewModel);
      observeBaseEvents(viewModel);
    }
  }

  private void observeBaseEvents(T modelView) {
    // Bound to the view's lifecycle, so the observers end with the view and are added afresh when
    // it is recreated.
    modelView.getOnLoadAPIError().observe(getViewLifecycleOwner(), this::loadAPIError);
    modelView.getOnShowLoading().observe(getViewLifecycleOwner(), isLoading -> {
      // A null value counts as false and hides the overlay.
      if (Boolean.TRUE.equals(isLoading)) {
        showLoading();
      } else {
        hideLoading();
      }
    });
    modelView.getOnLoadAPIFail().observe(getViewLifecycleOwner(), this::showAlert);
  }

  /**
   * A network failure shows the no-connection message; anything else shows its own message.
   */
  public void loadAPIError(Throwable throwable) {
    String message = null;
    if (throwable instanceof HttpException) {
      // The server puts the text for the user in the error body's message.
      try {
        // A missing or non-JSON body throws here. An empty body gives a null error that throws on
        // the next line. Both fall back to the exception's own message.
        BaseResponse error = new Gson().fromJson(((HttpException) throwable).response().errorBody().string(), BaseResponse.class);
        message = error.getMessage();
        // A handled code is reported through EventBus instead of the alert.
        if (postErrorEvent(error.getCode(), message)) {
          return;
        }
      } catch (Exception e) {
        message = throwable.getMessage();
      }
    } else if (!(throwable instanceof IOException) && !(throwable instanceof RetrofitException)) {
      message = throwable.getMessage();
    }
    // This also covers an HTTP error whose body carries no message.
    if (message == null || message.isEmpty()) {
      message = getString(R.string.msg_no_internet_connection);
    }
    showAlert(message);
  }

  /**
   * Survey errors and notices or surveys of another dormitory go to the screen open on them, which
   * shows the message and then goes back.
   */
  private boolean postErrorEvent(String code, String message) {
    // A null code matches no case and falls to default.
    switch (code == null ? "" : code) {
      case Constants.SURVEY_NOT_FOUND:
      case Constants.SURVEY_ANSWERED:
      case Constants.SURVEY_TIME_OUT:
      case Constants.SURVEY_DELETED:
        EventBus.getDefault().post(new SurveyResponseErrorEvent(message));
        return true;
      case Constants.SURVEY_WRONG_DORM:
        EventBus.getDefault().post(new WrongDormNoticeEvent(message, false, true, false));
        return true;
      case Constants.NOTICE_WRONG_DORM:
        EventBus.getDefault().post(new WrongDormNoticeEvent(message, true, false, false));
        return true;
      default:
        return false;
    }
  }

  private void showAlert(String message) {
    // Empty text is dropped, so a failure without a message shows no alert.
    if (message == null || message.isEmpty()) {
      return;
    }
    AlertUtils.INSTANCE.showAlert(
        getActivity(), false, message, null, "", null, Gravity.CENTER_HORIZONTAL);
  }

  /**
   * Opens the camera (Constants.RequestCode.CAMERA) or the gallery (GALLERY); the result comes
   * back in onCameraResult or onGalleryResult. The camera writes into the cache folder "images",
   * shared through the FileProvider "package name + .provider".
   */
  public void openIntent(int requestCode) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    Intent intent;
    if (requestCode == Constants.RequestCode.CAMERA) {
      try {
        File dir = new File(context.getCacheDir(), "images");
        // The result is ignored. A folder that cannot be made makes createTempFile throw, which is
        // handled below.
        dir.mkdirs();
        File file = File.createTempFile("avatar_", ".jpg", dir);
        // Stored before launch so that onCameraResult can find the file.
        avatarPathFromCamera = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(
            context, context.getPackageName() + ".provider", file);
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo through the uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      } catch (IOException | IllegalArgumentException e) {
        // Cleared so that no stale path is read as the result.
        avatarPathFromCamera = null;
        return;
      }
    } else if (requestCode == Constants.RequestCode.GALLERY) {
      intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    } else {
      return;
    }
    try {
      startActivityForResult(intent, requestCode);
    } catch (ActivityNotFoundException e) {
      // No camera or gallery app: nothing is opened.
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick reaches neither callback.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (requestCode == Constants.RequestCode.CAMERA) {
      onCameraResult(data);
    } else if (requestCode == Constants.RequestCode.GALLERY) {
      onGalleryResult(data);
    }
  }

  /**
   * Subclasses read the photo through getAvatarPathFromCamera, because data may be null for the
   * camera.
   */
  public void onCameraResult(@Nullable Intent data) {
  }

  public void onGalleryResult(@Nullable Intent data) {
  }

  public String getAvatarPathFromCamera() {
    return avatarPathFromCamera;
  }
}
