/*
 * Loads every stored session once, at construction, and shows each as a row of type, wave and
 * formatted date. One query fills two lists. previousSessions is what the rows show and what
 * filters replace. previousSessionsConstant keeps the full set, from which filtered-out entries
 * are re-added. Tapping a row looks that session up by date and type, then swaps the activity's
 * fragment container to a SessionReviewFragment with a fade.
 */
package garberio.Juggernaut;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import garberio.Juggernaut.model.PreviousSessionDisplay;
import garberio.Juggernaut.model.SessionEnum;
import garberio.Juggernaut.persistence.Session;
import garberio.Juggernaut.persistence.SessionDatabase;

public class PreviousSessionsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private FragmentManager fragmentManager;
    private ArrayList<PreviousSessionDisplay> previousSessions;
    private ArrayList<PreviousSessionDisplay> previousSessionsConstant;

    PreviousSessionsRecyclerViewAdapter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        previousSessions = new ArrayList<>();
        previousSessionsConstant = new ArrayList<>();
        this.fragmentManager = fragmentManager;

        // Runs the database query, and the constructor blocks here until it returns.
        for (Session session : getSessionsFromDb()) {
            // "dd MMMM" gives a two-digit day and the full month name in the default locale. The
            // raw Date is kept too, for the lookup made when a row is tapped.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM");
            String df = dateFormat.format(session.getDate());
            previousSessions.add(new PreviousSessionDisplay(session.getType(), session.getWave(), df, session.getDate()));
            // Each list gets its own objects, so filtering the shown list never touches the full
            // one.
            previousSessionsConstant.add(new PreviousSessionDisplay(session.getType(), session.getWave(), df, session.getDate()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.session_history_item, parent, false);
        return new PreviousSessionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        PreviousSessionViewHolder previousSessionViewHolder = ((PreviousSessionViewHolder) holder);
        previousSessionViewHolder.session.setText(previousSessions.get(position).getSessionValue());
        previousSessionViewHolder.wave.setText(previousSessions.get(position).getWaveValue());
        previousSessionViewHolder.date.setText(previousSessions.get(position).getDateValue());
        // The listener captures this bind's position; rebinding after setFilter replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPreviousSession(previousSessions.get(position).getDate(), previousSessions.get(position).getSessionValue());
            }
        });
    }

    @Override
    public int getItemCount() {
        return previousSessions.size();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Copies into a new list, so the list passed in and the one shown are separate objects;
     * notifyDataSetChanged redraws every row because the change is not itemized.
     */
    void setFilter(List<PreviousSessionDisplay> filteredList) {
        previousSessions = new ArrayList<>();
        previousSessions.addAll(filteredList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; the fragment's removeFromList and addToList edit it in
     * place before calling setFilter.
     */
    ArrayList<PreviousSessionDisplay> getPreviousSessions() {
        return previousSessions;
    }

    ArrayList<PreviousSessionDisplay> getPreviousSessionsConstant() {
        return previousSessionsConstant;
    }


    class PreviousSessionViewHolder extends RecyclerView.ViewHolder {

        public TextView session;
        public TextView wave;
        public TextView date;
        LinearLayout sessionHistoryItem;

        PreviousSessionViewHolder(View itemView) {
            super(itemView);
            session = itemView.findViewById(R.id.sessionText);
            wave = itemView.findViewById(R.id.waveText);
            date = itemView.findViewById(R.id.dateText);
            sessionHistoryItem = itemView.findViewById(R.id.session_history_item_layout);
        }

    }

    /**
     * The query runs on a single-thread executor while the caller waits on future.get(), so the
     * work runs off the calling thread but the call still blocks. shutdown lets the executor end
     * once this task finishes. Returns null if the query fails or the wait is interrupted.
     */
    private List<Session> getSessionsFromDb() {
        List<Session> sessions;
        Callable<List<Session>> callable = new Callable<List<Session>>() {
            @Override
            public List<Session> call() {
                return SessionDatabase.getDatabase(context).sessionDao().getAllSessions();
            }
        };

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<List<Session>> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            sessions = future.get();
            return sessions;
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same blocking pattern as getSessionsFromDb, filtered by date and type; sessions stays null
     * on failure, and then the screen does not change.
     */
    private void openPreviousSession(final Date date, final String type) {
        List<Session> sessions = null;
        Callable<List<Session>> callable = new Callable<List<Session>>() {
            @Override
            public List<Session> call() {
                return SessionDatabase.getDatabase(context).sessionDao().getSpecificSession(date, type);
            }
        };
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<List<Session>> future = executorService.submit(callable);
        executorService.shutdown();
        try {
            sessions = future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (sessions != null) {
            // Only the first match is opened, and its type string must equal a SessionEnum name
            // for valueOf to succeed.
            Session session = sessions.get(0);
            Fragment fragment = SessionReviewFragment.newInstance(SessionEnum.valueOf(session.getType()), session.getId());
            swapToSessionReview(fragment);
        }
    }

    private void swapToSessionReview(Fragment newFragment) {
        // The outgoing fragment gets its own 300 ms fade-out, and the new one a separate fade-in.
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);

        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fade fadeTransition = new Fade();
        fadeTransition.setDuration(300);

        Fade fadeTransition2 = new Fade();
        fadeTransition2.setDuration(300);

        currentFragment.setExitTransition(fadeTransition);
        newFragment.setEnterTransition(fadeTransition2);

        // Reordering is allowed for the transition, and the back stack entry lets Back return to
        // the list.
        ft.replace(R.id.fragment_container, newFragment)
                .setReorderingAllowed(true)
                .addToBackStack(null);
        // commitAllowingStateLoss commits even after the activity has saved its state; if that
        // saved state is later restored, this change can be lost.
        ft.commitAllowingStateLoss();
    }
}
