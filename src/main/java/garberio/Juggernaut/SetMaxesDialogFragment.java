/*
 * Collects the four lift maxes in a dialog and saves them to the activity's private preferences. A
 * text watcher keeps Save disabled until every field holds a nonzero number. Save stores 90
 * percent of each entered value, rounded, and reopening the dialog divides by 0.9 to show the
 * entered figure again. The kg/lb choice and the maxes share one preferences editor, and they are
 * written only when Save applies it. After any dismissal, the listener set by the caller runs,
 * which is how SessionsFragment reloads its maxes.
 */
package garberio.Juggernaut;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;

@SuppressWarnings({"FieldCanBeLocal", "ConstantConditions"})
public class SetMaxesDialogFragment extends DialogFragment {
    private EditText benchEdit;
    private EditText squatEdit;
    private EditText deadliftEdit;
    private EditText pressEdit;
    private Button saveButton;
    private SharedPreferences.Editor editor;
    // Set from the "FirstTime" argument; it decides between the first-run layout (no cancel, unit
    // toggles shown) and the edit layout (prefilled fields, toggles hidden).
    private boolean firstTime;
    private ToggleButton lbToggle;
    private ToggleButton kgToggle;
    // Caller-supplied hook called from onDismiss; it may be null if nobody registered one.
    private DialogInterface.OnDismissListener onDismissListener;

    // Ensure that the max edittexts are all valid before enabling save button
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Save is disabled if any field is empty or parses to zero, for example when the
            // fields hold 100, 80, 0 and 50.
            if (benchEdit.getText().toString().length() == 0 || squatEdit.getText().toString().length() == 0 ||
                    deadliftEdit.getText().toString().length() == 0 || pressEdit.getText().toString().length() == 0 ||
                    Float.valueOf(benchEdit.getText().toString()) == 0 || Float.valueOf(squatEdit.getText().toString()) == 0 ||
                    Float.valueOf(deadliftEdit.getText().toString()) == 0 || Float.valueOf(pressEdit.getText().toString()) == 0) {
                saveButton.setEnabled(false);
            } else {
                saveButton.setEnabled(true);
            }
        }
    };

    // The int is only tested for being greater than zero in onCreateView, so 1 means first run and
    // 0 or less means editing existing maxes.
    public static SetMaxesDialogFragment newInstance(int firstTime) {
        SetMaxesDialogFragment setMaxesDialogFragment = new SetMaxesDialogFragment();
        Bundle args = new Bundle();
        args.putInt("FirstTime", firstTime);
        setMaxesDialogFragment.setArguments(args);
        return setMaxesDialogFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_maxes_popup, container, false);

        // Making the dialog window background transparent lets the layout's own shape show instead
        // of the default dialog frame.
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set up the preferences (for changes)
        SharedPreferences sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE);
        editor = sharedPref.edit();

        // The two toggles act as a pair: clicking one unchecks the other and records the unit in
        // the editor. The value is not saved until Save calls apply.
        kgToggle = view.findViewById(R.id.kgToggleButton);
        kgToggle.setChecked(true);
        kgToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putBoolean("kg", true);
                lbToggle.setChecked(false);
            }
        });
        lbToggle = view.findViewById(R.id.lbToggleButton);
        lbToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putBoolean("kg", false);
                kgToggle.setChecked(false);
            }
        });

        // Check if the app has been opened for the first time
        if (getArguments().getInt("FirstTime") > 0) {
            firstTime = true;
        }

        // Assign labels from view
        benchEdit = view.findViewById(R.id.editBench);
        squatEdit = view.findViewById(R.id.editSquat);
        deadliftEdit = view.findViewById(R.id.editDeadlift);
        pressEdit = view.findViewById(R.id.editPress);
        Button cancelButton = view.findViewById(R.id.cancelButton);

        // If it is the first time the screen has been opened remove the cancel button and set the default to kg
        if (firstTime) {
            // On first run kg is the preselected unit, and this put makes it the saved default
            // even if no toggle is clicked.
            editor.putBoolean("kg", true);
            cancelButton = view.findViewById(R.id.cancelButton);
            cancelButton.setVisibility(View.GONE);
        } else {
            // Fields are filled with the stored working max divided by 0.9 and rounded, for
            // example 90 becomes 100. The watcher is attached only afterwards, so Save stays
            // disabled until the user edits a field.
            kgToggle.setVisibility(View.GONE);
            lbToggle.setVisibility(View.GONE);

            // If the user has changed their maxes then the text boxes should be set to the last working maxes
            benchEdit.setText(String.valueOf(Math.round(sharedPref.getFloat("BenchMax", 0) / 0.9f)));
            squatEdit.setText(String.valueOf(Math.round(sharedPref.getFloat("SquatMax", 0) / 0.9f)));
            deadliftEdit.setText(String.valueOf(Math.round(sharedPref.getFloat("DeadliftMax", 0) / 0.9f)));
            pressEdit.setText(String.valueOf(Math.round(sharedPref.getFloat("PressMax", 0) / 0.9f)));
        }

        // Add text changed listeners to all of the edit texts
        benchEdit.addTextChangedListener(watcher);
        squatEdit.addTextChangedListener(watcher);
        deadliftEdit.addTextChangedListener(watcher);
        pressEdit.addTextChangedListener(watcher);

        // Disable the save button initially
        saveButton = view.findViewById(R.id.saveButton);
        // Disabled at start because the watcher runs only when text changes, not on the initial or
        // prefilled contents.
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each max is stored as a working max of 90 percent of the entered value, rounded
                // to a whole number, for example 100 gives 90 and 137 gives 123.
                editor.putFloat("BenchMax", Math.round(Float.valueOf(benchEdit.getText().toString()) * 0.9f));
                editor.putFloat("SquatMax", Math.round(Float.valueOf(squatEdit.getText().toString()) * 0.9f));
                editor.putFloat("DeadliftMax", Math.round(Float.valueOf(deadliftEdit.getText().toString()) * 0.9f));
                editor.putFloat("PressMax", Math.round(Float.valueOf(pressEdit.getText().toString()) * 0.9f));
                editor.apply();
                dismiss();
            }
        });
        // Set the on click for the cancel button
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // With back and outside taps ignored, the first-run dialog can only be closed by Save,
        // because the cancel button is hidden then.
        setCancelable(false);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Called after the dialog is dismissed by either Save or Cancel, so the listener also runs
        // when nothing was saved.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
    }

    // Must be called before the dialog is shown, so the callback is in place when it is dismissed.
    void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
