/*
 * Binds the views of the set-maxes popup layout to typed fields so that callers can reach them
 * without their own lookups. Callers either inflate the layout through inflate, which then calls
 * bind, or pass an already inflated root to bind. bind looks up each required view by id, stopping
 * at the first one that is missing, and builds the binding only when all of them are found. The
 * binding holds its views as final fields and never looks them up again.
 */
package garberio.Juggernaut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import garberio.Juggernaut.R;

/**
 * Immutable holder: every field is assigned once in the private constructor, and only bind calls
 * that constructor after a successful lookup of every view.
 */
public final class SetMaxesPopupBinding implements ViewBinding {
  /**
   * The root is private and typed as ConstraintLayout, so bind must be given a view of that class;
   * getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText editBench;

  @NonNull
  public final EditText editDeadlift;

  @NonNull
  public final EditText editPress;

  @NonNull
  public final EditText editSquat;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ToggleButton kgToggleButton;

  @NonNull
  public final ToggleButton lbToggleButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView warningTextView;

  /**
   * Stores the views without checking them; the non-null guarantee comes from bind, which returns
   * before this call if any lookup fails.
   */
  private SetMaxesPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull EditText editBench, @NonNull EditText editDeadlift, @NonNull EditText editPress,
      @NonNull EditText editSquat, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ToggleButton kgToggleButton, @NonNull ToggleButton lbToggleButton,
      @NonNull Button saveButton, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.editBench = editBench;
    this.editDeadlift = editDeadlift;
    this.editPress = editPress;
    this.editSquat = editSquat;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.kgToggleButton = kgToggleButton;
    this.lbToggleButton = lbToggleButton;
    this.saveButton = saveButton;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.warningTextView = warningTextView;
  }

  /**
   * Returns the same root every time, narrowed from the View that ViewBinding declares to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, and nothing is
   * attached; the caller adds the returned root itself.
   */
  @NonNull
  public static SetMaxesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static SetMaxesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for it; attaching is
    // left to the explicit addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.set_maxes_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when the layout lacks any required view.
   */
  @NonNull
  public static SetMaxesPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A successful run returns from inside the labelled block; any break skips the return and
    // falls through to the throw with id still holding the id that was not found.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.editBench;
      EditText editBench = rootView.findViewById(id);
      if (editBench == null) {
        break missingId;
      }

      id = R.id.editDeadlift;
      EditText editDeadlift = rootView.findViewById(id);
      if (editDeadlift == null) {
        break missingId;
      }

      id = R.id.editPress;
      EditText editPress = rootView.findViewById(id);
      if (editPress == null) {
        break missingId;
      }

      id = R.id.editSquat;
      EditText editSquat = rootView.findViewById(id);
      if (editSquat == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.kgToggleButton;
      ToggleButton kgToggleButton = rootView.findViewById(id);
      if (kgToggleButton == null) {
        break missingId;
      }

      id = R.id.lbToggleButton;
      ToggleButton lbToggleButton = rootView.findViewById(id);
      if (lbToggleButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = rootView.findViewById(id);
      if (warningTextView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the given root is any other kind
      // of view.
      return new SetMaxesPopupBinding((ConstraintLayout) rootView, cancelButton, editBench,
          editDeadlift, editPress, editSquat, guideline3, guideline4, guideline7, guideline8,
          guideline9, kgToggleButton, lbToggleButton, saveButton, textView4, textView5, textView6,
          textView7, textView8, warningTextView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
