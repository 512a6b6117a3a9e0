/*
 * Holds one app-wide static flag for fragment animations, false by default and changeable from
 * anywhere.
 */
package garberio.Juggernaut.model;

public class FragmentUtils {

    public static boolean mDisableFragmentAnimations = false;

}
