// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class TooltipHelper {
    public static final int MAX_WIDTH = 40;

    /** Cuts the text into lines of at most MAX_WIDTH characters, whole words kept, each indented. */
    public static List<Component> cutStringTextComponent(String text, ChatFormatting defaultColor, ChatFormatting highlightColor, int indent) {
        // Both colour arguments are ignored, so nothing is coloured and no underscored part is
        // highlighted as Create does.
        List<Component> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            if (line.length() > 0 && line.length() + 1 + word.length() > MAX_WIDTH) {
                lines.add(Component.m_237113_(" ".repeat(indent) + line));
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        if (line.length() > 0) lines.add(Component.m_237113_(" ".repeat(indent) + line));
        return lines;
    }

    public record Palette(ChatFormatting primary, ChatFormatting highlight) {
        public static final Palette STANDARD_CREATE = new Palette(ChatFormatting.GRAY, ChatFormatting.GOLD);
    }
}
