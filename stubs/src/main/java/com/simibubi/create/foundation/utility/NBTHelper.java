// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.utility;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class NBTHelper {
    public static void iterateCompoundList(ListTag list, Consumer<CompoundTag> consumer) {
        list.forEach(tag -> consumer.accept((CompoundTag) tag));
    }
}
