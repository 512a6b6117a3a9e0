/*
 * Holds typed references to the views of the fragment_progress layout: a line chart, four toggle
 * buttons, a guideline and a text view. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each view by id in a fixed order and builds the instance only when
 * all seven are found. The fields are final and set once in the private constructor, so an
 * instance refers to one view tree and none of its fields is null.
 */
package garberio.Juggernaut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

import garberio.Juggernaut.R;

public final class FragmentProgressBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts it to ConstraintLayout, so the
     * layout's root element must be one.
     */
    @NonNull
    
    private final ConstraintLayout rootView;

    @NonNull
    public final ToggleButton benchGraphToggle;

    @NonNull
    public final LineChart chart;

    @NonNull
    public final ToggleButton deadliftGraphToggle;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final ToggleButton pressGraphToggle;

    @NonNull
    public final ToggleButton squatGraphToggle;

    @NonNull
    public final TextView textView9;

    private FragmentProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToggleButton benchGraphToggle, @NonNull LineChart chart,
            @NonNull ToggleButton deadliftGraphToggle, @NonNull Guideline guideline11,
            @NonNull ToggleButton pressGraphToggle, @NonNull ToggleButton squatGraphToggle,
            @NonNull TextView textView9) {
        this.rootView = rootView;
        this.benchGraphToggle = benchGraphToggle;
        this.chart = chart;
        this.deadliftGraphToggle = deadliftGraphToggle;
        this.guideline11 = guideline11;
        this.pressGraphToggle = pressGraphToggle;
        this.squatGraphToggle = squatGraphToggle;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and stays unattached.
     */
    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. The inflater can still size the root from the parent's
        // layout params, but it returns the inflated root itself rather than the parent, which is
        // what bind needs. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProgressBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that was not
        // found. Reaching the return means all seven views exist. Because lookups run in this
        // order, if both chart and textView9 are absent the error names chart.
        missingId: {
            id = R.id.benchGraphToggle;
            ToggleButton benchGraphToggle = rootView.findViewById(id);
            if (benchGraphToggle == null) {
                break missingId;
            }

            id = R.id.chart;
            LineChart chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.deadliftGraphToggle;
            ToggleButton deadliftGraphToggle = rootView.findViewById(id);
            if (deadliftGraphToggle == null) {
                break missingId;
            }

            id = R.id.guideline11;
            Guideline guideline11 = rootView.findViewById(id);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.pressGraphToggle;
            ToggleButton pressGraphToggle = rootView.findViewById(id);
            if (pressGraphToggle == null) {
                break missingId;
            }

            id = R.id.squatGraphToggle;
            ToggleButton squatGraphToggle = rootView.findViewById(id);
            if (squatGraphToggle == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException instead
            // of the NullPointerException below.
            return new FragmentProgressBinding((ConstraintLayout) rootView, benchGraphToggle, chart,
                    deadliftGraphToggle, guideline11, pressGraphToggle, squatGraphToggle, textView9);
        }
        // getResourceName returns the package:type/entry form, so a missing chart gives a message
        // ending in ":id/chart".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
