/*
 * Provides an item that, used on a block belonging to a ship on the server side, looks up that
 * ship and logs the ship's bounding box and block volume. It then sends the player a translated
 * message carrying the ship's slug and hands the result to the superclass. The ship itself is not
 * modified by the handler. Static NBT helpers beside it rewrite structure data: one swaps
 * structure-void palette entries for air, and the other rebuilds the "entities" list so super glue
 * entries come from the glue entities found inside a given box.
 */
package com.lorvatro.warshiparise.AllItems;

import com.lorvatro.warshiparise.WarshipArise;
import com.lorvatro.warshiparise.api.vs.AlroLio;
import com.simibubi.create.AllEntityTypes;
import com.simibubi.create.content.contraptions.glue.SuperGlueEntity;
import com.simibubi.create.foundation.utility.NBTHelper;
import com.simibubi.create.foundation.utility.RegisteredObjects;

import java.util.Iterator;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.joml.primitives.AABBic;
import org.alrolio.core.api.ships.ServerShip;
import org.alrolio.core.api.ships.Ship;
import org.alrolio.mod.common.VSGameUtilsKt;

public class CreativeShipRecycleTipItem extends Item {
    public CreativeShipRecycleTipItem(Properties properties) {
        super(properties);
    }


    /**
     * Overwritten on every use, so it holds the ship from the most recent lookup made through this
     * item instance.
     */
    ServerShip ship = null;
    Logger LOGGER = WarshipArise.LOGGER;


    @NotNull
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();


        if (!level.m_5776_()){
            ServerLevel serverLevel = (ServerLevel) level;

            // A click on anything not managed by a ship, or a ship without an AABB, ends with PASS
            // and no message.
            ship = getServerShipOn(serverLevel,context.m_8083_());
            if(ship == null){
                return InteractionResult.PASS;
            }

            String shipSlug = ship.getSlug();
            AABBic shipAABB = ship.getShipAABB();
            if(shipAABB == null){
                return InteractionResult.PASS;
            }
            Vec3i minPoint = new Vec3i(shipAABB.minX(),shipAABB.minY(),shipAABB.minZ());
            Vec3i maxPoint = new Vec3i(shipAABB.maxX(),shipAABB.maxY(),shipAABB.maxZ());
            // The two corner points of the ship's integer AABB become a BoundingBox so its three
            // dimensions can be multiplied. For example, reported dimensions of 10, 5 and 20 give
            // a shipSize of 1000.
            BoundingBox bb = BoundingBox.m_162375_(minPoint,maxPoint);
            int shipSize = bb.m_71056_() * bb.m_71057_() * bb.m_71058_();
            LOGGER.info("shipAABB=" + bb);
            LOGGER.info("shipScale=" + shipSize);

            Component msg = Component.m_237110_("warshiparise.ship_recycle_tip.delete_msg",shipSlug);
            if(player != null){
                player.m_213846_(msg);
            }

            // The outcome comes from the superclass handler rather than a fixed SUCCESS.
            return super.m_6225_(context);
        }


        return InteractionResult.PASS;
    }

    public static void replaceStructureVoidWithAir(CompoundTag nbt) {
        String air = RegisteredObjects.getKeyOrThrow(Blocks.f_50016_).toString();
        String structureVoid = RegisteredObjects.getKeyOrThrow(Blocks.f_50454_).toString();

        // Type 10 selects compound entries of the "palette" list. Only entries that have a "Name"
        // equal to the structure-void key are renamed to the air key; all other entries are left
        // as they are.
        NBTHelper.iterateCompoundList(nbt.m_128437_("palette", 10), c -> {
            if (c.m_128441_("Name") && c.m_128461_("Name").equals(structureVoid))
                c.m_128359_("Name", air);
        });
    }

    public static void clampGlueBoxes(Level level, AABB aabb, CompoundTag nbt) {
        // Works on a copy of the "entities" list, so nbt only changes when the rebuilt list is
        // written back at the end.
        ListTag listtag = nbt.m_128437_("entities", 10).m_6426_();
        Iterator<Tag> iterator = listtag.iterator();
        while (iterator.hasNext()) {
            Tag tag = iterator.next();

            if (tag instanceof CompoundTag compoundtag) {
                if (compoundtag.m_128441_("nbt")) {
                    // Entries are dropped only when they are compounds whose nested "nbt" id
                    // equals the super glue entity id. Other entities survive unchanged.
                    if (new ResourceLocation(compoundtag.m_128469_("nbt")
                            .m_128461_("id"))
                            .equals(AllEntityTypes.SUPER_GLUE.getId()))
                        iterator.remove();
                }
            }
        }

        for (SuperGlueEntity entity : SuperGlueEntity.collectCropped(level, aabb)) {
            // Positions are stored relative to the box corner given by its f_82288_, f_82289_ and
            // f_82290_ fields. A glue entity at (105.5, 64, 200.25) in a box starting at (100, 60,
            // 200) is stored with pos (5.5, 4.0, 0.25).
            Vec3 vec3 = new Vec3(entity.m_20185_() - aabb.f_82288_, entity.m_20186_() - aabb.f_82289_,
                    entity.m_20189_() - aabb.f_82290_);
            CompoundTag compoundtag = new CompoundTag();
            entity.m_20223_(compoundtag);

            // The integer "blockPos" is derived from the same relative vector, so both position
            // tags describe one offset.
            BlockPos blockpos = BlockPos.m_274446_(vec3);
            CompoundTag entityTag = new CompoundTag();
            entityTag.m_128365_("pos", newDoubleList(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_));
            entityTag.m_128365_("blockPos", newIntegerList(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()));
            entityTag.m_128365_("nbt", compoundtag.m_6426_());
            listtag.add(entityTag);
        }

        nbt.m_128365_("entities", listtag);
    }

    /**
     * Builds an IntTag list in argument order. No arguments give an empty list.
     */
    private static ListTag newIntegerList(int... pValues) {
        ListTag listtag = new ListTag();

        for(int i : pValues) {
            listtag.add(IntTag.m_128679_(i));
        }

        return listtag;
    }

    /**
     * Builds a DoubleTag list in argument order, used for the relative "pos" triple.
     */
    private static ListTag newDoubleList(double... pValues) {
        ListTag listtag = new ListTag();

        for(double value : pValues) {
            listtag.add(DoubleTag.m_128500_(value));
        }

        return listtag;
    }

    @Nullable
    protected Ship getShipOn(Level level, BlockPos pos) {
        return AlroLio.getShipManagingBlock(level,pos);
    }

    @Nullable
    public ServerShip getServerShipOn(ServerLevel level, BlockPos pos) {
        if(level.f_46443_){
            return null;
        }
        return VSGameUtilsKt.getShipObjectManagingPos(level,pos);
    }


}
