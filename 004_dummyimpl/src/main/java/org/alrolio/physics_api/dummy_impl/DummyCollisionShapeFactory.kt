/*
 * Implements CollisionShapeFactory by turning each shape request into the matching Dummy shape
 * reference, passing every argument straight to that reference's constructor with no checks or
 * conversion. As an object, one shared instance serves all callers and keeps no state of its own.
 */
package org.alrolio.physics_api.dummy_impl

import org.joml.Vector3dc
import org.joml.Vector3ic
import org.joml.primitives.AABBic
import org.alrolio.physics_api.BoxShapeReference
import org.alrolio.physics_api.CapsuleShapeReference
import org.alrolio.physics_api.CollisionShapeFactory
import org.alrolio.physics_api.CompoundShapeReference
import org.alrolio.physics_api.Lod1BlockRegistry
import org.alrolio.physics_api.SphereShapeReference
import org.alrolio.physics_api.VoxelShapeReference
import org.alrolio.physics_api.WheelShapeReference

object DummyCollisionShapeFactory : CollisionShapeFactory {
    /**
     * No range or ordering check happens here, so bounds with min above max reach the voxel
     * reference unchanged.
     */
    override fun makeVoxelShapeReference(
        minDefined: Vector3ic,
        maxDefined: Vector3ic,
        totalVoxelRegion: AABBic,
        lod1BlockRegistry: Lod1BlockRegistry
    ): VoxelShapeReference = DummyVoxelShapeReference(minDefined, maxDefined, totalVoxelRegion, lod1BlockRegistry)

    override fun makeCapsuleShapeReference(radius: Double, length: Double): CapsuleShapeReference =
        DummyCapsuleShapeReference(radius, length)

    override fun makeWheelShapeReference(wheelRadius: Double, halfThickness: Double, pointShellSize: Int): WheelShapeReference =
        DummyWheelShapeReference(wheelRadius, halfThickness, pointShellSize)

    override fun makeSphereShapeReference(radius: Double): SphereShapeReference =
        DummySphereShapeReference(radius)

    override fun makeBoxShapeReference(lengths: Vector3dc): BoxShapeReference =
        DummyBoxShapeReference(lengths)

    /**
     * Takes no arguments, so each call simply yields a new instance built with none.
     */
    override fun makeCompoundShapeReference(): CompoundShapeReference =
        DummyCompoundShapeReference()
}
