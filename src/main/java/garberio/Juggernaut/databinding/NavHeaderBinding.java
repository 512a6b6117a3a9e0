/*
 * Binds the nav_header layout, whose root is a LinearLayout, and exposes that root and one text
 * view with id version_info. The inflate overloads inflate the layout and call bind. bind requires
 * only that single child id and throws naming it when it is absent.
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

public final class NavHeaderBinding implements ViewBinding {
    @NonNull
    
    private final LinearLayout rootView;

    /**
     * Same object as rootView, held under a second name.
     */
    @NonNull
    public final LinearLayout navHeader;

    @NonNull
    public final TextView versionInfo;

    private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navHeader,
            @NonNull TextView versionInfo) {
        this.rootView = rootView;
        this.navHeader = navHeader;
        this.versionInfo = versionInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the root view itself is returned for bind. A non-null
        // parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.nav_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderBinding bind(@NonNull View rootView) {
        // The root view itself is the navHeader layout.
        LinearLayout navHeader = (LinearLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before version_info is checked.
        int id;
        missingId: {
            id = R.id.version_info;
            TextView versionInfo = rootView.findViewById(id);
            if (versionInfo == null) {
                break missingId;
            }

            // Both rootView and navHeader receive the same LinearLayout.
            return new NavHeaderBinding((LinearLayout) rootView, navHeader, versionInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
