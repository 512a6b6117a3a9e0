/*
 * Binds one session_history_item layout: a LinearLayout root with dateText, sessionText and
 * waveText. The inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * three text views by id and, if one is absent, throws an exception naming it. The root is held
 * under both rootView and sessionHistoryItemLayout.
 */
package garberio.Juggernaut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garberio.Juggernaut.R;

public final class SessionHistoryItemBinding implements ViewBinding {
    @NonNull
    
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateText;

    /**
     * Same LinearLayout as rootView, because bind casts the root view into this field.
     */
    @NonNull
    public final LinearLayout sessionHistoryItemLayout;

    @NonNull
    public final TextView sessionText;

    @NonNull
    public final TextView waveText;

    private SessionHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
            @NonNull LinearLayout sessionHistoryItemLayout, @NonNull TextView sessionText,
            @NonNull TextView waveText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.sessionHistoryItemLayout = sessionHistoryItemLayout;
        this.sessionText = sessionText;
        this.waveText = waveText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SessionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind gets the item root rather than the parent.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.session_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionHistoryItemBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.dateText;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            // This cast sits between the lookups. If dateText is absent, the NullPointerException
            // for dateText comes first. If dateText is present but the root is not a LinearLayout,
            // ClassCastException is thrown here before sessionText is checked.
            LinearLayout sessionHistoryItemLayout = (LinearLayout) rootView;

            id = R.id.sessionText;
            TextView sessionText = rootView.findViewById(id);
            if (sessionText == null) {
                break missingId;
            }

            id = R.id.waveText;
            TextView waveText = rootView.findViewById(id);
            if (waveText == null) {
                break missingId;
            }

            // Reached only after dateText, sessionText and waveText were all found.
            return new SessionHistoryItemBinding((LinearLayout) rootView, dateText,
                    sessionHistoryItemLayout, sessionText, waveText);
        }
        // Names the id that was being looked up when the block was left. For example, a missing
        // waveText gives a message ending in ":id/waveText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
