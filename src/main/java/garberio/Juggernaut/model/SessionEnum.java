/*
 * Names the four lifts, used as keys into the maxes map.
 */
package garberio.Juggernaut.model;

import java.io.Serializable;

public enum SessionEnum implements Serializable {
    BENCH, DEADLIFT, SQUAT, PRESS
}
