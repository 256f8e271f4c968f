package org.alrolio.physics_api.dummy_impl

import org.alrolio.physics_api.CompoundShapeReference

/**
 * Holds no child shapes; the factory makes it with no arguments.
 */
class DummyCompoundShapeReference : CompoundShapeReference
