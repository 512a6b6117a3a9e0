/*
 * Shows a confirmation dialog; continue wipes the program back to its start, and cancel just
 * closes it. Reset starts a background task that deletes all maxes, sessions and sets. It then
 * overwrites the stored wave, phase, per-lift done flags and projected maxes in the activity's
 * private preferences and dismisses the dialog.
 */
package garberio.Juggernaut;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import garberio.Juggernaut.databinding.ResetWarningBinding;
import garberio.Juggernaut.persistence.MaxDao;
import garberio.Juggernaut.persistence.MaxDatabase;
import garberio.Juggernaut.persistence.SessionDao;
import garberio.Juggernaut.persistence.SessionDatabase;
import garberio.Juggernaut.persistence.SetDao;

public class ResetDialogFragment extends DialogFragment {

    /**
     * Takes no arguments, so no bundle is attached.
     */
    public static ResetDialogFragment newInstance() {
        return new ResetDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View binding gives direct references to the continue and cancel buttons in the inflated
        // layout.
        ResetWarningBinding binding = ResetWarningBinding.inflate(inflater, container, false);

        binding.resetContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });

        binding.resetCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        return binding.getRoot();
    }



    private void reset() {
        Toast.makeText(getActivity(), "Program Reset", Toast.LENGTH_SHORT)
                .show();
        // delete everything from the DBs
        MaxDao maxDao = MaxDatabase.getDatabase(getContext()).maxDao();
        SessionDatabase sessionDatabase = SessionDatabase.getDatabase(getContext());
        SessionDao sessionDao = sessionDatabase.sessionDao();
        SetDao setDao = sessionDatabase.setDao();
        // The deletes run on AsyncTask's serial executor and this method does not wait for them.
        // The preferences below are written and the dialog is dismissed while rows may still
        // exist.
        new ResetDialogFragment.deleteAllAsyncTask(setDao, sessionDao, maxDao).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

        // These are the hosting activity's own preferences in private mode, so only code that
        // calls the same activity's getPreferences sees the reset values.
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Wave goes back to TENS and phase to ACCUMULATION; each lift's done flag becomes false
        // and its projected max 0.
        editor.putString("Wave", "TENS");
        editor.putString("Phase", "ACCUMULATION");
        editor.putBoolean(getResources().getString(R.string.bench_done), false);
        editor.putBoolean(getResources().getString(R.string.press_done), false);
        editor.putBoolean(getResources().getString(R.string.squat_done), false);
        editor.putBoolean(getResources().getString(R.string.deadlift_done), false);
        editor.putFloat(getResources().getString(R.string.bench_projected_max), 0);
        editor.putFloat(getResources().getString(R.string.press_projected_max), 0);
        editor.putFloat(getResources().getString(R.string.squat_projected_max), 0);
        editor.putFloat(getResources().getString(R.string.deadlift_projected_max), 0);
        // commit writes synchronously on this thread and returns only after the write finishes,
        // unlike apply.
        editor.commit();
        this.dismiss();
    }

    private void cancel() {
        this.dismiss();
    }

    /**
     * Deletes every row through the three DAOs in the order maxes, sessions, sets. doInBackground
     * ignores its params, and the execute call above passes none.
     */
    private static class deleteAllAsyncTask extends AsyncTask<Integer, Void, Void> {
        private SetDao setDao;
        private SessionDao sessionDao;
        private MaxDao maxDao;

        deleteAllAsyncTask(SetDao setDao, SessionDao sessionDao, MaxDao maxDao) {
            this.setDao = setDao;
            this.sessionDao = sessionDao;
            this.maxDao = maxDao;
        }

        @Override
        protected Void doInBackground(final Integer... params) {
            this.maxDao.deleteAll();
            this.sessionDao.deleteAll();
            this.setDao.deleteAll();
            return null;
        }
    }
}
