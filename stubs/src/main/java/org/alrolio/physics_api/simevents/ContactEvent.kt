// Stand-in for the ship-physics core: only what this project calls.
package org.alrolio.physics_api.simevents

class ContactEvent
