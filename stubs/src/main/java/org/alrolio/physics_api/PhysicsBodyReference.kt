// Stand-in for the ship-physics core: only what this project calls.
package org.alrolio.physics_api

import org.joml.Matrix3dc
import org.joml.Vector3dc
import org.joml.primitives.AABBd

class Pose
class PoseVel {
    companion object {
        @JvmField
        val NULL_POSE_VEL = PoseVel()
    }
}
data class PhysicsBodyInertiaData(val mass: Double, val momentOfInertia: Matrix3dc)

interface PhysicsBodyReference<T : CollisionShapeReference> {
    val physicsBodyId: Int
    val physicsWorldReference: PhysicsWorldReference
    var poseVel: PoseVel
    var inertiaData: PhysicsBodyInertiaData
    var isStatic: Boolean
    var restitutionCoefficient: Double
    var dynamicFrictionCoefficient: Double
    var staticFrictionCoefficient: Double
    var collisionShapeScaling: Double
    var collisionShapeOffset: Vector3dc
    var buoyantFactor: Double
    var doFluidDrag: Boolean
    var collisionMask: Int
    var collisionShape: T?
    var kinematicTarget: Pose?
    fun hasBeenDeleted(): Boolean
    fun addRotDependentTorqueToNextPhysTick(torqueInLocal: Vector3dc)
    fun addInvariantTorqueToNextPhysTick(invariantTorque: Vector3dc)
    fun addRotDependentForceToNextPhysTick(forceInLocal: Vector3dc)
    fun addInvariantForceToNextPhysTick(invariantForce: Vector3dc)
    fun addInvariantForceAtPosToNextPhysTick(forcePosInLocal: Vector3dc, invariantForce: Vector3dc)
    fun getAABB(output: AABBd): Boolean
    fun wakeUp()
    fun isAsleep(): Boolean
    fun liquidCollisionOverlap(): Double
}
