/*
 * Checks that Breakage equality ignores the order in which blocks entered its DenseBlockPosSet,
 * that a different block or root breaks equality, and that removal leaves the set equal to one
 * built without that block.
 */
package org.alrolio.core.util.datastructures

import org.joml.Vector3i
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class BreakageTest {
    /**
     * Each IntArray is read as x, y, z.
     */
    private fun set(vararg blocks: IntArray) = DenseBlockPosSet().apply { blocks.forEach { add(it[0], it[1], it[2]) } }

    @Test
    fun breakagesWithTheSameBlocksInAnotherOrderAreEqual() {
        val a = Breakage(Vector3i(1, 2, 3), set(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6)))
        val b = Breakage(Vector3i(1, 2, 3), set(intArrayOf(4, 5, 6), intArrayOf(1, 2, 3)))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
    }

    @Test
    fun anotherBlockOrRootMakesBreakagesUnequal() {
        val a = Breakage(Vector3i(1, 2, 3), set(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6)))
        assertNotEquals(a, Breakage(Vector3i(1, 2, 3), set(intArrayOf(1, 2, 3), intArrayOf(4, 5, 7))))
        assertNotEquals(a, Breakage(Vector3i(0, 2, 3), set(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6))))
    }

    @Test
    fun removedBlockLeavesTheSet() {
        val blocks = set(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6))
        blocks.remove(4, 5, 6)
        assertEquals(set(intArrayOf(1, 2, 3)), blocks)
        // With one position left the iteration order cannot vary; with two or more the HashSet
        // gives no defined order to compare against.
        assertEquals(listOf(Vector3i(1, 2, 3)), blocks.toList())
    }
}
