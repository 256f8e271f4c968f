package org.alrolio.physics_api.dummy_impl

import org.alrolio.physics_api.WheelShapeReference

/**
 * Keeps the factory's arguments as given; nothing is checked or derived.
 */
class DummyWheelShapeReference(val wheelRadius: Double, val halfThickness: Double, val pointShellSize: Int) : WheelShapeReference
