// Stand-in for Create: only what this project calls.
package com.simibubi.create.content.schematics.cannon;

/** Client instanced rendering: plain. */
public class SchematicannonInstance {
    public SchematicannonInstance(SchematicannonBlockEntity blockEntity) {
    }
}
