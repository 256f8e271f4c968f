// Stand-in for Create: only what this project calls.
package com.simibubi.create.content.schematics;

import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.core.HolderGetter;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.fml.loading.MixinTransformer;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class SchematicItem extends Item {
    public SchematicItem(Properties properties) {
        super(properties);
    }

    /**
     * Reads the file the blueprint names: schematics/uploaded/Owner/File on the server thread
     * group, schematics/File elsewhere. A name not ending in .nbt, a path out of that folder or an
     * unreadable file gives an empty template. A mod's mixin handler at its head may return instead.
     */
    public static StructureTemplate loadSchematic(HolderGetter<Block> lookup, ItemStack blueprint) {
        CallbackInfoReturnable<StructureTemplate> head = MixinTransformer.head(SchematicItem.class, "loadSchematic", lookup, blueprint);
        if (head.isCancelled()) return head.getReturnValue();
        StructureTemplate template = new StructureTemplate();
        CompoundTag tag = blueprint.m_41784_();
        boolean server = Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER;
        Path folder = (server ? Path.of("schematics", "uploaded") : Path.of("schematics")).toAbsolutePath();
        Path file = folder.resolve(server ? tag.m_128461_("Owner") + "/" + tag.m_128461_("File") : tag.m_128461_("File")).normalize();
        if (!tag.m_128461_("File").endsWith(".nbt") || !file.startsWith(folder)) return template;
        try {
            template.m_246595_(lookup, NbtIo.m_128937_(file.toFile()));
        } catch (IOException ignored) {
        }
        return template;
    }
}
