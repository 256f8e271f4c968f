/*
 * Creates a dummy world with a sphere body and a capsule body, prints their ids, deletes body 0
 * twice and prints both results, then deletes the world and prints each deleted flag.
 */
package examples;

import org.alrolio.physics_api.PhysicsBodyReference;
import org.alrolio.physics_api.dummy_impl.DummyCollisionShapeFactory;
import org.alrolio.physics_api.dummy_impl.DummyPhysicsWorldReference;

/** Makes a dummy world with two bodies, deletes one twice, then deletes the world. */
public class DummyPhysicsExample {
    public static void main(String[] args) {
        DummyPhysicsWorldReference world = new DummyPhysicsWorldReference();
        // From Java the Kotlin factory object is reached through INSTANCE.
        PhysicsBodyReference<?> sphere = world.createRigidBody(DummyCollisionShapeFactory.INSTANCE.makeSphereShapeReference(0.5));
        PhysicsBodyReference<?> capsule = world.createRigidBody(DummyCollisionShapeFactory.INSTANCE.makeCapsuleShapeReference(0.5, 2.0));
        System.out.println("ids: " + sphere.getPhysicsBodyId() + ", " + capsule.getPhysicsBodyId());
        // The concatenation runs left to right, so the first delete happens before the second; the
        // tests expect true, then false.
        System.out.println("delete body 0: " + world.deleteRigidBody(0) + ", again: " + world.deleteRigidBody(0));
        world.deletePhysicsWorldResources();
        System.out.println("deleted: body 0 " + sphere.hasBeenDeleted() + ", body 1 " + capsule.hasBeenDeleted()
                + ", world " + world.hasBeenDeleted());
    }
}
