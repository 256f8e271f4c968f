/*
 * Stands in for a physics world: it hands out body references with sequential ids and tracks them
 * in a map so they can be deleted one at a time or all at once, while every simulation query
 * returns an empty or null result. Stepping yields no islands, constraint calls report failure,
 * ray traces find nothing and no contact events appear. Deleting a body or the whole world marks
 * the affected body references as deleted, which is how their holders learn they are stale.
 */
package org.alrolio.physics_api.dummy_impl

import java.util.HashMap

import org.joml.Matrix3d
import org.joml.Vector3d
import org.joml.Vector3dc
import org.alrolio.physics_api.CollisionShapeReference
import org.alrolio.physics_api.PhysicsBodyInertiaData
import org.alrolio.physics_api.PhysicsBodyReference
import org.alrolio.physics_api.PhysicsWorldIsland
import org.alrolio.physics_api.PhysicsWorldReference
import org.alrolio.physics_api.PoseVel
import org.alrolio.physics_api.RayCastResult
import org.alrolio.physics_api.RayCastResultWithVelocity
import org.alrolio.physics_api.joints.JointAndId
import org.alrolio.physics_api.simevents.ContactEvent

class DummyPhysicsWorldReference : PhysicsWorldReference {
    /**
     * Holds only live bodies keyed by id; entries leave it through deleteRigidBody or
     * deletePhysicsWorldResources.
     */
    private val bodyMap = HashMap<Int, DummyPhysicsBodyReference<*>>()

    /**
     * Post-increment gives the first body 0, then 1, 2 and so on; ids of deleted bodies are not
     * reused.
     */
    private var nextPhysicsBodyId = 0
    private var hasBeenDeleted = false

    override fun preStep(gravity: Vector3dc, timeStep: Double): List<PhysicsWorldIsland> {
        return listOf()
    }

    override fun postStep() {
        // Intentional no-op
    }

    override fun <T : CollisionShapeReference> createRigidBody(shape: T): PhysicsBodyReference<T> {
        // Every body starts static with inertia from 0.0 and a new Matrix3d, restitution, both
        // frictions, scaling and buoyancy at 1.0, a zero offset, fluid drag on, mask 0 and no
        // kinematic target; only the shape comes from the caller.
        val rigidBodyId = nextPhysicsBodyId++
        val dummyRigidBody = DummyPhysicsBodyReference(
            rigidBodyId, this, PoseVel.NULL_POSE_VEL, PhysicsBodyInertiaData(
                0.0, Matrix3d()
            ), true, 1.0, 1.0, 1.0, 1.0, Vector3d(), 1.0, true, 0, shape, null
        )
        bodyMap[rigidBodyId] = dummyRigidBody
        return dummyRigidBody
    }

    /**
     * Returns false for an unknown or already deleted id: deleting id 3 twice yields true, then
     * false, because the first call removed it from the map.
     */
    override fun deleteRigidBody(physicsBodyId: Int): Boolean {
        val removed = bodyMap.remove(physicsBodyId)
        if (removed != null) {
            removed.hasBeenDeleted = true
            return true
        } else return false
    }

    override fun deletePhysicsWorldResources() {
        // Flags each tracked body before clearing so references held elsewhere report deletion;
        // bodies deleted earlier are no longer in the map and keep their true flag.
        bodyMap.values.forEach { it.hasBeenDeleted = true }
        bodyMap.clear()
        hasBeenDeleted = true
    }

    override fun hasBeenDeleted() = hasBeenDeleted

    /**
     * No joints are stored, so getConstraints stays empty even after addConstraint is called.
     */
    override fun addConstraint(jointAndId: JointAndId): Boolean {
        return false
    }

    override fun updateConstraint(jointAndId: JointAndId): Boolean {
        return false
    }

    override fun removeConstraint(jointId: Int): Boolean {
        return false
    }

    override fun getConstraints(): List<JointAndId> {
        return listOf()
    }

    override fun getConstraintsBrokenLastTick(): List<JointAndId> {
        return listOf()
    }

    override fun getConstraintsRemovedFromDeletedBodiesLastTick(): List<JointAndId> {
        return listOf()
    }

    override fun disableCollisionBetweenBodies(body0: Int, body1: Int) {
        // Intentional no-op
    }

    override fun enableCollisionBetweenBodies(body0: Int, body1: Int) {
        // Intentional no-op
    }

    override fun rayTrace(
        start: Vector3dc,
        normal: Vector3dc,
        distance: Double,
        vararg ignoredBodies: Int
    ): RayCastResult? {
        // Null means no hit, returned regardless of arguments; ignoredBodies is never read.
        return null
    }

    override fun rayTraceWithVel(
        start: Vector3dc,
        normal: Vector3dc,
        distance: Double,
        vararg ignoredBodies: Int
    ): RayCastResultWithVelocity? {
        return null
    }

    override fun setGroundBodyId(groundBodyId: Int?) {
        // Intentional no-op
    }

    override fun getCollisionEvents(): List<ContactEvent> = listOf()
}
