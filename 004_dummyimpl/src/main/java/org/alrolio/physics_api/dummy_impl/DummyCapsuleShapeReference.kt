package org.alrolio.physics_api.dummy_impl

import org.alrolio.physics_api.CapsuleShapeReference

/**
 * Keeps the factory's arguments as given; nothing is checked or derived.
 */
class DummyCapsuleShapeReference(val radius: Double, val length: Double) : CapsuleShapeReference
