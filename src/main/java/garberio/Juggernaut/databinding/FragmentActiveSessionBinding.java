/*
 * Gives typed access to the fragment_active_session layout: four lift images, the complete button,
 * two guidelines, the recycler view and the timer texts. The inflate overloads create the layout,
 * and bind checks every child in turn, so a binding exists only when all ten are present.
 * Otherwise bind throws a NullPointerException naming the first missing id. getRoot returns the
 * ConstraintLayout that is the layout's root.
 */
package garberio.Juggernaut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garberio.Juggernaut.R;

public final class FragmentActiveSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benchImage;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final ImageView deadliftImage;

  /**
   * Guidelines are views too, so they must be present and are looked up like the others.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView pressImage;

  /**
   * Bound from the id recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView squatImage;

  @NonNull
  public final TextView timerInstruction;

  @NonNull
  public final TextView timerText;

  private FragmentActiveSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benchImage, @NonNull Button completeButton,
      @NonNull ImageView deadliftImage, @NonNull Guideline guideline10,
      @NonNull Guideline guideline13, @NonNull ImageView pressImage,
      @NonNull RecyclerView recyclerView, @NonNull ImageView squatImage,
      @NonNull TextView timerInstruction, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.benchImage = benchImage;
    this.completeButton = completeButton;
    this.deadliftImage = deadliftImage;
    this.guideline10 = guideline10;
    this.guideline13 = guideline13;
    this.pressImage = pressImage;
    this.recyclerView = recyclerView;
    this.squatImage = squatImage;
    this.timerInstruction = timerInstruction;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when present, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_active_session, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, so when several views are absent the message names the
    // earliest, for example benchImage before timerText.
    missingId: {
      id = R.id.benchImage;
      ImageView benchImage = rootView.findViewById(id);
      if (benchImage == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = rootView.findViewById(id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.deadliftImage;
      ImageView deadliftImage = rootView.findViewById(id);
      if (deadliftImage == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.pressImage;
      ImageView pressImage = rootView.findViewById(id);
      if (pressImage == null) {
        break missingId;
      }

      // The resource id and the field name differ here, so a failure message shows recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.squatImage;
      ImageView squatImage = rootView.findViewById(id);
      if (squatImage == null) {
        break missingId;
      }

      id = R.id.timerInstruction;
      TextView timerInstruction = rootView.findViewById(id);
      if (timerInstruction == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentActiveSessionBinding((ConstraintLayout) rootView, benchImage, completeButton,
          deadliftImage, guideline10, guideline13, pressImage, recyclerView, squatImage,
          timerInstruction, timerText);
    }
    // getResourceName turns the int id back into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
