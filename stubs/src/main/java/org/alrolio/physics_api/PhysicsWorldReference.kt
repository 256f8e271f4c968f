// Stand-in for the ship-physics core: only what this project calls.
package org.alrolio.physics_api

import org.joml.Vector3dc
import org.alrolio.physics_api.joints.JointAndId
import org.alrolio.physics_api.simevents.ContactEvent

class PhysicsWorldIsland
class RayCastResult
class RayCastResultWithVelocity

interface PhysicsWorldReference {
    fun preStep(gravity: Vector3dc, timeStep: Double): List<PhysicsWorldIsland>
    fun postStep()
    fun <T : CollisionShapeReference> createRigidBody(shape: T): PhysicsBodyReference<T>
    fun deleteRigidBody(physicsBodyId: Int): Boolean
    fun deletePhysicsWorldResources()
    fun hasBeenDeleted(): Boolean
    fun addConstraint(jointAndId: JointAndId): Boolean
    fun updateConstraint(jointAndId: JointAndId): Boolean
    fun removeConstraint(jointId: Int): Boolean
    fun getConstraints(): List<JointAndId>
    fun getConstraintsBrokenLastTick(): List<JointAndId>
    fun getConstraintsRemovedFromDeletedBodiesLastTick(): List<JointAndId>
    fun disableCollisionBetweenBodies(body0: Int, body1: Int)
    fun enableCollisionBetweenBodies(body0: Int, body1: Int)
    fun rayTrace(start: Vector3dc, normal: Vector3dc, distance: Double, vararg ignoredBodies: Int): RayCastResult?
    fun rayTraceWithVel(start: Vector3dc, normal: Vector3dc, distance: Double, vararg ignoredBodies: Int): RayCastResultWithVelocity?
    fun setGroundBodyId(groundBodyId: Int?)
    fun getCollisionEvents(): List<ContactEvent>
}
