/*
 * Recycles a ship when the item is used on one of its blocks. On the server it finds the ship
 * managing the clicked position and refuses ships that are both large and heavy. It then captures
 * the ship's bounding box into a StructureTemplate, counts the block states, deletes the ship and
 * spawns each state's loot at the ship's former world position. countBlocksInTemplate,
 * dropBlockList and getDropsContents run in that order, and the capture has to come before
 * deleteShip. The class also holds template NBT helpers that rewrite palette names and rebuild
 * glue entity entries, plus a tooltip read from a translation key.
 */
package com.lorvatro.warshiparise.AllItems;

import com.lorvatro.warshiparise.WarshipArise;
import com.lorvatro.warshiparise.api.vs.AlroLio;
import com.simibubi.create.AllEntityTypes;
import com.simibubi.create.AllSoundEvents;
import com.simibubi.create.content.contraptions.glue.SuperGlueEntity;
import com.simibubi.create.foundation.item.TooltipHelper;
import com.simibubi.create.foundation.utility.NBTHelper;
import com.simibubi.create.foundation.utility.RegisteredObjects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3dc;
import org.joml.primitives.AABBic;
import org.alrolio.core.api.ships.ServerShip;
import org.alrolio.core.api.ships.Ship;
import org.alrolio.core.apigame.world.ServerShipWorldCore;
import org.alrolio.mod.common.VSGameUtilsKt;

public class ShipRecycleTipItem extends Item {


    public ShipRecycleTipItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Overwritten on each server-side use with the ship found under the clicked position.
     */
    ServerShip ship = null;

    Logger LOGGER = WarshipArise.LOGGER;

    /**
     * Acts only when m_5776_ is false. Otherwise, and when no ship or no AABB is found, it returns
     * PASS without changing anything.
     */
    @Override
    public @NotNull InteractionResult m_6225_(@NotNull UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        if(!level.m_5776_()){
            ServerLevel serverLevel = (ServerLevel) level;
            ship = getServerShipOn(serverLevel,context.m_8083_());
            if(ship == null){
                return InteractionResult.PASS;
            }
            long shipID = ship.getId();
            String shipSlug = ship.getSlug();
            AABBic shipAABB = ship.getShipAABB();
            Vector3dc shipPos = ship.getTransform().getPositionInWorld();
            if(shipAABB == null ){
                return InteractionResult.PASS;
            }
            Vec3i minPoint = new Vec3i(shipAABB.minX(),shipAABB.minY(),shipAABB.minZ());
            Vec3i maxPoint = new Vec3i(shipAABB.maxX(),shipAABB.maxY(),shipAABB.maxZ());
            BoundingBox bb = BoundingBox.m_162375_(minPoint , maxPoint );
            // Each of the three measures is reduced by one before multiplying: measures of 10, 10
            // and 10 give 9*9*9 = 729, which is over the 512 limit below.
            int shipSize = (bb.m_71056_()-1) * (bb.m_71057_()-1) * (bb.m_71058_()-1);
            double shipMass = ship.getInertiaData().getMass();
            // Large and heavy ships cannot be recycled
            if (shipSize > 512 && shipMass > 30000) {
                if (player != null) {
                    Component msg = Component.m_237115_("warshiparise.ship_recycle_tip.delete_msg_fail" );
                    player.m_213846_(msg);
                }
                return InteractionResult.PASS;
            }
            BlockPos origin = new BlockPos(bb.m_162395_(), bb.m_162396_(), bb.m_162398_());
            BlockPos bounds = new BlockPos(bb.m_71056_(), bb.m_71057_(), bb.m_71058_());
            StructureTemplate structure = new StructureTemplate();
            // The template is filled while the ship still exists, ahead of deleteShip, so the
            // counts reflect the blocks the ship held when the item was used.
            structure.m_163802_(level, origin, bounds, true, Blocks.f_50016_);
            Map<BlockState, Integer> blockList = countBlocksInTemplate(structure);
            ServerShipWorldCore shipWorldCore = VSGameUtilsKt.getShipObjectWorld(serverLevel);
            shipWorldCore.deleteShip(ship);
            // Drops spawn at shipPos, which was read before deletion, not at the clicked block.
            dropBlockList(serverLevel,shipPos,blockList);
            if(player != null){
                // Puts this item on a 400-tick cooldown for the user, and the sound plays at
                // shipPos truncated to integers.
                player.m_36335_().m_41524_(this,400);
                AllSoundEvents.WRENCH_REMOVE.playOnServer(serverLevel,new Vec3i((int)shipPos.x(),(int)shipPos.y(),(int)shipPos.z()));
                LOGGER.info("Warship Arise Ship Delete Record: " + player + " Removed ShipID: " + shipID + " at: " + shipPos );
                Component msg = Component.m_237110_("warshiparise.ship_recycle_tip.delete_msg",player.m_7755_(),shipSlug );
                // The removal message, naming the player and the ship slug, goes to every online
                // player on the server.
                for(ServerPlayer onlinePlayer : serverLevel.m_7654_().m_6846_().m_11314_()){
                    onlinePlayer.m_213846_(msg);
                }
                // One item is consumed only when m_7500_ is false and the size exceeds 16.
                // Measures of 3, 3 and 3 give size 8, so that use keeps the item.
                if(!player.m_7500_() && shipSize > 16){
                    context.m_43722_().m_41774_(1);
                }
            }
            return super.m_6225_(context);
        }
        return InteractionResult.PASS;
    }

