/*
 * Runs one training session for a single lift. onCreate reads the wave, phase, lift, generator and
 * maxes from the arguments, generates the sets and copies them into finalSets, so onCreate must
 * run before onCreateView builds the list from them. The list adapter gets finalSets and
 * activeSetResults, and a tap on the timer text starts a rest countdown. On Complete, the last
 * entry of finalSets gives a projected max. The lift's done flag and best projected max go to
 * preferences, a Max row and the session with its sets are inserted on background threads, and a
 * new working max is offered in the realisation phase before the fragment is popped.
 */
package garberio.Juggernaut;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import androidx.core.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import garberio.Juggernaut.activities.DrawerLocker;
import garberio.Juggernaut.databinding.UpdateWorkingMaxPopupBinding;
import garberio.Juggernaut.model.ActiveSetResults;
import garberio.Juggernaut.model.Maxes;
import garberio.Juggernaut.model.Phase;
import garberio.Juggernaut.model.SessionEnum;
import garberio.Juggernaut.model.SessionGeneration;
import garberio.Juggernaut.model.Set;
import garberio.Juggernaut.model.Wave;
import garberio.Juggernaut.persistence.Max;
import garberio.Juggernaut.persistence.MaxDao;
import garberio.Juggernaut.persistence.MaxDatabase;
import garberio.Juggernaut.persistence.Session;
import garberio.Juggernaut.persistence.SessionDao;
import garberio.Juggernaut.persistence.SessionDatabase;
import garberio.Juggernaut.persistence.SetDao;
import garberio.Juggernaut.persistence.SetPersistable;

public class ActiveSessionFragment extends Fragment {
    /**
     * Filled from the arguments in onCreate; the click handlers and helpers read these fields
     * rather than the bundle.
     */
    private SessionEnum sessionEnum;
    private Wave wave;
    private Phase phase;
    private ActiveSetResults activeSetResults;
    /**
     * One new Set per generated set, so changes to these objects leave sets untouched; the last
     * entry feeds the projected max and every entry is saved with the session.
     */
    private List<Set> finalSets = new ArrayList<Set>();
    private List<Set> sets;
    private Maxes maxes;
    private SharedPreferences sharedPref;
    /**
     * A single editor shared by all methods; puts stay staged until one of the commit calls writes
     * them.
     */
    private SharedPreferences.Editor editor;
    private MaxDao maxDao;
    /**
     * Rest time in seconds, used when the timer text is tapped.
     */
    private final int defaultTime = 90;
    /**
     * Holds at most one running countdown: setTimer cancels the old one before starting another,
     * and onDestroyView cancels it.
     */
    private CountDownTimer timer = null;
    private TextView timerText;



    /**
     * The bundle keys here must match the ones onCreate reads back; every value is stored as
     * Serializable.
     */
    public static ActiveSessionFragment newInstance(Wave wave, Phase phase, SessionEnum sessionEnum, SessionGeneration sessionGeneration, Maxes maxes){
        ActiveSessionFragment fragment = new ActiveSessionFragment();
        Bundle args = new Bundle();
        args.putSerializable("Wave", wave);
        args.putSerializable("Phase", phase);
        args.putSerializable("SessionEnum", sessionEnum);
        args.putSerializable("SessionGeneration", sessionGeneration);
        args.putSerializable("Maxes", maxes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getPreferences gives the host activity's own preferences file, so the flags and maxes
        // are shared with other code using that activity.
        sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE);
        editor = sharedPref.edit();
        maxDao = MaxDatabase.getDatabase(getContext()).maxDao();
        //lock the navigation drawer while the session is open
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);

