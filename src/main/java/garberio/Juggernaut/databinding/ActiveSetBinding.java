/*
 * Typed access to the views of the active_set layout. inflate creates the layout and hands it to
 * bind, which looks up each required child by id and builds the holder only when all are found.
 * The first missing id ends the search with a NullPointerException naming that resource.
 */
package garberio.Juggernaut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garberio.Juggernaut.R;

public final class ActiveSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because the layout's root is this LinearLayout.
   */
  @NonNull
  public final LinearLayout activeSetLayout;

  @NonNull
  public final Button minusRepButton;

  @NonNull
  public final Button minusWeightButton;

  @NonNull
  public final Button plusRepButton;

  @NonNull
  public final Button plusWeightButton;

  @NonNull
  public final CheckBox radioButton;

  @NonNull
  public final TextView reps;

  @NonNull
  public final TextView weight;

  private ActiveSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activeSetLayout,
      @NonNull Button minusRepButton, @NonNull Button minusWeightButton,
      @NonNull Button plusRepButton, @NonNull Button plusWeightButton,
      @NonNull CheckBox radioButton, @NonNull TextView reps, @NonNull TextView weight) {
    this.rootView = rootView;
    this.activeSetLayout = activeSetLayout;
    this.minusRepButton = minusRepButton;
    this.minusWeightButton = minusWeightButton;
    this.plusRepButton = plusRepButton;
    this.plusWeightButton = plusWeightButton;
    this.radioButton = radioButton;
    this.reps = reps;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.active_set, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any of the seven child views is absent; a root that is not a
   * LinearLayout fails the cast below with ClassCastException.
   */
  @NonNull
  public static ActiveSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout activeSetLayout = (LinearLayout) rootView;

    // Holds the id being looked up so that, after a failed lookup, the error names that id.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.minusRepButton;
      Button minusRepButton = rootView.findViewById(id);
      if (minusRepButton == null) {
        break missingId;
      }

      id = R.id.minusWeightButton;
      Button minusWeightButton = rootView.findViewById(id);
      if (minusWeightButton == null) {
        break missingId;
      }

      id = R.id.plusRepButton;
      Button plusRepButton = rootView.findViewById(id);
      if (plusRepButton == null) {
        break missingId;
      }

      id = R.id.plusWeightButton;
      Button plusWeightButton = rootView.findViewById(id);
      if (plusWeightButton == null) {
        break missingId;
      }

      id = R.id.radioButton;
      CheckBox radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.reps;
      TextView reps = rootView.findViewById(id);
      if (reps == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      return new ActiveSetBinding((LinearLayout) rootView, activeSetLayout, minusRepButton,
          minusWeightButton, plusRepButton, plusWeightButton, radioButton, reps, weight);
    }
    // getResourceName gives the full package:type/name form, for example a name ending in id/reps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
