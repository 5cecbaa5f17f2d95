/*
 * Block item that reports crafting to the shared analytics recorder and takes its display name
 * from a fixed translation key.
 */
package gg.garmevex.serverredstoneblock;

import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

public class RedstoneBlockItem extends class_1747 {
    /**
     * One property set, placed in creative tab field_7914, is shared by every instance of this
     * item.
     */
    private static final class_1792.class_1793 itemProps = new class_1792.class_1793().method_7892(class_1761.field_7914);

    public RedstoneBlockItem(class_2248 block) {
        super(block, itemProps);
    }

    @Override
    public void method_7843(class_1799 stack, class_1937 world, class_1657 player) {
        // Counts a craft only when the world is not client-side, so the same craft is not also
        // recorded on the client.
        if (!world.method_8608()) {
            ServerRedstoneBlock.analytics.redstoneBlockCrafted();
        }
    }

    /**
     * Returns a translation key rather than literal text, so the shown name depends on the loaded
     * language.
     */
    public class_2561 method_7848() {
        return new class_2588("block.serverredstoneblock.server_redstone_block");
    }
}
