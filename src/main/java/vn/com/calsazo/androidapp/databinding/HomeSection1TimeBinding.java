/*
 * Binds the first home-screen section, a card holding the survey title and survey time, to typed
 * fields. inflate creates the card and hands it to bind, which resolves the two text views by id
 * and throws naming the first one it cannot find. The card is exposed both as getRoot and as
 * cardSection1.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class HomeSection1TimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardSection1;

  @NonNull
  public final TextView tvSurveyTitle;

  @NonNull
  public final TextView tvSuveryTime;

  private HomeSection1TimeBinding(@NonNull CardView rootView, @NonNull CardView cardSection1,
      @NonNull TextView tvSurveyTitle, @NonNull TextView tvSuveryTime) {
    this.rootView = rootView;
    this.cardSection1 = cardSection1;
    this.tvSurveyTitle = tvSurveyTitle;
    this.tvSuveryTime = tvSuveryTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSection1TimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSection1TimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_section_1_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSection1TimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardSection1 is the root itself, not a lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked.
      CardView cardSection1 = (CardView) rootView;

      id = R.id.tvSurveyTitle;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      // tvSuveryTime is looked up only after tvSurveyTitle was found, so an error naming it means
      // the title view was present.
      id = R.id.tvSuveryTime;
      TextView tvSuveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSuveryTime == null) {
        break missingId;
      }

      return new HomeSection1TimeBinding((CardView) rootView, cardSection1, tvSurveyTitle,
          tvSuveryTime);
    }
    // getResourceName returns the package:type/entry form, so a missing title gives a message
    // ending in vn.com.calsazo.androidapp:id/tvSurveyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
