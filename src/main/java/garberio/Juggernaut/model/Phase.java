/*
 * Lists the four phases, stepped through in declaration order by CurrentPosition.
 */
package garberio.Juggernaut.model;

import java.io.Serializable;

public enum Phase implements Serializable {
    ACCUMULATION, INTENSIFICATION, REALISATION, DELOAD
}
