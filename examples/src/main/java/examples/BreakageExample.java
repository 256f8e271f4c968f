/*
 * Builds two block sets holding (0,0,0) and (1,2,3) added in opposite orders, wraps each in a
 * Breakage rooted at (0,0,0), and prints whether the two breakages are equal and whether their
 * hashes match.
 */
package examples;

import org.alrolio.core.util.datastructures.Breakage;
import org.alrolio.core.util.datastructures.DenseBlockPosSet;
import org.joml.Vector3i;

/** Builds two breakages with the same root and blocks added in another order. */
public class BreakageExample {
    public static void main(String[] args) {
        DenseBlockPosSet first = new DenseBlockPosSet();
        first.add(0, 0, 0);
        first.add(1, 2, 3);
        DenseBlockPosSet second = new DenseBlockPosSet();
        second.add(1, 2, 3);
        second.add(0, 0, 0);
        Breakage a = new Breakage(new Vector3i(0, 0, 0), first);
        Breakage b = new Breakage(new Vector3i(0, 0, 0), second);
        System.out.println("equal: " + a.equals(b) + ", same hash: " + (a.hashCode() == b.hashCode()));
    }
}
