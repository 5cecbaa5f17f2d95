package gg.garmevex.serverredstoneblock;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class RedstoneBlockEntity extends class_2586 {
    // Thread-safe: in single player the client and server threads both create block entities.
    public static final Set<RedstoneBlockEntity> loaded = ConcurrentHashMap.newKeySet();

    // The signal the block gives, and that its neighbours were last updated for.
    public int power;

    public RedstoneBlockEntity(class_2338 pos, class_2680 state) {
        super(ServerRedstoneBlock.entityType, pos, state);
        loaded.add(this);
    }

    @Override
    public void method_11012() {
        super.method_11012();
        loaded.remove(this);
    }
}
