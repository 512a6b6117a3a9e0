/*
 * Holds the views of the fragment_previous_sessions layout: one recycler view, four toggle buttons
 * and a guideline. inflate creates the layout and passes it to bind, which confirms every child by
 * id and only then builds the holder. The first id not found is reported through a
 * NullPointerException carrying its resource name.
 */
package garberio.Juggernaut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garberio.Juggernaut.R;

public final class FragmentPreviousSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id as_recycler_view.
   */
  @NonNull
  public final RecyclerView asRecyclerView;

  @NonNull
  public final ToggleButton benchTogglePrev;

  @NonNull
  public final ToggleButton deadliftTogglePrev;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ToggleButton pressTogglePrev;

  @NonNull
  public final ToggleButton squatTogglePrev;

  private FragmentPreviousSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView asRecyclerView, @NonNull ToggleButton benchTogglePrev,
      @NonNull ToggleButton deadliftTogglePrev, @NonNull Guideline guideline12,
      @NonNull ToggleButton pressTogglePrev, @NonNull ToggleButton squatTogglePrev) {
    this.rootView = rootView;
    this.asRecyclerView = asRecyclerView;
    this.benchTogglePrev = benchTogglePrev;
    this.deadliftTogglePrev = deadliftTogglePrev;
    this.guideline12 = guideline12;
    this.pressTogglePrev = pressTogglePrev;
    this.squatTogglePrev = squatTogglePrev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, never by the inflater.
    View root = inflater.inflate(R.layout.fragment_previous_sessions, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousSessionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out with id still set to it; reaching the return means all six
    // were found.
    missingId: {
      // First lookup, so a layout lacking every child reports as_recycler_view.
      id = R.id.as_recycler_view;
      RecyclerView asRecyclerView = rootView.findViewById(id);
      if (asRecyclerView == null) {
        break missingId;
      }

      id = R.id.benchTogglePrev;
      ToggleButton benchTogglePrev = rootView.findViewById(id);
      if (benchTogglePrev == null) {
        break missingId;
      }

      id = R.id.deadliftTogglePrev;
      ToggleButton deadliftTogglePrev = rootView.findViewById(id);
      if (deadliftTogglePrev == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.pressTogglePrev;
      ToggleButton pressTogglePrev = rootView.findViewById(id);
      if (pressTogglePrev == null) {
        break missingId;
      }

      id = R.id.squatTogglePrev;
      ToggleButton squatTogglePrev = rootView.findViewById(id);
      if (squatTogglePrev == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast to ConstraintLayout and returned later by
      // getRoot.
      return new FragmentPreviousSessionsBinding((ConstraintLayout) rootView, asRecyclerView,
          benchTogglePrev, deadliftTogglePrev, guideline12, pressTogglePrev, squatTogglePrev);
    }
    // The full resource name, package:id/name, is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
