/*
 * Lists the four rep waves, which CurrentPosition cycles through in declaration order.
 */
package garberio.Juggernaut.model;

import java.io.Serializable;

public enum Wave implements Serializable {
    // Order is important
    TENS, EIGHTS, FIVES, THREES
}
