/*
 * Binds the fragment_sessions layout to typed fields. It covers bench, deadlift, press and squat
 * views with five views each, plus a divider, five guidelines and phase and wave title/value text
 * views. The inflate overloads inflate the layout and hand its root to bind. bind checks all
 * thirty ids in alphabetical order and either constructs the binding or throws naming the first id
 * it could not find. All fields are final and non-null once constructed, and they point into the
 * single tree rooted at rootView.
 */
package garberio.Juggernaut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import garberio.Juggernaut.R;

public final class FragmentSessionsBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. It must be a ConstraintLayout, because bind casts the
     * given view to that type.
     */
    @NonNull
    
    private final ConstraintLayout rootView;

    /**
     * First of the bench group. The deadlift, press and squat groups repeat the same five
     * suffixes: DoneText, Image, Text1, TextProjectedMax and TextWorkingMax. Every one of the
     * twenty views is required by bind.
     */
    @NonNull
    public final TextView benchDoneText;

    @NonNull
    public final ImageView benchImage;

    @NonNull
    public final TextView benchText1;

    @NonNull
    public final TextView benchTextProjectedMax;

    @NonNull
    public final TextView benchTextWorkingMax;

    @NonNull
    public final TextView deadliftDoneText;

    @NonNull
    public final ImageView deadliftImage;

    @NonNull
    public final TextView deadliftText1;

    @NonNull
    public final TextView deadliftTextProjectedMax;

    @NonNull
    public final TextView deadliftTextWorkingMax;

    /**
     * Typed as plain View, so any view class carrying this id satisfies bind, and callers get only
     * View methods.
     */
    @NonNull
    public final View divider;

    /**
     * The five guidelines are required like the other views even though a Guideline only positions
     * other views in a ConstraintLayout. Removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guidelineH1;

    @NonNull
    public final Guideline guidelineH2;

    @NonNull
    public final Guideline guidelineH3;

    @NonNull
    public final Guideline guidelineH4;

    /**
     * phaseTitle/phaseValue and waveTitle2/waveValue are two title/value pairs, each looked up
     * separately by its own id.
     */
    @NonNull
    public final TextView phaseTitle;

    @NonNull
    public final TextView phaseValue;

    @NonNull
    public final TextView pressDoneText;

    @NonNull
    public final ImageView pressImage;

    @NonNull
    public final TextView pressText1;

    @NonNull
    public final TextView pressTextProjectedMax;

    @NonNull
    public final TextView pressTextWorkingMax;

    @NonNull
    public final TextView squatDoneText;

    @NonNull
    public final ImageView squatImage;

    @NonNull
    public final TextView squatText1;

    @NonNull
    public final TextView squatTextProjectedMax;

    @NonNull
    public final TextView squatTextWorkingMax;

    @NonNull
    public final TextView waveTitle2;

    @NonNull
    public final TextView waveValue;

    /**
     * Parameters follow the same alphabetical order as the fields and the lookups in bind. Most of
     * them share the TextView type, so swapping two arguments would still compile but would bind
     * the wrong views.
     */
    private FragmentSessionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView benchDoneText, @NonNull ImageView benchImage,
            @NonNull TextView benchText1, @NonNull TextView benchTextProjectedMax,
            @NonNull TextView benchTextWorkingMax, @NonNull TextView deadliftDoneText,
            @NonNull ImageView deadliftImage, @NonNull TextView deadliftText1,
            @NonNull TextView deadliftTextProjectedMax, @NonNull TextView deadliftTextWorkingMax,
            @NonNull View divider, @NonNull Guideline guideline2, @NonNull Guideline guidelineH1,
            @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
            @NonNull Guideline guidelineH4, @NonNull TextView phaseTitle,
            @NonNull TextView phaseValue, @NonNull TextView pressDoneText,
            @NonNull ImageView pressImage, @NonNull TextView pressText1,
            @NonNull TextView pressTextProjectedMax, @NonNull TextView pressTextWorkingMax,
            @NonNull TextView squatDoneText, @NonNull ImageView squatImage,
            @NonNull TextView squatText1, @NonNull TextView squatTextProjectedMax,
            @NonNull TextView squatTextWorkingMax, @NonNull TextView waveTitle2,
            @NonNull TextView waveValue) {
        this.rootView = rootView;
        this.benchDoneText = benchDoneText;
        this.benchImage = benchImage;
        this.benchText1 = benchText1;
        this.benchTextProjectedMax = benchTextProjectedMax;
        this.benchTextWorkingMax = benchTextWorkingMax;
        this.deadliftDoneText = deadliftDoneText;
        this.deadliftImage = deadliftImage;
        this.deadliftText1 = deadliftText1;
        this.deadliftTextProjectedMax = deadliftTextProjectedMax;
        this.deadliftTextWorkingMax = deadliftTextWorkingMax;
        this.divider = divider;
        this.guideline2 = guideline2;
        this.guidelineH1 = guidelineH1;
        this.guidelineH2 = guidelineH2;
        this.guidelineH3 = guidelineH3;
        this.guidelineH4 = guidelineH4;
        this.phaseTitle = phaseTitle;
        this.phaseValue = phaseValue;
        this.pressDoneText = pressDoneText;
        this.pressImage = pressImage;
        this.pressText1 = pressText1;
        this.pressTextProjectedMax = pressTextProjectedMax;
        this.pressTextWorkingMax = pressTextWorkingMax;
        this.squatDoneText = squatDoneText;
        this.squatImage = squatImage;
        this.squatText1 = squatText1;
        this.squatTextProjectedMax = squatTextProjectedMax;
        this.squatTextWorkingMax = squatTextWorkingMax;
        this.waveTitle2 = waveTitle2;
        this.waveValue = waveValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root is unattached and gets no parent layout params.
     */
    @NonNull
    public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root rather than the
        // parent. Attaching is then done by hand only when attachToParent is true, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sessions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSessionsBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        // Each null result breaks here with id set to the id that failed, so later lookups are
        // skipped. For example, if only pressImage is absent, the nineteen ids before it succeed
        // and the error names pressImage.
        missingId: {
            id = R.id.benchDoneText;
            TextView benchDoneText = rootView.findViewById(id);
            if (benchDoneText == null) {
                break missingId;
            }

            id = R.id.benchImage;
            ImageView benchImage = rootView.findViewById(id);
            if (benchImage == null) {
                break missingId;
            }

            id = R.id.benchText1;
            TextView benchText1 = rootView.findViewById(id);
            if (benchText1 == null) {
                break missingId;
            }

            id = R.id.benchTextProjectedMax;
            TextView benchTextProjectedMax = rootView.findViewById(id);
            if (benchTextProjectedMax == null) {
                break missingId;
            }

            id = R.id.benchTextWorkingMax;
            TextView benchTextWorkingMax = rootView.findViewById(id);
            if (benchTextWorkingMax == null) {
                break missingId;
            }

            id = R.id.deadliftDoneText;
            TextView deadliftDoneText = rootView.findViewById(id);
            if (deadliftDoneText == null) {
                break missingId;
            }

            id = R.id.deadliftImage;
            ImageView deadliftImage = rootView.findViewById(id);
            if (deadliftImage == null) {
                break missingId;
            }

            id = R.id.deadliftText1;
            TextView deadliftText1 = rootView.findViewById(id);
            if (deadliftText1 == null) {
                break missingId;
            }

            id = R.id.deadliftTextProjectedMax;
            TextView deadliftTextProjectedMax = rootView.findViewById(id);
            if (deadliftTextProjectedMax == null) {
                break missingId;
            }

            id = R.id.deadliftTextWorkingMax;
            TextView deadliftTextWorkingMax = rootView.findViewById(id);
            if (deadliftTextWorkingMax == null) {
                break missingId;
            }

            // findViewById infers its return type from the variable, so this lookup accepts any
            // View. The typed lookups would instead throw ClassCastException if the view under
            // that id were of another class.
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // View.findViewById also checks rootView itself, not only its descendants. An id on
            // the root would therefore match too.
            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guidelineH1;
            Guideline guidelineH1 = rootView.findViewById(id);
            if (guidelineH1 == null) {
                break missingId;
            }

            id = R.id.guidelineH2;
            Guideline guidelineH2 = rootView.findViewById(id);
            if (guidelineH2 == null) {
                break missingId;
            }

            id = R.id.guidelineH3;
            Guideline guidelineH3 = rootView.findViewById(id);
            if (guidelineH3 == null) {
                break missingId;
            }

            id = R.id.guidelineH4;
            Guideline guidelineH4 = rootView.findViewById(id);
            if (guidelineH4 == null) {
                break missingId;
            }

            id = R.id.phaseTitle;
            TextView phaseTitle = rootView.findViewById(id);
            if (phaseTitle == null) {
                break missingId;
            }

            id = R.id.phaseValue;
            TextView phaseValue = rootView.findViewById(id);
            if (phaseValue == null) {
                break missingId;
            }

            id = R.id.pressDoneText;
            TextView pressDoneText = rootView.findViewById(id);
            if (pressDoneText == null) {
                break missingId;
            }

            id = R.id.pressImage;
            ImageView pressImage = rootView.findViewById(id);
            if (pressImage == null) {
                break missingId;
            }

            id = R.id.pressText1;
            TextView pressText1 = rootView.findViewById(id);
            if (pressText1 == null) {
                break missingId;
            }

            id = R.id.pressTextProjectedMax;
            TextView pressTextProjectedMax = rootView.findViewById(id);
            if (pressTextProjectedMax == null) {
                break missingId;
            }

            id = R.id.pressTextWorkingMax;
            TextView pressTextWorkingMax = rootView.findViewById(id);
            if (pressTextWorkingMax == null) {
                break missingId;
            }

            id = R.id.squatDoneText;
            TextView squatDoneText = rootView.findViewById(id);
            if (squatDoneText == null) {
                break missingId;
            }

            id = R.id.squatImage;
            ImageView squatImage = rootView.findViewById(id);
            if (squatImage == null) {
                break missingId;
            }

            id = R.id.squatText1;
            TextView squatText1 = rootView.findViewById(id);
            if (squatText1 == null) {
                break missingId;
            }

            id = R.id.squatTextProjectedMax;
            TextView squatTextProjectedMax = rootView.findViewById(id);
            if (squatTextProjectedMax == null) {
                break missingId;
            }

            id = R.id.squatTextWorkingMax;
            TextView squatTextWorkingMax = rootView.findViewById(id);
            if (squatTextWorkingMax == null) {
                break missingId;
            }

            id = R.id.waveTitle2;
            TextView waveTitle2 = rootView.findViewById(id);
            if (waveTitle2 == null) {
                break missingId;
            }

            id = R.id.waveValue;
            TextView waveValue = rootView.findViewById(id);
            if (waveValue == null) {
                break missingId;
            }

            // Reached only after all thirty lookups return non-null. The cast of rootView throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentSessionsBinding((ConstraintLayout) rootView, benchDoneText,
                    benchImage, benchText1, benchTextProjectedMax, benchTextWorkingMax,
                    deadliftDoneText, deadliftImage, deadliftText1, deadliftTextProjectedMax,
                    deadliftTextWorkingMax, divider, guideline2, guidelineH1, guidelineH2,
                    guidelineH3, guidelineH4, phaseTitle, phaseValue, pressDoneText, pressImage,
                    pressText1, pressTextProjectedMax, pressTextWorkingMax, squatDoneText,
                    squatImage, squatText1, squatTextProjectedMax, squatTextWorkingMax, waveTitle2,
                    waveValue);
        }
        // Converts the failing integer id to its resource name, for example a name ending in
        // ":id/waveValue", so the message identifies which layout id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
