package org.alrolio.physics_api.dummy_impl

import org.joml.Vector3dc
import org.alrolio.physics_api.BoxShapeReference

/**
 * Keeps the factory's arguments as given; nothing is checked or derived.
 */
class DummyBoxShapeReference(val lengths: Vector3dc) : BoxShapeReference
