/*
 * Provides an item that, when used on a block on the server side, removes a CommandComputerBlock
 * by putting the default state of Blocks.f_50016_ in its place. The use handler checks two things
 * in order: first whether the clicked chunk is force-loaded, then the block type and the player's
 * m_6144_ state. It sends a translated chat message on refusal and on success. A tooltip read from
 * the language file is added for the stack.
 */
package com.lorvatro.warshiparise.AllItems;

import com.lorvatro.warshiparise.WarshipArise;
import com.lorvatro.warshiparise.api.vs.AlroLio;
import com.simibubi.create.foundation.item.TooltipHelper;

import dan200.computercraft.shared.computer.blocks.CommandComputerBlock;

import java.util.List;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.alrolio.core.api.ships.ServerShip;
import org.alrolio.core.api.ships.Ship;
import org.alrolio.mod.common.VSGameUtilsKt;

public class CommandComputerRemoverItem extends Item {
    public CommandComputerRemoverItem(Properties properties) {
        super(properties);
    }


    ServerShip ship = null;
    Logger LOGGER = WarshipArise.LOGGER;


    @NotNull
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        BlockPos pos = context.m_8083_();
        BlockState blockState = level.m_8055_(pos);

        if (!level.m_5776_()){
            ServerLevel serverLevel = (ServerLevel) level;

            //判断区块是否被强加载
            boolean forced = serverLevel.m_8902_().contains(new ChunkPos(pos).m_45588_());
            // A forced chunk ends the use here with a refusal message and PASS, even when the
            // target is a command computer.
            if(forced){
                Component msg = Component.m_237115_("item.warshiparise.command_computer_remover.forced");
                player.m_213846_(msg);
                return InteractionResult.PASS;
            }

            //删除指令计算机，并替换为空气
            if (blockState.m_60734_() instanceof CommandComputerBlock && player.m_6144_()) {
                // Flag 2 sends the new block state to clients without notifying neighbouring
                // blocks.
                serverLevel.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
                Component msg = Component.m_237115_("item.warshiparise.command_computer_remover.success");
                player.m_213846_(msg);
                // SUCCESS is returned only on this path, after the block is replaced and the
                // player is told.
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        TooltipHelper.Palette palette = TooltipHelper.Palette.STANDARD_CREATE;
        // The tooltip key is the stack's m_41778_ string plus ".tooltip". It is translated through
        // the client-side I18n and split by Create's TooltipHelper into lines coloured with the
        // standard palette, ahead of whatever the superclass adds.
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
        // Returns null when the level's f_46443_ flag is set. Otherwise it returns whatever
        // VSGameUtilsKt reports as managing the position, which may also be null.
        if(level.f_46443_){
            return null;
        }
        return VSGameUtilsKt.getShipObjectManagingPos(level,pos);
    }


}
