// Stand-in for Minecraft: only what this project calls.
package net.minecraft.network.chat;

import java.util.IllegalFormatException;

import net.minecraft.client.resources.language.I18n;

public class Component {
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component m_237113_(String text) {
        return new Component(text, null);
    }

    public static Component m_237115_(String key) {
        return new Component(key, new Object[0]);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    /** The arguments of a translatable text. */
    public Object[] getArgs() {
        return args;
    }

    /**
     * A translatable text is looked up in the lang files, its arguments filled in; when they don't
     * fit, the text is shown as it stands, as the game does.
     */
    public String getString() {
        try {
            return args == null ? text : I18n.m_118938_(text, args);
        } catch (IllegalFormatException e) {
            return I18n.m_118938_(text);
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
