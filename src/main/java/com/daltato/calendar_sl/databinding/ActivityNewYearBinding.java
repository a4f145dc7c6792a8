/*
 * Gives typed access to the back and header views of the activity_new_year layout, whose root must
 * be a LinearLayoutCompat. Inflation goes through bind(), which looks up both children by id and
 * throws NullPointerException naming the first absent one, so a returned binding never holds null.
 */
package com.daltato.calendar_sl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.calendar_sl.R;

public final class ActivityNewYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView header;

  /**
   * Private, so every instance comes from bind() after both views have been found.
   */
  private ActivityNewYearBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout back, @NonNull TextView header) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when requested, so bind() always gets the layout's
    // root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewYearBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out to the throw with id naming the missing view. back is checked
    // before header, so back is the one reported when both are missing.
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityNewYearBinding((LinearLayoutCompat) rootView, back, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
