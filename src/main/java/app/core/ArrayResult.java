/*
 * Holds the item list that the kind 0 runnables report as bind arguments.
 */
package app.core;

import java.util.ArrayList;

public final class ArrayResult {
    public ArrayList items;
}