        phase = (Phase)getArguments().getSerializable("Phase");
        wave = (Wave) getArguments().getSerializable("Wave");
        sessionEnum = (SessionEnum) getArguments().getSerializable("SessionEnum");
        maxes = (Maxes) getArguments().getSerializable("Maxes");
        SessionGeneration sessionGeneration = (SessionGeneration) getArguments().getSerializable("SessionGeneration");
        activeSetResults = new ActiveSetResults();
        // An empty list would make get(sets.size() - 1) below throw, so the generator must return
        // at least one set.
        sets = sessionGeneration.generateSession(wave, phase, sessionEnum);
        for (Set set : sets) {
            // Copies the reps and weight into a new Set built with 0 as its second constructor
            // argument.
            Set comparisonSet = new Set(set.getReps(), 0);
            comparisonSet.setWeight(set.getWeight());
            finalSets.add(comparisonSet);
        }
        // Seeds activeSetResults with the last generated set before the adapter receives it.
        activeSetResults.setFinalReps(sets.get(sets.size() - 1).getReps());
        activeSetResults.setFinalWeight(sets.get(sets.size() - 1).getWeight());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_session, container, false);
        // Only the image for the current lift is made visible; the others keep the visibility set
        // in the layout.
        if(sessionEnum == SessionEnum.BENCH){
            view.findViewById(R.id.benchImage).setVisibility(View.VISIBLE);
        }
        else if(sessionEnum == SessionEnum.PRESS){
            view.findViewById(R.id.pressImage).setVisibility(View.VISIBLE);
        }
        else if(sessionEnum == SessionEnum.DEADLIFT){
            view.findViewById(R.id.deadliftImage).setVisibility(View.VISIBLE);
        }
        else if(sessionEnum == SessionEnum.SQUAT){
            view.findViewById(R.id.squatImage).setVisibility(View.VISIBLE);
        }

        initRecyclerView(view);

        timerText = view.findViewById(R.id.timerText);
        // Each tap restarts the countdown from defaultTime.
        timerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTimer(defaultTime);
            }
        });

        Button complete = view.findViewById(R.id.completeButton);
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when the button is tapped, so any change made to the last finalSets entry
                // after onCreate is used, not the generated value.
                int lastReps = finalSets.get(finalSets.size() - 1).getReps();
                double lastWeight = finalSets.get(finalSets.size() - 1).getWeight();
                double projectedMax = maxes.getProjectedMax(lastWeight, lastReps);
                // Rounds to the nearest 0.25, for example 101.1 / 0.25 = 404.4, rounded to 404,
                // giving 101.0, while 101.2 gives 404.8, then 405, then 101.25.
                projectedMax = Math.round(projectedMax / 0.25) * 0.25;
                Max max;
                double maxCalculated;
                double workingMax = 0;
                // Each branch stages the done flag, keeps the higher of the stored and new
                // projected max, builds the Max record from the kept value and reads the working
                // max, which is 0 if absent; the else branch takes squat and any other value.
                if(sessionEnum == SessionEnum.BENCH){
                    editor.putBoolean(getResources().getString(R.string.bench_done), true);
                    maxCalculated = checkAndUpdateProjectedMax(getResources().getString(R.string.bench_projected_max), projectedMax);
                    max = new Max(SessionEnum.BENCH.name(), maxCalculated, new Date());
                    workingMax = sharedPref.getFloat(getResources().getString(R.string.bench_working_max), 0);
                }
                else if(sessionEnum == SessionEnum.PRESS){
                    editor.putBoolean(getResources().getString(R.string.press_done), true);
                    maxCalculated = checkAndUpdateProjectedMax(getResources().getString(R.string.press_projected_max), projectedMax);
                    max = new Max(SessionEnum.PRESS.name(), maxCalculated, new Date());
                    workingMax = sharedPref.getFloat(getResources().getString(R.string.press_working_max), 0);
                }
                else if(sessionEnum == SessionEnum.DEADLIFT){
                    editor.putBoolean(getResources().getString(R.string.deadlift_done), true);
                    maxCalculated = checkAndUpdateProjectedMax(getResources().getString(R.string.deadlift_projected_max), projectedMax);
                    max = new Max(SessionEnum.DEADLIFT.name(), maxCalculated, new Date());
                    workingMax = sharedPref.getFloat(getResources().getString(R.string.deadlift_working_max), 0);
                }
                else {
                    editor.putBoolean(getResources().getString(R.string.squat_done), true);
                    maxCalculated = checkAndUpdateProjectedMax(getResources().getString(R.string.squat_projected_max), projectedMax);
                    max = new Max(SessionEnum.SQUAT.name(), maxCalculated, new Date());
                    workingMax = sharedPref.getFloat(getResources().getString(R.string.squat_working_max), 0);
                }
                // commit writes every staged put at once, including a projected max staged by
                // checkAndUpdateProjectedMax.
                editor.commit();
                // Only this one Max record is passed; the insert runs off the main thread.
                new insertAsyncTaskMax(maxDao).execute(max);

                // Save the session and its sets in the DB
                SessionDatabase database = SessionDatabase.getDatabase(getContext());
                SessionDao sessionDao = database.sessionDao();
                SetDao setDao = database.setDao();
                Calendar cal = Calendar.getInstance();
                Session session = new Session(sessionEnum.name(), wave.name(), phase.name(), cal.getTime());
                // The task keeps the finalSets list itself and iterates it later on its background
                // thread.
                new insertAsyncSession(setDao, sessionDao, session, finalSets).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

                // Offer a new working max if in realisation phase
                if(phase == Phase.REALISATION) {
                    // Gets the working max read above (0 if absent), the reps of the last set and
                    // the projected max that was kept.
                    updateWorkingMaxes(sessionEnum, workingMax, lastReps, maxCalculated);
                }

                // Leaves the session right after queuing the writes; a working-max dialog shown
                // above still saves through this fragment's editor and maxes.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        return view;
    }

    /**
     * Increments start at 1.25 for upper-body and 2.5 for lower-body lifts and double to 2.5 and 5
     * when the "kg" preference exists and is false. No dialog appears unless the lift's
     * working-max key already exists. Only the second value of the pair from getNewMax is offered
     * to the user.
     */
    private void updateWorkingMaxes(SessionEnum sessionEnum, double workingMax, int lastRepsReached, double lastMaxCalculated){
        double upperBodyStartingLevel = 1.25;
        double lowerBodyStartingLevel = 2.5;

        // Without a stored "kg" entry the kg increments are kept.
        if (sharedPref.contains("kg")) {
            boolean kg = sharedPref.getBoolean("kg", true);
            if(!kg){
                upperBodyStartingLevel = 2.5;
                lowerBodyStartingLevel = 5;
            }
        }

       if (sessionEnum == SessionEnum.BENCH) {
            if (sharedPref.contains(getResources().getString(R.string.bench_working_max))) {
                Pair<Double, Double> benchResult = maxes.getNewMax(upperBodyStartingLevel,
                        workingMax, lastRepsReached, wave, lastMaxCalculated);
                checkWithUserAboutWorkingMax(benchResult.second, getResources().getString(R.string.bench_working_max), sessionEnum);
            }
        } else if (sessionEnum == SessionEnum.PRESS) {
            if (sharedPref.contains(getResources().getString(R.string.press_working_max))) {
                Pair<Double, Double> pressResult = maxes.getNewMax(upperBodyStartingLevel,
                        workingMax, lastRepsReached, wave, lastMaxCalculated);
                checkWithUserAboutWorkingMax(pressResult.second, getResources().getString(R.string.press_working_max), sessionEnum);
            }
        } else if (sessionEnum == SessionEnum.SQUAT) {
            if (sharedPref.contains(getResources().getString(R.string.squat_working_max))) {
                Pair<Double, Double> squatResult = maxes.getNewMax(lowerBodyStartingLevel,
                        workingMax, lastRepsReached, wave, lastMaxCalculated);
                checkWithUserAboutWorkingMax(squatResult.second, getResources().getString(R.string.squat_working_max), sessionEnum);
            }
        } else if (sessionEnum == SessionEnum.DEADLIFT) {
           if (sharedPref.contains(getResources().getString(R.string.deadlift_working_max))) {
               Pair<Double, Double> deadliftResult = maxes.getNewMax(lowerBodyStartingLevel,
                       workingMax, lastRepsReached, wave, lastMaxCalculated);
               checkWithUserAboutWorkingMax(deadliftResult.second, getResources().getString(R.string.deadlift_working_max), sessionEnum);
           }
        }
    }

    /**
     * Shows a dialog prefilled with the suggested max. Save parses the text field, keeps the
     * suggestion when the field is empty or unparsable, commits the float under the given key and
     * updates the in-memory map; closing the dialog without Save changes nothing.
     */
    private void checkWithUserAboutWorkingMax(double suggestedMax, String resourceToUpdate, SessionEnum sessionType){
        Log.e("SS", "checkWithUserAboutWorkingMax: suggested "+suggestedMax+" type: "+sessionType);
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        /* Set data binding for dialog */
        UpdateWorkingMaxPopupBinding binding = UpdateWorkingMaxPopupBinding.inflate(LayoutInflater.from(getContext()), (ViewGroup) getView(), false);
        builder.setView(binding.getRoot());
        builder.setTitle("Wave Complete");

        // Same rule as the increments: the label turns to "lbs" only when "kg" is stored as false.
        String unit = "kg";
        if (sharedPref.contains("kg")) {
            // Load whether kg or lbs are in use
            boolean kg = sharedPref.getBoolean("kg", true);
            if(!kg){
               unit = "lbs";
            }
        }

        binding.workingMaxInfoTextview.setText("Confirm new working max for "+sessionType.toString());
        binding.workingMaxEditText.setText(String.valueOf(suggestedMax));
        binding.workingMaxUnitTextview.setText(unit);

        builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String maxFromUser = binding.workingMaxEditText.getText().toString();
                // Cast to float because preferences store floats; this is also the value kept when
                // parsing fails.
                float newMax = (float) suggestedMax;
                if (!maxFromUser.isEmpty()){
                        try {
                            newMax = Float.parseFloat(maxFromUser);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
                editor.putFloat(resourceToUpdate, newMax);
                editor.commit();

                // Keeps the shared Maxes object in line with the committed preference without
                // re-reading it.
                maxes.getMaxMap().put(sessionType, (double) newMax);

            }
        });

        builder.show();
    }

    /**
     * Stages the new value when none is stored or it beats the stored one, and returns whichever
     * is kept; it never commits. Example: stored 100 and potential 102.5 stage and return 102.5,
     * while potential 97.5 returns 100 and stages nothing.
     */
    private double checkAndUpdateProjectedMax(String resource, double potentialMax){
        double currentMax;
        if (sharedPref.contains(resource)) {
            currentMax = sharedPref.getFloat(resource, 0);
            if (currentMax < potentialMax) {
                editor.putFloat(resource, (float)potentialMax);
                currentMax = potentialMax;
            }
        }
        else{
            editor.putFloat(resource, (float)potentialMax);
            currentMax = potentialMax;
        }
        return currentMax;
    }

    /**
     * Builds two parallel string lists with an extra leading "0" entry, so each list is one longer
     * than sets and generated set i sits at index i + 1.
     */
    private void initRecyclerView(View view){
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        ArrayList<String> namesWeights = new ArrayList<>();
        ArrayList<String> namesReps = new ArrayList<>();
        namesWeights.add("0");
        namesReps.add("0");

        for(Set set : sets){
            namesReps.add(String.valueOf(set.getReps()));
            namesWeights.add(String.valueOf(set.getWeight()));
        }

        RecyclerView.Adapter adapter;
        // The two calls differ only in the third argument, which is true in the realisation phase.
        if(phase == Phase.REALISATION){
           adapter = new ActiveSessionRecyclerViewAdapter(namesReps, namesWeights, true, activeSetResults, finalSets, true, this);
        }
        else {
            adapter = new ActiveSessionRecyclerViewAdapter(namesReps, namesWeights, false, activeSetResults, finalSets, true, this);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    /**
     * Converts seconds to milliseconds and ticks once a second, so 90 gives 90000 ms; it shows the
     * remaining whole seconds and "NOW!" at the end.
     */
    public void setTimer(int max){
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(max * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 89500 ms left shows 89.
                timerText.setText(String.valueOf(millisUntilFinished / 1000));

            }

            public void onFinish() {
                timerText.setText("NOW!");
            }
        }.start();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The rest timer ends with the view it counts down on.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Lets other code start the timer with the same rest length as the tap handler.
     */
    public int getDefaultTime(){
        return defaultTime;
    }


    /**
     * Inserts only the first Max passed to execute.
     */
    private static class insertAsyncTaskMax extends AsyncTask<Max, Void, Void> {

        private final MaxDao mAsyncTaskDao;

        insertAsyncTaskMax(MaxDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Max... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    /**
     * The Integer parameter type is not used; all data comes in through the constructor.
     */
    private static class insertAsyncSession extends AsyncTask<Integer, Void, Void> {

        private final SetDao setDao;
        private final SessionDao sessionDao;
        private final Session session;
        private final List<Set> finalSets;

        insertAsyncSession(SetDao sDao, SessionDao seDao, Session se, List<Set> fin) {
            setDao = sDao;
            sessionDao = seDao;
            session = se;
            finalSets = fin;
        }

        @Override
        protected Void doInBackground(final Integer... params) {
            // The session row goes first because its returned id is stored in each set row;
            // inserting sets before it would leave them without that id.
            long sessionId = sessionDao.insert(session);
            for (Set set: finalSets) {
                // Each set row also records the session's lift type, next to its reps and weight.
                SetPersistable newSet = new SetPersistable(sessionId, set.getReps(), set.getWeight(), session.getType());
                setDao.insert(newSet);
            }
            return null;
        }
    }
}
