/*
 * Lets a hosting activity lock or unlock its navigation drawer on request.
 */
package garberio.Juggernaut.activities;

public interface DrawerLocker {
    void setDrawerEnabled(boolean enabled);
}
