/*
 * Holds the three text views of the active_set_heading layout. bind finds each by id in order and
 * throws a NullPointerException naming the first one missing; the inflate overloads create the
 * layout and pass it to bind.
 */
package garberio.Juggernaut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garberio.Juggernaut.R;

public final class ActiveSetHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ActiveSetHeadingBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveSetHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveSetHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the root is added by hand so bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.active_set_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveSetHeadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the missing view for the
    // message below.
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActiveSetHeadingBinding((LinearLayout) rootView, textView, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example a missing textView2 reports its full resource name, ending in id/textView2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
