/*
 * Feeds a RecyclerView with a heading row, then one editable row per set showing reps and weight,
 * and a trailing notice row when the amrap flag is set. Row text comes from the caller's repValues
 * and weightValues lists, indexed by adapter position. finalSets is indexed one lower because of
 * the heading. Every change to a set row's text, whether typed or made by the plus and minus
 * buttons, passes through text watchers into both value lists and the matching Set. Changes on the
 * last set row also go to activeSetResults. getItemViewType decides each row's kind, and
 * onCreateViewHolder and onBindViewHolder both act on that choice.
 */
package garberio.Juggernaut;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garberio.Juggernaut.model.ActiveSetResults;
import garberio.Juggernaut.model.Set;

public class ActiveSessionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private ArrayList<String> repValues;
    private ArrayList<String> weightValues;
    private ActiveSetResults activeSetResults;
    private List<Set> finalSets;
    private boolean showMinusPlus;
    private ActiveSessionFragment activeSessionFragment;

    private static final String TAG = "ASRecyclerViewAdapter";
    /**
     * 1 when a notice row was appended, else 0; it moves both the notice position and the last-set
     * test.
     */
    private int amrapCount = 0;

    public ActiveSessionRecyclerViewAdapter(ArrayList<String> repValues, ArrayList<String> weightValues,
                                            boolean amrap, ActiveSetResults activeSetResults,
                                            List<Set> finalSets, boolean showMinusPlus) {
        this.repValues = repValues;
        this.weightValues = weightValues;
        this.activeSetResults = activeSetResults;
        this.finalSets = finalSets;
        this.showMinusPlus = showMinusPlus;
        // Appending a blank to both caller lists adds one item to getItemCount, so the notice
        // takes the last position; e.g. 4 entries become 5 and position 4 is the notice. The
        // caller's lists are changed in place.
        if (amrap) {
            repValues.add(" ");
            weightValues.add(" ");
            amrapCount = 1;
        }
    }

    /**
     * Same setup as the constructor above, plus the fragment whose timer the set rows' checkbox
     * resets.
     */
    public ActiveSessionRecyclerViewAdapter(ArrayList<String> repValues, ArrayList<String> weightValues,
                                            boolean amrap, ActiveSetResults activeSetResults,
                                            List<Set> finalSets, boolean showMinusPlus,
                                            ActiveSessionFragment activeSessionFragment) {
        this.repValues = repValues;
        this.weightValues = weightValues;
        this.activeSetResults = activeSetResults;
        this.finalSets = finalSets;
        this.showMinusPlus = showMinusPlus;
        this.activeSessionFragment = activeSessionFragment;
        if (amrap) {
            repValues.add(" ");
            weightValues.add(" ");
            amrapCount = 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type 0 gets the heading layout and 2 an editable set row; anything else (1) gets the
        // amrap notice, which reuses SetViewHolder although onBindViewHolder never binds it.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.active_set_heading, parent, false);
            return new HeadingSetViewHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.active_set, parent, false);
            Button plusReps = view.findViewById(R.id.plusRepButton);
            Button minusReps = view.findViewById(R.id.minusRepButton);
            Button plusWeight = view.findViewById(R.id.plusWeightButton);
            Button minusWeight = view.findViewById(R.id.minusWeightButton);

            // Button handlers are attached once per created view, not per bind, because they only
            // touch the row's own TextViews; the changed text then reaches whatever watcher is
            // bound for the current position.
            if (showMinusPlus) {
                TextView weight = view.findViewById(R.id.weight);
                plusWeight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Weight steps by 0.5, e.g. "60.0" becomes "60.5"; the text is parsed as a
                        // double.
                        double weightVal = Double.valueOf(weight.getText().toString());
                        weight.setText(String.valueOf(weightVal + 0.5));
                    }
                });
                minusWeight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        double weightVal = Double.valueOf(weight.getText().toString());
                        // Minus does nothing once the value is not above zero, so "0.0" stays.
                        if (weightVal > 0) {
                            weight.setText(String.valueOf(weightVal - 0.5));
                        }
                    }
                });

                TextView reps = view.findViewById(R.id.reps);
                plusReps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reps step by whole units, "5" to "6"; the minus handler below stops at
                        // 0.
                        int repsVal = Integer.valueOf(reps.getText().toString());
                        reps.setText(String.valueOf(repsVal + 1));
                    }
                });
                minusReps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int repsVal = Integer.valueOf(reps.getText().toString());
                        if (repsVal > 0) {
                            reps.setText(String.valueOf(repsVal - 1));
                        }
                    }
                });

                final CheckBox radioButton = view.findViewById(R.id.radioButton);
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only checking, not unchecking, sets the fragment's timer to its default
                        // time.
                        if (radioButton.isChecked()) {
                            activeSessionFragment.setTimer(activeSessionFragment.getDefaultTime());
                        }
                    }
                });

            } else {
                // INVISIBLE hides the buttons but keeps the space they take in the layout.
                plusReps.setVisibility(View.INVISIBLE);
                minusReps.setVisibility(View.INVISIBLE);
                plusWeight.setVisibility(View.INVISIBLE);
                minusWeight.setVisibility(View.INVISIBLE);
            }

            return new SetViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.amrap_notice, parent, false);
            return new SetViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the heading. When amrapCount is 0 the notice position equals
        // getItemCount(), which no position reaches, so every other row is a set row.
        if (position == 0) {
            return 0;
        } else if (position == getItemCount() - amrapCount) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only set rows (type 2) are bound; the heading and notice keep their inflated content.
        if (getItemViewType(position) > 1) {
            SetViewHolder setViewHolder = (SetViewHolder) holder;
            // A recycled row drops the watchers of the set it showed before, so setText and later
            // changes reach only this position's set.
            setViewHolder.reps.removeTextChangedListener(setViewHolder.repsWatcher);
            setViewHolder.weight.removeTextChangedListener(setViewHolder.weightWatcher);
            // Text is set before the new watchers are attached, so filling the row writes nothing
            // back into the lists or Sets.
            setViewHolder.reps.setText(repValues.get(position));
            setViewHolder.weight.setText(weightValues.get(position));
            setViewHolder.repsWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Last-set test: with 5 items and amrapCount 1, 5-1-1 = 3; without amrap and
                    // with 4 items, 4-1-0 = 3. Either way position 3 is the last set, and its reps
                    // become the final reps.
                    if (position == repValues.size() - 1 - amrapCount) {
                        activeSetResults.setFinalReps(Integer.valueOf(setViewHolder.reps.getText().toString()));
                    }
                    // The finalSets index is position minus one because position 0 is the heading;
                    // position 1 updates finalSets.get(0). The text is also stored in repValues so
                    // that a recycled row shows it again.
                    finalSets.get(position - 1).setReps(Integer.valueOf(setViewHolder.reps.getText().toString()));
                    repValues.set(position, charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            setViewHolder.reps.addTextChangedListener(setViewHolder.repsWatcher);
            setViewHolder.weightWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Same last-row rule as for reps, feeding the final weight.
                    if (position == repValues.size() - 1 - amrapCount) {
                        activeSetResults.setFinalWeight(Double.valueOf(setViewHolder.weight.getText().toString()));
                    }
                    finalSets.get(position - 1).setWeight(Double.valueOf(setViewHolder.weight.getText().toString()));
                    weightValues.set(position, charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            setViewHolder.weight.addTextChangedListener(setViewHolder.weightWatcher);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the heading row and, with amrap, the blank notice entry.
        return repValues.size();
    }

    @Override
    public void onClick(View view) {

    }

    class SetViewHolder extends RecyclerView.ViewHolder {

        public TextView reps;
        public TextView weight;
        public LinearLayout activeSetLayout;
        /**
         * Kept on the holder so that the next bind can detach them.
         */
        TextWatcher repsWatcher;
        TextWatcher weightWatcher;

        SetViewHolder(View itemView) {
            super(itemView);
            reps = itemView.findViewById(R.id.reps);
            weight = itemView.findViewById(R.id.weight);
            activeSetLayout = itemView.findViewById(R.id.active_set_layout);
        }
    }

    private class HeadingSetViewHolder extends RecyclerView.ViewHolder {
        HeadingSetViewHolder(View itemView) {
            super(itemView);
        }
    }
}