    /**
     * Sets Name to the registry key of Blocks.f_50016_ on each palette entry whose Name equals the
     * key of Blocks.f_50454_. Entries without Name are left alone.
     */
    public static void replaceStructureVoidWithAir(CompoundTag nbt) {
        String air = RegisteredObjects.getKeyOrThrow(Blocks.f_50016_).toString();
        String structureVoid = RegisteredObjects.getKeyOrThrow(Blocks.f_50454_).toString();
        NBTHelper.iterateCompoundList(nbt.m_128437_("palette", 10), c -> {
            if (c.m_128441_("Name") && c.m_128461_("Name")
                    .equals(structureVoid)) {
                c.m_128359_("Name", air);
            }
        });
    }

    /**
     * Rebuilds the glue entries of a template's entities list. Entries whose nbt id is the
     * SUPER_GLUE id are removed, then each glue entity cropped to aabb is added again with
     * positions relative to the box's minimum corner.
     */
    public static void clampGlueBoxes(Level level, AABB aabb, CompoundTag nbt) {
        // Works on a copied list and writes it back at the end, so nbt changes only once the
        // rebuild is complete.
        ListTag list = nbt.m_128437_("entities", 10)
                .m_6426_();
        Iterator<Tag> iterator = list.iterator();
        while (iterator.hasNext()) {
            Tag tag = iterator.next();
            // Non-compound tags and entries without an nbt compound stay in the list.
            if (!(tag instanceof CompoundTag compound))
                continue;
            if (compound.m_128441_("nbt")) {
                CompoundTag entityData = compound.m_128469_("nbt");
                ResourceLocation resourceLocation = new ResourceLocation(entityData.m_128461_("id"));
                if (resourceLocation.equals(AllEntityTypes.SUPER_GLUE.getId())) {
                    iterator.remove();
                }
            }
        }

        for (SuperGlueEntity entity : SuperGlueEntity.collectCropped(level, aabb)) {
            // Example: glue at x 105.5 in a box whose minimum x is 100 gets an offset x of 5.5.
            Vec3 offset = new Vec3(entity
                    .m_20185_() - aabb.f_82288_, entity
                    .m_20186_() - aabb.f_82289_, entity
                    .m_20189_() - aabb.f_82290_);
            CompoundTag nbtData = new CompoundTag();
            entity.m_20223_(nbtData);

            BlockPos blockPos = BlockPos.m_274446_(offset);
            CompoundTag entityTag = new CompoundTag();
            entityTag.m_128365_("pos", newDoubleList(offset.f_82479_, offset.f_82480_, offset.f_82481_));
            entityTag.m_128365_("blockPos", newIntegerList(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()));
            entityTag.m_128365_("nbt", nbtData.m_6426_());

            list.add(entityTag);
        }

        nbt.m_128365_("entities", list);
    }

    /**
     * Wraps each value as an IntTag in argument order; the glue entries use it for their
     * three-element block position.
     */
    private static ListTag newIntegerList(int... pValues) {
        ListTag listtag = new ListTag();

        for(int i : pValues) {
            listtag.add(IntTag.m_128679_(i));
        }

        return listtag;
    }

    /**
     * Same as newIntegerList but with DoubleTag, used for the fractional glue offset.
     */
    private static ListTag newDoubleList(double... pValues) {
        ListTag listtag = new ListTag();

        for(double value : pValues) {
            listtag.add(DoubleTag.m_128500_(value));
        }

        return listtag;
    }


