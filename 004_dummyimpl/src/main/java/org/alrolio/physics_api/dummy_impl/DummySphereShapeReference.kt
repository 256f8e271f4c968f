package org.alrolio.physics_api.dummy_impl

import org.alrolio.physics_api.SphereShapeReference

/**
 * Keeps the factory's arguments as given; nothing is checked or derived.
 */
class DummySphereShapeReference(val radius: Double) : SphereShapeReference
