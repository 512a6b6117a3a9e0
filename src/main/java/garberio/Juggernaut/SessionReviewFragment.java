/*
 * Shows a finished session's sets read-only by reusing the active session layout. The lift and
 * session id arrive in the arguments bundle built by newInstance. onCreate reads them and loads
 * the session's sets with a blocking background query. onCreateView then shows the lift's image,
 * fills the recycler view from those sets, and hides the complete button and timer views.
 */
package garberio.Juggernaut;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import garberio.Juggernaut.model.ActiveSetResults;
import garberio.Juggernaut.model.SessionEnum;
import garberio.Juggernaut.model.Set;
import garberio.Juggernaut.persistence.SessionDatabase;
import garberio.Juggernaut.persistence.SetPersistable;

public class SessionReviewFragment extends Fragment {

    /**
     * Loaded in onCreate, so the list is ready before onCreateView builds the recycler view.
     */
    private List<SetPersistable> sets;
    private SessionEnum sessionEnum;
    private long id;
    /**
     * Both are passed to the adapter empty; nothing in this class adds to them.
     */
    private List<Set> finalSets = new ArrayList<>();
    private ActiveSetResults activeSetResults = new ActiveSetResults();
    public SessionReviewFragment() {

    }

    /**
     * The lift and session id go into the arguments bundle so onCreate can read them back,
     * including after the framework recreates the fragment.
     */
    public static SessionReviewFragment newInstance(SessionEnum sessionEnum, long sessionId) {
        SessionReviewFragment fragment = new SessionReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SessionEnum", sessionEnum);
        bundle.putLong("id", sessionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, which holds when the fragment was built by
        // newInstance.
        this.sessionEnum = (SessionEnum) getArguments().getSerializable("SessionEnum");
        id = getArguments().getLong("id");
        sets = getSets(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_active_session, container, false);


        // Only the matching lift image is made visible; if sessionEnum is none of the four, no
        // image is shown.
        if(sessionEnum == SessionEnum.BENCH) {
            // Show bench image
            view.findViewById(R.id.benchImage).setVisibility(View.VISIBLE);

        } else if(sessionEnum == SessionEnum.PRESS) {
            // Show press image
            view.findViewById(R.id.pressImage).setVisibility(View.VISIBLE);

        } else if(sessionEnum == SessionEnum.DEADLIFT) {
            // Show deadlift image
            view.findViewById(R.id.deadliftImage).setVisibility(View.VISIBLE);

        } else if(sessionEnum == SessionEnum.SQUAT) {
            // Show squat image
            view.findViewById(R.id.squatImage).setVisibility(View.VISIBLE);
        }

        // Set up recycler view
        initRecyclerView(view);

        // The active layout's complete button, timer text and timer instruction are hidden,
        // leaving only the image and the set list.
        Button completeButton = view.findViewById(R.id.completeButton);
        completeButton.setVisibility(View.INVISIBLE);

        TextView timerText = view.findViewById(R.id.timerText);
        timerText.setVisibility(View.INVISIBLE);

        TextView timerInstructions = view.findViewById(R.id.timerInstruction);
        timerInstructions.setVisibility(View.INVISIBLE);


        return view;
    }

    private void initRecyclerView(View view){
        // Set up recycler view
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        // Both lists start with a "0" entry, so set i of the session sits at index i + 1. For
        // three sets, each list holds four strings.
        ArrayList<String> reps = new ArrayList<>();
        ArrayList<String> weights = new ArrayList<>();

        reps.add(String.valueOf(0));
        weights.add(String.valueOf(0));

        for(SetPersistable set: sets) {
            reps.add(String.valueOf(set.getReps()));
            weights.add(String.valueOf(set.getWeight()));
        }

        ActiveSessionRecyclerViewAdapter adapter = new ActiveSessionRecyclerViewAdapter(reps, weights, false, activeSetResults, finalSets, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    /**
     * Uses the same blocking pattern as the max query: the DAO call runs on a new single-thread
     * executor and future.get() waits for it. The application context is fetched inside the task.
     * If the query throws or the wait is interrupted, the trace is printed and null is returned.
     */
    private List<SetPersistable> getSets(long sessionId) {
        Callable<List<SetPersistable>> callable = new Callable<List<SetPersistable>>() {
            @Override
            public List<SetPersistable> call() throws Exception {
                return SessionDatabase.getDatabase(getActivity().getApplicationContext()).setDao().getSets(sessionId);
            }
        };
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<List<SetPersistable>> future = executorService.submit(callable);
        executorService.shutdown();

        try {
            return future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
