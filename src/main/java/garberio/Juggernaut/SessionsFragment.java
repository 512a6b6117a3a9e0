package garberio.Juggernaut;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Fade;
import androidx.transition.TransitionInflater;
import androidx.transition.TransitionSet;

import garberio.Juggernaut.activities.DrawerLocker;
import garberio.Juggernaut.databinding.FragmentSessionsBinding;
import garberio.Juggernaut.model.CurrentPosition;
import garberio.Juggernaut.model.Maxes;
import garberio.Juggernaut.model.Phase;
import garberio.Juggernaut.model.SessionEnum;
import garberio.Juggernaut.model.SessionGeneration;
import garberio.Juggernaut.model.SetsModel;
import garberio.Juggernaut.model.Wave;

public class SessionsFragment extends Fragment {
    private static final long MOVE_DEFAULT_TIME = 300;
    private static final long FADE_DEFAULT_TIME = 300;
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor editor;
    private Maxes maxes;

    private FragmentSessionsBinding binding;
    
    private SessionGeneration sessionGeneration;
    private SetsModel setsModel;
    private View view;
    private Fade exitFade;
    private Fade enterFade;
    private TransitionSet enterTransitionSet;
    private Phase currentPhase;
    private Wave currentWave;
    private boolean unlimitedEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up the preferences for the app (get the progress file as well)
        sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE);
        editor = sharedPref.edit();
        setupProgressStore();

        maxes = extractMaxes();

        setsModel = new SetsModel();
        setsModel.constructModel(false);

        sessionGeneration = new SessionGeneration(maxes, setsModel);

        currentPhase = getPhase();
        currentWave = getWave();

        if (currentWave == null) {
            currentWave = Wave.TENS;
            editor.putString("Wave", "TENS");
        }
        if (currentPhase == null) {
            currentPhase = Phase.ACCUMULATION;
            editor.putString("Phase", "ACCUMULATION");
        }

        // Create transitions and their duration
        enterTransitionSet = new TransitionSet();
        enterTransitionSet.addTransition(TransitionInflater.from(getActivity()).
                inflateTransition(android.R.transition.move));
        enterTransitionSet.setDuration(MOVE_DEFAULT_TIME);

        exitFade = new Fade();
        exitFade.setDuration(FADE_DEFAULT_TIME);

        enterFade = new Fade();
        enterFade.setDuration(FADE_DEFAULT_TIME);

        if (sharedPref.getBoolean(getResources().getString(R.string.unlimited_purchase_status), false)) {
            unlimitedEnabled = true;
        }

        ((DrawerLocker) getActivity()).setDrawerEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSessionsBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        binding.phaseValue.setText(currentPhase.toString());
        binding.waveValue.setText(currentWave.toString());

        // Add onclick listeners for each of the session types. These will pass the session type (bench, press, etc). They will then
        // pass the current wave, phase, the active session and maxes to the new ActiveSessionFragment
        binding.squatImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((!unlimitedEnabled) && (sharedPref.getBoolean(getResources().getString(R.string.unlimited_purchase_status), false))) {
                    unlimitedEnabled = true;
                }
                if (currentWave == Wave.TENS || unlimitedEnabled) {
                    ActiveSessionFragment activeSessionFragment = ActiveSessionFragment.newInstance(currentWave, currentPhase,
                            SessionEnum.SQUAT, sessionGeneration, maxes);
                    swapToActiveSession(activeSessionFragment, SessionEnum.SQUAT, SessionsFragment.this.view);
                } else {
                    Toast.makeText(requireActivity().getApplicationContext(), "Purchase Unlimited Version to continue", Toast.LENGTH_LONG).show();
                }
            }
        });
        binding.deadliftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((!unlimitedEnabled) && (sharedPref.getBoolean(getResources().getString(R.string.unlimited_purchase_status), false))) {
                    unlimitedEnabled = true;
                }
                if (currentWave == Wave.TENS || unlimitedEnabled) {
                    ActiveSessionFragment activeSessionFragment = ActiveSessionFragment.newInstance(currentWave, currentPhase,
                            SessionEnum.DEADLIFT, sessionGeneration, maxes);
                    swapToActiveSession(activeSessionFragment, SessionEnum.DEADLIFT, SessionsFragment.this.view);
                } else {
                    Toast.makeText(requireActivity().getApplicationContext(), "Purchase Unlimited Version to continue", Toast.LENGTH_LONG).show();
                }
            }
        });
        binding.pressImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((!unlimitedEnabled) && (sharedPref.getBoolean(getResources().getString(R.string.unlimited_purchase_status), false))) {
                    unlimitedEnabled = true;
                }
                if (currentWave == Wave.TENS || unlimitedEnabled) {
                    ActiveSessionFragment activeSessionFragment = ActiveSessionFragment.newInstance(currentWave, currentPhase,
                            SessionEnum.PRESS, sessionGeneration, maxes);
                    swapToActiveSession(activeSessionFragment, SessionEnum.PRESS, SessionsFragment.this.view);
                } else {
                    Toast.makeText(requireActivity().getApplicationContext(), "Purchase Unlimited Version to continue", Toast.LENGTH_LONG).show();
                }
            }
        });
        binding.benchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((!unlimitedEnabled) && (sharedPref.getBoolean(getResources().getString(R.string.unlimited_purchase_status), false))) {
                    unlimitedEnabled = true;
                }
                if (currentWave == Wave.TENS || unlimitedEnabled) {
                    ActiveSessionFragment activeSessionFragment = ActiveSessionFragment.newInstance(currentWave, currentPhase,
                            SessionEnum.BENCH, sessionGeneration, maxes);
                    swapToActiveSession(activeSessionFragment, SessionEnum.BENCH, SessionsFragment.this.view);
                } else {
                    Toast.makeText(requireActivity().getApplicationContext(), "Purchase Unlimited Version to continue", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Add text for the maxes and manage the done signs
        setTextForMaxes();
        manageCompleteSigns();

        return view;
    }

    // Check that all maxes have been set - when the app is first opened they haven't and so the user is prompted
    @Override
    public void onStart() {
        super.onStart();
        if (sharedPref.getFloat("BenchMax", -1) < 0) {
            SetMaxesDialogFragment setMaxesDialogFragment = SetMaxesDialogFragment.newInstance(1);
            setMaxesDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Set the text for the maxes and update the working maxes and reconstruct the model to match the new working maxes
                    setTextForMaxes();
                    maxes = extractMaxes();
                    setsModel = new SetsModel();
                    setsModel.constructModel(false);
                    sessionGeneration = new SessionGeneration(maxes, setsModel);
                }
            });
            setMaxesDialogFragment.show(requireActivity().getSupportFragmentManager(), "New Maxes");

        }
    }

    /*
     * Check that the entire progress file has entries to track whether each sessions has been completed or not for the current wave
     * and phase. If not then set all of the progress falses to false.
     */
    private void setupProgressStore() {
        if (!sharedPref.contains(getResources().getString(R.string.bench_done))) {
            setAllProgressToFalse();
        }
    }

    // Set the values in the progress store to false (i.e. the sessions have not been completed)
    private void setAllProgressToFalse() {
        editor.putBoolean(getResources().getString(R.string.bench_done), false);
        editor.putBoolean(getResources().getString(R.string.press_done), false);
        editor.putBoolean(getResources().getString(R.string.squat_done), false);
        editor.putBoolean(getResources().getString(R.string.deadlift_done), false);
        editor.commit();
    }

    // Extract the last maxes from shared prefs and create a Maxes object from them
    private Maxes extractMaxes() {
        return new Maxes(sharedPref.getFloat("BenchMax", 10),
                sharedPref.getFloat("SquatMax", 10),
                sharedPref.getFloat("DeadliftMax", 10),
                sharedPref.getFloat("PressMax", 10));
    }

    private Phase getPhase() {
        String phaseString = sharedPref.getString("Phase", "default");
        if (!"default".equals(phaseString)) {
            return setsModel.getPhaseFromString(phaseString);
        }
        return null;
    }

    private Wave getWave() {
        String waveString = sharedPref.getString("Wave", "default");
        if (!"default".equals(waveString)) {
            return setsModel.getWaveFromString(waveString);
        }
        return null;
    }

    // Set the Working Max and the Projected Max text to the appropriate value for the type of session
    private void setTextForMaxes() {
        String unit = "kg";
        if (sharedPref.contains("kg")) {
            if (!sharedPref.getBoolean("kg", true)) {
                unit = "lbs";
            }
        }
        Resources res = requireActivity().getResources();
        if (res != null) {
            binding.benchTextProjectedMax.setText("Projected Max: " + sharedPref.getFloat(res.getString(R.string.bench_projected_max), 0) + unit);
            binding.benchTextWorkingMax.setText("Working Max: " + extractMaxes().getMaxMap().get(SessionEnum.BENCH) + unit);

            binding.pressTextProjectedMax.setText("Projected Max: " + sharedPref.getFloat(res.getString(R.string.press_projected_max), 0) + unit);
            binding.pressTextWorkingMax.setText("Working Max: " + extractMaxes().getMaxMap().get(SessionEnum.PRESS) + unit);

            binding.squatTextProjectedMax.setText("Projected Max: " + sharedPref.getFloat(res.getString(R.string.squat_projected_max), 0) + unit);
            binding.squatTextWorkingMax.setText("Working Max: " + extractMaxes().getMaxMap().get(SessionEnum.SQUAT) + unit);

            binding.deadliftTextProjectedMax.setText("Projected Max: " + sharedPref.getFloat(res.getString(R.string.deadlift_projected_max), 0) + unit);
            binding.deadliftTextWorkingMax.setText("Working Max: " + extractMaxes().getMaxMap().get(SessionEnum.DEADLIFT) + unit);
        }
    }

    // Set the visibility of the "done" signs for each of the sessions - if a session type has been completed then its done sign will be visible.
    // If a session has not been completed then the done sign needs to be not visible
    private void manageCompleteSigns() {
        setVisibilityOfDoneSign(getResources().getString(R.string.bench_done), binding.benchDoneText, binding.benchImage);
        setVisibilityOfDoneSign(getResources().getString(R.string.press_done), binding.pressDoneText, binding.pressImage);
        setVisibilityOfDoneSign(getResources().getString(R.string.deadlift_done), binding.deadliftDoneText, binding.deadliftImage);
        setVisibilityOfDoneSign(getResources().getString(R.string.squat_done), binding.squatDoneText, binding.squatImage);
    }

    // Get the visibility of the done sign from shared prefs (whether or not the session has been completed or not) and set the sign accordingly
    // If the session has been completed then the image for the session is also disabled
    private void setVisibilityOfDoneSign(String doneString, TextView doneView, ImageView sessionView) {
        int visibility = View.INVISIBLE;
        boolean clickable = true;
        if (sharedPref.getBoolean(doneString, false)) {
            visibility = View.VISIBLE;
            clickable = false;
        }
        doneView.setVisibility(visibility);
        sessionView.setEnabled(clickable);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /*
     * When the fragment is resumed (to start from the sessions overview) check whether the all sessions in the current wave & phase are complete.
     * If so then we need to update the phase text view and our shared prefs with the new phase (if required update wave) and then reset all of the done statuses
     */
    @Override
    public void onResume() {
        super.onResume();
        manageWavePhaseProgression();
        setTextForMaxes();
        manageCompleteSigns();
        ((DrawerLocker) requireActivity()).setDrawerEnabled(true);
        if ((!unlimitedEnabled) && (sharedPref.getBoolean(getResources().getString(R.string.unlimited_purchase_status), false))) {
            unlimitedEnabled = true;
        }
    }

    // Check if all of the sessions of the current phase have been complete. If so then we need to change to the next phase
    private void manageWavePhaseProgression() {
        if (allSessionsComplete()) {
            CurrentPosition currentPosition = new CurrentPosition(currentWave, currentPhase);
            boolean changeWave = currentPhase == Phase.DELOAD;
            currentPhase = currentPosition.getNextPhase();
            editor.putString("Phase", currentPhase.toString());
            editor.commit();
            TextView phaseText = view.findViewById(R.id.phaseValue);
            phaseText.setText(currentPhase.toString());
            setAllProgressToFalse();
            if (changeWave) {
                currentWave = currentPosition.getNextWave();
                editor.putString("Wave", currentWave.toString());
                editor.commit();
                TextView waveText = view.findViewById(R.id.waveValue);
                waveText.setText(currentWave.toString());

            }
        }
    }

    // Return true if all the sessions have been completed and false otherwise
    private boolean allSessionsComplete() {
        return sharedPref.getBoolean(getResources().getString(R.string.bench_done), false) && sharedPref.getBoolean(getResources().getString(R.string.press_done), false) &&
                sharedPref.getBoolean(getResources().getString(R.string.deadlift_done), false) && sharedPref.getBoolean(getResources().getString(R.string.squat_done), false);
    }

    // Take the active session (which will have been generated by the program) and the active set text (e.g. bench, press) and transition to that screen
    private void swapToActiveSession(Fragment activeSession, SessionEnum activeSet, View view) {
        Fragment current = requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        current.setExitTransition(exitFade);
        activeSession.setSharedElementEnterTransition(enterTransitionSet);
        View sharedElementView;
        if (activeSet == SessionEnum.BENCH) {
            sharedElementView = view.findViewById(R.id.benchImage);
        } else if (activeSet == SessionEnum.PRESS) {
            sharedElementView = view.findViewById(R.id.pressImage);
        } else if (activeSet == SessionEnum.DEADLIFT) {
            sharedElementView = view.findViewById(R.id.deadliftImage);
        } else {
            sharedElementView = view.findViewById(R.id.squatImage);
        }
        activeSession.setEnterTransition(enterFade);
        transaction.addSharedElement(sharedElementView, sharedElementView.getTransitionName());
        transaction.replace(R.id.fragment_container, activeSession)
                .setReorderingAllowed(true)
                .addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }
}
