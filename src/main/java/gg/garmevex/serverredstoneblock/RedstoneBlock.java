/*
 * A block whose signal strength is read from the RedstoneBlockEntity at its position rather than
 * from its state, so ServerRedstoneBlock can change it by setting the entity's power.
 */
package gg.garmevex.serverredstoneblock;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class RedstoneBlock extends class_2248 implements class_2343 {
    public RedstoneBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10002));
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // The direction is ignored, so every side gives the same strength, and with no
        // RedstoneBlockEntity at pos the result is 0.
        return world.method_8321(pos) instanceof RedstoneBlockEntity entity ? entity.power : 0;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new RedstoneBlockEntity(pos, state);
    }
}
