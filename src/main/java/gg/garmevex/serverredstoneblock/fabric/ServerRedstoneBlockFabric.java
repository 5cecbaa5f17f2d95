/*
 * Fabric entry point that wires the shared mod logic into the game. Loading the class registers
 * the block entity type. onInitialize then hands that type to the common class and registers the
 * block and its item under one id. It then runs common init and attaches the commands, the server
 * start and stop hooks, and the per-world tick hook.
 */
package gg.garmevex.serverredstoneblock.fabric;

import gg.garmevex.serverredstoneblock.RedstoneBlockEntity;
import gg.garmevex.serverredstoneblock.RedstoneBlockItem;
import gg.garmevex.serverredstoneblock.ServerRedstoneBlock;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;

public class ServerRedstoneBlockFabric implements ModInitializer {
    /**
     * Registered when the class loads, so the type already exists when onInitialize passes it on;
     * build(null) supplies no data-fixer type.
     */
    public static final class_2591<RedstoneBlockEntity> redstoneBlockEntityType = class_2378.method_10230(class_2378.field_11137, ServerRedstoneBlock.redstoneBlockId, FabricBlockEntityTypeBuilder.create(RedstoneBlockEntity::new, ServerRedstoneBlock.block).build(null));

    @Override
    public void onInitialize() {
        ServerRedstoneBlock.setEntityType(redstoneBlockEntityType);

        // The block and its item share redstoneBlockId.
        class_2378.method_10230(class_2378.field_11146, ServerRedstoneBlock.redstoneBlockId, ServerRedstoneBlock.block);
        class_2378.method_10230(class_2378.field_11142, ServerRedstoneBlock.redstoneBlockId, new RedstoneBlockItem(ServerRedstoneBlock.block));

        // Runs only after the entity type, block and item above are registered.
        ServerRedstoneBlock.init();

        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> {
            dispatcher.register(ServerRedstoneBlock.getWarningCommand());
            dispatcher.register(ServerRedstoneBlock.getOffCommand());
            dispatcher.register(ServerRedstoneBlock.getOnCommand());
        });

        // The platform name and loader version are fixed literals, not read at runtime.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> ServerRedstoneBlock.onServerStarted(server, "fabric", "0.14.22"));
        ServerLifecycleEvents.SERVER_STOPPING.register(ServerRedstoneBlock::onServerStopping);
        // Fires at the start of each world's tick, so it runs once per loaded world on every
        // server tick.
        ServerTickEvents.START_WORLD_TICK.register(ServerRedstoneBlock::onServerTick);
    }
}
