/*
 * Binds the update-working-max popup layout, whose root is a LinearLayout, to one edit field and
 * two text views. inflate builds the layout and passes its root to bind; bind finds each of the
 * three views by id in turn and builds the binding only if all are found, else it throws naming
 * the first missing id. The fields are final and set once.
 */
package garberio.Juggernaut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garberio.Juggernaut.R;

public final class UpdateWorkingMaxPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText workingMaxEditText;

  @NonNull
  public final TextView workingMaxInfoTextview;

  @NonNull
  public final TextView workingMaxUnitTextview;

  /**
   * Reached only from bind once all three lookups have returned non-null views.
   */
  private UpdateWorkingMaxPopupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText workingMaxEditText, @NonNull TextView workingMaxInfoTextview,
      @NonNull TextView workingMaxUnitTextview) {
    this.rootView = rootView;
    this.workingMaxEditText = workingMaxEditText;
    this.workingMaxInfoTextview = workingMaxInfoTextview;
    this.workingMaxUnitTextview = workingMaxUnitTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateWorkingMaxPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateWorkingMaxPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_working_max_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateWorkingMaxPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Leaving this block by break means a lookup failed; the code after it uses the id last
    // assigned to report which one.
    missingId: {
      id = R.id.workingMaxEditText;
      EditText workingMaxEditText = rootView.findViewById(id);
      if (workingMaxEditText == null) {
        break missingId;
      }

      id = R.id.workingMaxInfoTextview;
      TextView workingMaxInfoTextview = rootView.findViewById(id);
      if (workingMaxInfoTextview == null) {
        break missingId;
      }

      id = R.id.workingMaxUnitTextview;
      TextView workingMaxUnitTextview = rootView.findViewById(id);
      if (workingMaxUnitTextview == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, or a ClassCastException is thrown.
      return new UpdateWorkingMaxPopupBinding((LinearLayout) rootView, workingMaxEditText,
          workingMaxInfoTextview, workingMaxUnitTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
