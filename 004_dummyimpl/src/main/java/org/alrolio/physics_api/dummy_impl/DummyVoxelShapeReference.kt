package org.alrolio.physics_api.dummy_impl

import org.joml.Vector3ic
import org.joml.primitives.AABBic
import org.alrolio.physics_api.Lod1BlockRegistry
import org.alrolio.physics_api.VoxelShapeReference

/**
 * Keeps the factory's arguments as given; nothing is checked or derived.
 */
class DummyVoxelShapeReference(val minDefined: Vector3ic, val maxDefined: Vector3ic, val totalVoxelRegion: AABBic, val lod1BlockRegistry: Lod1BlockRegistry) : VoxelShapeReference