    /**
     * Looks up the translation of the string from stack.m_41778_() with ".tooltip" appended and
     * splits it into lines in the Create standard palette, before the superclass adds its own
     * lines.
     */
    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        TooltipHelper.Palette palette = TooltipHelper.Palette.STANDARD_CREATE;
        String tooltipKey = stack.m_41778_() + ".tooltip";
        tooltip.addAll(TooltipHelper.cutStringTextComponent(I18n.m_118938_(tooltipKey), palette.primary(), palette.highlight(), 1));
        super.m_7373_(stack, level, tooltip, flag);
    }

    /**
     * Counts blocks per state, so that each state's own loot applies: the upper half of a door
     * drops nothing, a double slab two slabs.
     */
    public static Map<BlockState, Integer> countBlocksInTemplate(StructureTemplate template) {
        // Serializes the template to NBT and reads its palette and blocks lists; each block
        // entry's state field is an index into the palette.
        CompoundTag nbt = template.m_74618_(new CompoundTag());
        ListTag paletteTag = nbt.m_128437_("palette", 10);
        ListTag blocksTag = nbt.m_128437_("blocks", 10);

        Map<BlockState, Integer> counts = new HashMap<>();

        for (Tag tag : blocksTag) {
            CompoundTag blockTag = (CompoundTag) tag;
            int stateIndex = blockTag.m_128451_("state");
            CompoundTag stateNbt = paletteTag.m_128728_(stateIndex);


            // Each entry is decoded through the block registry, so equal states from different
            // positions share one map key.
            BlockState state = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), stateNbt);
            Block block = state.m_60734_();

            // Entries of Blocks.f_50016_ or Blocks.f_50454_ are not counted and so produce no
            // drops.
            if (block == Blocks.f_50016_ || block == Blocks.f_50454_) continue;

            // Example: three entries of one state give that state a count of 3.
            counts.merge(state, 1, Integer::sum);
        }

        return counts;
    }

    /**
     * Spawns each counted state's loot at pos, giving every item entity small random velocities
     * with an added 0.1 on the second component.
     */
    protected void dropBlockList(ServerLevel level, Vector3dc pos, Map<BlockState, Integer> blockList) {
        for (Map.Entry<BlockState, Integer> entry : blockList.entrySet()) {
            BlockState state = entry.getKey();
            int count = entry.getValue();
            // Loot comes from the block's placed state and a null block entity, so each block's
            // contents are ignored.
            List<ItemStack> stackList = getDropsContents(level, state,null);
            // Example: 12 entries of a state whose loot is one stack of 1 spawn a single entity
            // holding 12.
            for(ItemStack stack : stackList) {
                // Every stack from the loot is multiplied by the block count. A loot result with
                // two stacks therefore drops count times each.
                stack.m_41764_(stack.m_41613_() * count);

                // Each entity receives a copy of the scaled stack.
                ItemEntity itemEntity = new ItemEntity(level, pos.x(),pos.y(),pos.z(), stack.m_41777_());
                itemEntity.m_20334_(
                        level.f_46441_.m_188583_() * 0.05D
                        ,level.f_46441_.m_188583_() * 0.1D + 0.1
                        ,level.f_46441_.m_188583_() * 0.05D);

                level.m_7967_(itemEntity);
            }
        }
    }

    /**
     * Rolls the state's loot with the state, an optional block entity, a new ItemStack of
     * Items.f_42390_ as the tool and Vec3.f_82478_ as the origin.
     */
    public static List<ItemStack> getDropsContents(ServerLevel level, BlockState state, @Nullable BlockEntity blockEntity) {
        LootParams.Builder builder = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81460_, Vec3.f_82478_)
                .m_287286_(LootContextParams.f_81461_, state)
                .m_287289_(LootContextParams.f_81462_, blockEntity)
                .m_287286_(LootContextParams.f_81463_, new ItemStack(Items.f_42390_));

        try {
            return state.m_287290_(builder);
        } catch (NoSuchElementException e) {
            return List.of(new ItemStack(state.m_60734_()));
        }
    }

    /**
     * Asks AlroLio for the ship managing pos on either side and may return null.
     */
    @Nullable
    protected Ship getShipOn(Level level, BlockPos pos) {
        return AlroLio.getShipManagingBlock(level, pos);
    }

    /**
     * Returns null when the level's f_46443_ flag is set. Otherwise it returns the ship
     * VSGameUtilsKt reports as managing pos, or null when there is none.
     */
    @Nullable
    public ServerShip getServerShipOn(ServerLevel level, BlockPos pos) {
        if(level.f_46443_) return null;
        return VSGameUtilsKt.getShipObjectManagingPos(level, pos);
    }

}
