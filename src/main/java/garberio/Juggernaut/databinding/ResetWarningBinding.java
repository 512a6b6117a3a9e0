/*
 * Binds the reset_warning layout: a ConstraintLayout root holding cancel and continue buttons and
 * two text views. The inflate overloads inflate the layout and pass the root to bind. bind casts
 * the root first, then looks up four child ids in order, throwing with the name of the first
 * absent one. The resulting instance refers to the root under both rootView and linearLayout.
 */
package garberio.Juggernaut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garberio.Juggernaut.R;

public final class ResetWarningBinding implements ViewBinding {
    @NonNull
    
    private final ConstraintLayout rootView;

    /**
     * Refers to the same ConstraintLayout as rootView, since bind casts the root view itself into
     * this field.
     */
    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final Button resetCancelButton;

    @NonNull
    public final Button resetContinueButton;

    @NonNull
    public final TextView resetWarningText;

    @NonNull
    public final TextView textView11;

    private ResetWarningBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout linearLayout, @NonNull Button resetCancelButton,
            @NonNull Button resetContinueButton, @NonNull TextView resetWarningText,
            @NonNull TextView textView11) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.resetCancelButton = resetCancelButton;
        this.resetContinueButton = resetContinueButton;
        this.resetWarningText = resetWarningText;
        this.textView11 = textView11;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root, not the parent, reaches bind. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.reset_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetWarningBinding bind(@NonNull View rootView) {
        // The root view itself is the linearLayout layout.
        ConstraintLayout linearLayout = (ConstraintLayout) rootView;

        // The cast before this block means a root of the wrong class throws ClassCastException
        // before any id is checked. Inside the block the four ids are tried in order, and the
        // first null stops the rest; if both buttons are absent, the error names
        // resetCancelButton.
        int id;
        missingId: {
            id = R.id.resetCancelButton;
            Button resetCancelButton = rootView.findViewById(id);
            if (resetCancelButton == null) {
                break missingId;
            }

            id = R.id.resetContinueButton;
            Button resetContinueButton = rootView.findViewById(id);
            if (resetContinueButton == null) {
                break missingId;
            }

            id = R.id.resetWarningText;
            TextView resetWarningText = rootView.findViewById(id);
            if (resetWarningText == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            // Reached only when all four child views were found.
            return new ResetWarningBinding((ConstraintLayout) rootView, linearLayout,
                    resetCancelButton, resetContinueButton, resetWarningText, textView11);
        }
        // id still holds the lookup that failed, and its resource name is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
