/*
 * Groups a root block position with a set of block positions.
 */
package org.alrolio.core.util.datastructures

import org.joml.Vector3ic

/**
 * As a data class, equality and hashing compare both fields.
 */
data class Breakage(val rootBlock: Vector3ic, val blocks: DenseBlockPosSet)
