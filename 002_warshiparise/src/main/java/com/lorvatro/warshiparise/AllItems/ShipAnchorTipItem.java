/*
 * Provides an item that toggles whether a ship is static when used on one of its blocks on the
 * server side. Ships whose mass is below 1e6 are refused. The use handler finds the ship at the
 * clicked position, checks its mass, and flips setStatic. When a player is present, it also
 * applies the item's cooldown and durability call, plays Create's assemble sound at the ship's
 * world position, and reports the new state with the ship's slug. A translated, palette-coloured
 * tooltip is added for the stack.
 */
package com.lorvatro.warshiparise.AllItems;

import com.lorvatro.warshiparise.WarshipArise;
import com.lorvatro.warshiparise.api.vs.AlroLio;
import com.simibubi.create.AllSoundEvents;
import com.simibubi.create.foundation.item.TooltipHelper;

import java.util.List;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3dc;
import org.alrolio.core.api.ships.ServerShip;
import org.alrolio.core.api.ships.Ship;
import org.alrolio.mod.common.VSGameUtilsKt;

public class ShipAnchorTipItem extends Item {
    public ShipAnchorTipItem(Properties properties) {
        super(properties);
    }


    /**
     * Replaced on each use with the ship found at the clicked position, so it only reflects the
     * latest lookup.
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

            ship = getServerShipOn(serverLevel,context.m_8083_());
            if(ship == null){
                return InteractionResult.PASS;
            }

            String shipSlug = ship.getSlug();
            Vector3dc shipPos = ship.getTransform().getPositionInWorld();

            double shipMass = ship.getInertiaData().getMass();
            // For example, a mass of 5e5 gets the failure message and PASS with the ship
            // untouched, while 2e6 continues to the toggle.
            if(shipMass < 1e6){
                if(player != null){
                    Component msg = Component.m_237115_("warshiparise.ship_anchor_tip.anchor_msg_fail");
                    player.m_213846_(msg);
                }
                return InteractionResult.PASS;
            }

            String messageKey;
            // The toggle runs whether or not a player is present. Only the feedback below depends
            // on the player.
            if(!ship.isStatic()){
                ship.setStatic(true);
                messageKey = "warshiparise.ship_anchor_tip.anchor_msg_set";
            }else{
                ship.setStatic(false);
                messageKey = "warshiparise.ship_anchor_tip.anchor_msg_unset";
            }


            if(player != null){
                // The item and 80 go to the player's m_36335_() object. m_41622_ receives 1 and a
                // callback that calls m_21190_ with the hand the item was used from.
                player.m_36335_().m_41524_(this,80);
                ItemStack stack = context.m_43722_();
                stack.m_41622_(1,player,p -> p.m_21190_(context.m_43724_()));
                // The ship's world coordinates are cast to int, which truncates toward zero. For
                // example, x = -3.7 plays the sound at x = -3.
                AllSoundEvents.CONTRAPTION_ASSEMBLE.playOnServer(serverLevel,new Vec3i((int) shipPos.x(),(int)shipPos.y(),(int)shipPos.z()));
                Component msg = Component.m_237110_(messageKey,shipSlug);
                player.m_213846_(msg);
            }

            // SUCCESS is returned after any real toggle, including when no player was there to
            // receive the message.
            return InteractionResult.SUCCESS;
        }


        return InteractionResult.PASS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        TooltipHelper.Palette palette = TooltipHelper.Palette.STANDARD_CREATE;
        // The stack's m_41778_ string plus ".tooltip" is translated through the client-side I18n
        // and split by TooltipHelper into primary and highlight coloured lines, placed before the
        // superclass's lines.
        String tooltipKey = stack.m_41778_() + ".tooltip";
        tooltip.addAll(TooltipHelper.cutStringTextComponent(I18n.m_118938_(tooltipKey), palette.primary(), palette.highlight(), 1));
        super.m_7373_(stack, level, tooltip, flag);
    }

    @javax.annotation.Nullable
    protected Ship getShipOn(Level level, BlockPos pos) {
        return AlroLio.getShipManagingBlock(level,pos);
    }

    @javax.annotation.Nullable
    public ServerShip getServerShipOn(ServerLevel level, BlockPos pos) {
        // Gives null when f_46443_ is set on the level. Otherwise it defers to VSGameUtilsKt,
        // whose result may also be null.
        if(level.f_46443_){
            return null;
        }
        return VSGameUtilsKt.getShipObjectManagingPos(level,pos);
    }


}
