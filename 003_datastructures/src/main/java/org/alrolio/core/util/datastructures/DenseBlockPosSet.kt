package org.alrolio.core.util.datastructures

import org.joml.Vector3i
import org.joml.Vector3ic

/**
 * A mutable set of block positions. Two sets are equal when they hold the same positions,
 * whatever the order they were added in.
 */
class DenseBlockPosSet : Iterable<Vector3ic> {
    private val positions = HashSet<Vector3ic>()

    val size: Int get() = positions.size

    fun add(x: Int, y: Int, z: Int): Boolean = positions.add(Vector3i(x, y, z))

    fun contains(x: Int, y: Int, z: Int): Boolean = positions.contains(Vector3i(x, y, z))

    fun remove(x: Int, y: Int, z: Int): Boolean = positions.remove(Vector3i(x, y, z))

    override fun iterator(): Iterator<Vector3ic> = positions.iterator()

    override fun equals(other: Any?): Boolean = other is DenseBlockPosSet && other.positions == positions

    override fun hashCode(): Int = positions.hashCode()
}
