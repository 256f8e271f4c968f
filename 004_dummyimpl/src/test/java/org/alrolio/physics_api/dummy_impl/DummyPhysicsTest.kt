/*
 * Checks the dummy physics world: ids rise from 0 and a freed id is not handed out again, a body
 * can be deleted once, stepping, constraints and ray traces come back empty, deleting the world
 * flags its bodies, and the shape factory stores its arguments unchanged.
 */
package org.alrolio.physics_api.dummy_impl

import org.joml.Vector3d
import org.joml.Vector3i
import org.joml.primitives.AABBi
import org.alrolio.physics_api.Lod1BlockRegistry
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class DummyPhysicsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own world and ids start
     * again at 0.
     */
    private val world = DummyPhysicsWorldReference()
    private fun body() = world.createRigidBody(DummyCollisionShapeFactory.makeSphereShapeReference(1.0))

    @Test
    fun bodiesGetRisingIdsAndAreDeletedOnce() {
        val first = body()
        assertEquals(listOf(0, 1), listOf(first.physicsBodyId, body().physicsBodyId))
        assertTrue(world.deleteRigidBody(0))
        assertTrue(first.hasBeenDeleted())
        assertFalse(world.deleteRigidBody(0))
        // After ids 0 and 1, the next is 2 even though 0 was freed.
        assertEquals(2, body().physicsBodyId)
        assertTrue(world.preStep(Vector3d(), 0.05).isEmpty())
        assertTrue(world.getConstraints().isEmpty())
        assertNull(world.rayTrace(Vector3d(), Vector3d(0.0, -1.0, 0.0), 10.0))
    }

    @Test
    fun deletingTheWorldFlagsEveryLiveBody() {
        val bodies = listOf(body(), body())
        world.deletePhysicsWorldResources()
        assertTrue(world.hasBeenDeleted())
        assertTrue(bodies.all { it.hasBeenDeleted() })
        // Id 1 was live before the world was deleted, yet deleting it afterwards reports false.
        assertFalse(world.deleteRigidBody(1))
    }

    @Test
    fun factoryWrapsItsArgumentsUnchanged() {
        val capsule = DummyCollisionShapeFactory.makeCapsuleShapeReference(0.5, 2.0) as DummyCapsuleShapeReference
        assertEquals(listOf(0.5, 2.0), listOf(capsule.radius, capsule.length))
        // A negative radius passes through with no check.
        val wheel = DummyCollisionShapeFactory.makeWheelShapeReference(-1.0, 0.25, 3) as DummyWheelShapeReference
        assertEquals(listOf(-1.0, 0.25, 3), listOf(wheel.wheelRadius, wheel.halfThickness, wheel.pointShellSize))
        val lengths = Vector3d(1.0, 2.0, 3.0)
        assertSame(lengths, (DummyCollisionShapeFactory.makeBoxShapeReference(lengths) as DummyBoxShapeReference).lengths)
        val registry = object : Lod1BlockRegistry {}
        // Min (1,1,1) above max (0,0,0) is kept as given; nothing checks their order.
        val voxel = DummyCollisionShapeFactory.makeVoxelShapeReference(Vector3i(1), Vector3i(0), AABBi(), registry)
            as DummyVoxelShapeReference
        assertEquals(listOf(Vector3i(1), Vector3i(0)), listOf(voxel.minDefined, voxel.maxDefined))
        assertSame(registry, voxel.lod1BlockRegistry)
    }
}
