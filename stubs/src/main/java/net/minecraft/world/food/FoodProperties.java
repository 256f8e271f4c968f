// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects;

    private FoodProperties(Builder builder) {
        nutrition = builder.nutrition;
        saturationModifier = builder.saturationModifier;
        effects = List.copyOf(builder.effects);
    }

    public int m_38744_() {
        return nutrition;
    }

    public float m_38745_() {
        return saturationModifier;
    }

    /** Each effect, made anew, with its chance; the game's own list holds pairs. */
    public List<Map.Entry<MobEffectInstance, Float>> m_38749_() {
        return effects.stream().map(e -> Map.entry(e.getKey().get(), e.getValue())).toList();
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder effect(Supplier<MobEffectInstance> effect, float chance) {
            effects.add(Map.entry(effect, chance));
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
