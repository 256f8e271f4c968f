package com.example.cryptography;

import dan200.computercraft.api.ComputerCraftAPI;
import dan200.computercraft.core.computer.Computer;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.Mod;

@Mod("cryptography")
public class Cryptography {
    /**
     * Every computer that has started since the mod loaded. ModEvents sends each one the death
     * reports and drops null entries.
     */
    public static final List<Computer> registeredComputers = new ArrayList<>();

    public Cryptography() {
        // ComputerCraft runs each API factory as a computer starts up; this one adds no API and
        // only records the computer.
        ComputerCraftAPI.registerAPIFactory(computer -> {
            registeredComputers.add((Computer) computer);
            return null;
        });
    }
}
