/*
 * Stands in for a physics body: it keeps whatever pose, inertia, material, collision and kinematic
 * settings it is given in plain mutable properties but never simulates them. Force and torque
 * requests are discarded, the bounding box is reported as a zero-size box at the origin, the body
 * always reports being asleep, and wakeUp does nothing. Its deleted flag can be set only from
 * within the module, as the world's delete methods do, so holders can detect use after removal.
 */
package org.alrolio.physics_api.dummy_impl

import org.joml.Vector3dc
import org.joml.primitives.AABBd
import org.alrolio.physics_api.CollisionShapeReference
import org.alrolio.physics_api.PhysicsBodyInertiaData
import org.alrolio.physics_api.PhysicsBodyReference
import org.alrolio.physics_api.PhysicsWorldReference
import org.alrolio.physics_api.Pose
import org.alrolio.physics_api.PoseVel

class DummyPhysicsBodyReference<T : CollisionShapeReference>(
    override val physicsBodyId: Int, override val physicsWorldReference: PhysicsWorldReference,
    override var poseVel: PoseVel,
    override var inertiaData: PhysicsBodyInertiaData,
    override var isStatic: Boolean,
    override var restitutionCoefficient: Double,
    override var dynamicFrictionCoefficient: Double,
    override var staticFrictionCoefficient: Double,
    override var collisionShapeScaling: Double,
    override var collisionShapeOffset: Vector3dc,
    override var buoyantFactor: Double,
    override var doFluidDrag: Boolean,
    override var collisionMask: Int,
    override var collisionShape: T?,
    override var kinematicTarget: Pose?
) : PhysicsBodyReference<T> {

    /**
     * Internal so the owning world can set it on removal while outside callers only read it
     * through hasBeenDeleted().
     */
    internal var hasBeenDeleted = false

    override fun hasBeenDeleted() = hasBeenDeleted

    /**
     * The add methods return Unit without storing anything, so queued forces and torques never
     * change poseVel.
     */
    override fun addRotDependentTorqueToNextPhysTick(torqueInLocal: Vector3dc) = Unit

    override fun addInvariantTorqueToNextPhysTick(invariantTorque: Vector3dc) = Unit

    override fun addRotDependentForceToNextPhysTick(forceInLocal: Vector3dc) = Unit

    override fun addInvariantForceToNextPhysTick(invariantForce: Vector3dc) = Unit

    override fun addInvariantForceAtPosToNextPhysTick(
        forcePosInLocal: Vector3dc, invariantForce: Vector3dc
    ) = Unit

    /**
     * Writes zeros into the caller's box instead of allocating one and returns true, whatever the
     * shape, scaling or pose.
     */
    override fun getAABB(output: AABBd): Boolean {
        output.setMin(0.0,0.0,0.0)
        output.setMax(0.0,0.0,0.0)
        return true
    }

    override fun wakeUp() {
        // Intentional no-op
    }

    override fun isAsleep(): Boolean {
        return true
    }

    /**
     * Reports no liquid overlap; nothing in this class reads buoyantFactor or doFluidDrag.
     */
    override fun liquidCollisionOverlap(): Double {
        return 0.0
    }
}
