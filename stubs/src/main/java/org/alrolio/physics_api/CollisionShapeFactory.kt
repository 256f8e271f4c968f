// Stand-in for the ship-physics core: only what this project calls.
package org.alrolio.physics_api

import org.joml.Vector3dc
import org.joml.Vector3ic
import org.joml.primitives.AABBic

interface CollisionShapeFactory {
    fun makeVoxelShapeReference(
        minDefined: Vector3ic, maxDefined: Vector3ic, totalVoxelRegion: AABBic, lod1BlockRegistry: Lod1BlockRegistry
    ): VoxelShapeReference
    fun makeCapsuleShapeReference(radius: Double, length: Double): CapsuleShapeReference
    fun makeWheelShapeReference(wheelRadius: Double, halfThickness: Double, pointShellSize: Int): WheelShapeReference
    fun makeSphereShapeReference(radius: Double): SphereShapeReference
    fun makeBoxShapeReference(lengths: Vector3dc): BoxShapeReference
    fun makeCompoundShapeReference(): CompoundShapeReference
}
