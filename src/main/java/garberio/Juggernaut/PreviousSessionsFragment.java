/*
 * Shows past sessions with four toggle buttons that filter them by lift type. Each toggle starts
 * checked, so at first every session the adapter loaded is shown. Unchecking removes that type's
 * entries from the adapter's current list. Checking copies that type's entries back from the
 * adapter's full list, which is never changed. Either result is passed to setFilter, which
 * replaces the adapter's data and redraws it.
 */
package garberio.Juggernaut;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import garberio.Juggernaut.model.PreviousSessionDisplay;
import garberio.Juggernaut.model.SessionEnum;

public class PreviousSessionsFragment extends Fragment {

    private PreviousSessionsRecyclerViewAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_previous_sessions, container, false);

        // The adapter must exist before any toggle fires, because every listener reads and
        // replaces its lists.
        initRecyclerView(view);

        final ToggleButton benchToggle = view.findViewById(R.id.benchTogglePrev);
        // setChecked runs before the listener is attached, so it fires no callback and the full
        // list stays in place.
        benchToggle.setChecked(true);
        benchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Re-added entries go to the end: with [BENCH a, PRESS b, SQUAT c] shown,
                    // unchecking bench gives [b, c] and checking it again gives [b, c, a].
                    adapter.setFilter(addToList(SessionEnum.BENCH, adapter.getPreviousSessions(), adapter.getPreviousSessionsConstant()));
                } else {
                    adapter.setFilter(removeFromList(SessionEnum.BENCH, adapter.getPreviousSessions()));
                }
            }
        });

        final ToggleButton pressToggle = view.findViewById(R.id.pressTogglePrev);
        pressToggle.setChecked(true);
        pressToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    adapter.setFilter(addToList(SessionEnum.PRESS, adapter.getPreviousSessions(), adapter.getPreviousSessionsConstant()));
                } else {
                    adapter.setFilter(removeFromList(SessionEnum.PRESS, adapter.getPreviousSessions()));
                }
            }
        });

        final ToggleButton squatToggle = view.findViewById(R.id.squatTogglePrev);
        squatToggle.setChecked(true);
        squatToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    adapter.setFilter(addToList(SessionEnum.SQUAT, adapter.getPreviousSessions(), adapter.getPreviousSessionsConstant()));
                } else {
                    adapter.setFilter(removeFromList(SessionEnum.SQUAT, adapter.getPreviousSessions()));
                }
            }
        });

        final ToggleButton deadliftToggle = view.findViewById(R.id.deadliftTogglePrev);
        deadliftToggle.setChecked(true);
        deadliftToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    adapter.setFilter(addToList(SessionEnum.DEADLIFT, adapter.getPreviousSessions(), adapter.getPreviousSessionsConstant()));
                } else {
                    adapter.setFilter(removeFromList(SessionEnum.DEADLIFT, adapter.getPreviousSessions()));
                }
            }
        });

        return view;
    }

    private void initRecyclerView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.as_recycler_view);
        // The adapter takes the activity's support fragment manager so that a tapped row can
        // replace the activity's fragment container; requireNonNull throws if the fragment has no
        // activity.
        adapter = new PreviousSessionsRecyclerViewAdapter(getContext(), Objects.requireNonNull(getActivity()).getSupportFragmentManager());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        recyclerView.addItemDecoration(new SimpleDivider(Objects.requireNonNull(getContext()), 20));
    }

    /**
     * Appends to toList, the adapter's live list, every entry of fromList whose session string
     * equals the enum name. Matches are collected first and appended in one addAll. Entries of
     * that type already in toList are not checked, so each call appends all the matches.
     */
    private synchronized ArrayList<PreviousSessionDisplay> addToList(SessionEnum session, ArrayList<PreviousSessionDisplay> toList, ArrayList<PreviousSessionDisplay> fromList) {

        final Iterator<PreviousSessionDisplay> iterator = fromList.iterator();
        ArrayList<PreviousSessionDisplay> temp = new ArrayList<>();
        // items to be added back
        while (iterator.hasNext()) {
            PreviousSessionDisplay itemPreviousSession = iterator.next();
            // The stored session string is compared with the enum's name, so a type stored under
            // any other spelling is never matched.
            if (itemPreviousSession.getSessionValue().equals(session.name())) {
                temp.add(itemPreviousSession);
            }
        }

        toList.addAll(temp);

        return toList;
    }

    /**
     * Removes in place through the iterator, which avoids the ConcurrentModificationException that
     * calling list.remove inside a for-each loop would raise. The list returned is the adapter's
     * own, which setFilter then copies.
     */
    private ArrayList<PreviousSessionDisplay> removeFromList(SessionEnum session, ArrayList<PreviousSessionDisplay> list) {

        final Iterator<PreviousSessionDisplay> iterator = list.iterator();

        // items to be removed
        while (iterator.hasNext()) {
            PreviousSessionDisplay itemPreviousSession = iterator.next();
            if (itemPreviousSession.getSessionValue().equals(session.name())) {
                iterator.remove();
            }
        }

        return list;
    }
}
