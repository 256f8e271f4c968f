/*
 * Loads the mod, prints the mod's ids and their count from four Forge registries, then prints the
 * creative tab's title, icon, preceding tabs and display items.
 */
package examples;

import com.lorvatro.warshiparise.ModGroup;
import com.lorvatro.warshiparise.WarshipArise;

import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod as Forge does, then prints what it registered and its creative tab. */
public class WarshipAriseExample {
    public static void main(String[] args) {
        // Unlike TestWorld, nothing here guards against a second load; main loads the mod once.
        FMLJavaModLoadingContext.loadMod(WarshipArise::new);
        print("blocks", ForgeRegistries.BLOCKS);
        print("items", ForgeRegistries.ITEMS);
        print("block-entity types", ForgeRegistries.BLOCK_ENTITY_TYPES);
        print("recipe serializers", ForgeRegistries.RECIPE_SERIALIZERS);
        CreativeModeTab tab = ModGroup.GROUP.get();
        System.out.println("tab " + tab.m_40786_().getString() + " (icon " + tab.m_40787_() + ", after " + tab.getTabsBefore() + "):");
        System.out.println("  " + tab.m_260957_().stream().map(ItemStack::toString).collect(Collectors.joining(", ")));
    }

    private static void print(String what, Registry<?> registry) {
        String ids = registry.getEntries().keySet().stream().filter(id -> id.namespace().equals(WarshipArise.MODID))
                .map(ResourceLocation::path).collect(Collectors.joining(", "));
        // The count comes from splitting the joined string on the same separator; resource paths
        // hold no commas or spaces, so each id yields one piece, 18 for blocks by the tests'
        // count.
        System.out.println(what + " (" + ids.split(", ").length + "): " + ids);
    }
}
