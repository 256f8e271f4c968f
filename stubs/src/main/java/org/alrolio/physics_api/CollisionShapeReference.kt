// Stand-in for the ship-physics core: only what this project calls.
package org.alrolio.physics_api

interface CollisionShapeReference
interface BoxShapeReference : CollisionShapeReference
interface CapsuleShapeReference : CollisionShapeReference
interface CompoundShapeReference : CollisionShapeReference
interface SphereShapeReference : CollisionShapeReference
interface VoxelShapeReference : CollisionShapeReference
interface WheelShapeReference : CollisionShapeReference
interface Lod1BlockRegistry
