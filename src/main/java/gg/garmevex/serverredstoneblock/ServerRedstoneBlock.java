/*
 * Keeps one on, off or warning state shared by every server redstone block and turns it into a
 * signal of 15 or 0 on each world tick. The operator commands and the server start and stop hooks
 * only set the state; onServerTick then gives the signal to each loaded block entity of that world
 * whose power differs. entityType must be set through setEntityType before any RedstoneBlockEntity
 * is built, since its constructor passes it on.
 */
package gg.garmevex.serverredstoneblock;

import architectury_inject_ServerRedstoneBlock_common_4a031758b7784498a2371b5a9fdcfade_a253367aafd19ceef7d93c9ebb76f514533608650d9ca3440f7f8502a53bad4aServerRedstoneBlock100devjar.PlatformMethods;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.minecraft.class_2168;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServerRedstoneBlock {
    public static final class_2960 redstoneBlockId = new class_2960("serverredstoneblock", "server_redstone_block");
    public static final RedstoneBlock block = new RedstoneBlock();
    public static final Analytics analytics = new Analytics();
    static final Logger logger = LogManager.getLogger("serverredstoneblock");
    // Kept for RedstoneBlockEntity's constructor.
    static class_2591<RedstoneBlockEntity> entityType;
    /**
     * Static and shared by all worlds; it stays OFF until onServerStarted runs, so blocks give 0
     * before that.
     */
    private static State state = State.OFF;

    private enum State { ON, OFF, WARNING }

    public static void setEntityType(class_2591<RedstoneBlockEntity> type) {
        entityType = type;
    }

    public static void init() {
        logger.info("Server Redstone Block initialized on {}", PlatformMethods.getCurrentTarget());
    }

    public static LiteralArgumentBuilder<class_2168> getOnCommand() {
        return command("redstoneon", State.ON);
    }

    public static LiteralArgumentBuilder<class_2168> getOffCommand() {
        return command("redstoneoff", State.OFF);
    }

    public static LiteralArgumentBuilder<class_2168> getWarningCommand() {
        return command("redstonewarning", State.WARNING);
    }

    // Operators only: each command sets the state that the next world tick gives out.
    private static LiteralArgumentBuilder<class_2168> command(String name, State newState) {
        return LiteralArgumentBuilder.<class_2168>literal(name)
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    state = newState;
                    return 1;
                });
    }

    public static void onServerStarted(MinecraftServer server, String platform, String version) {
        state = State.ON;
        analytics.serverStarted(platform, version);
    }

    public static void onServerStopping(MinecraftServer server) {
        state = State.OFF;
        // No world ticks after this, so the blocks are turned off here.
        for (class_3218 world : server.method_3738()) {
            onServerTick(world);
        }
    }

    public static void onServerTick(class_3218 world) {
        // While warning, the signal is on and off by turns every 20 ticks.
        int signal = state == State.ON || state == State.WARNING && world.method_8510() / 20 % 2 == 0 ? 15 : 0;
        for (RedstoneBlockEntity entity : RedstoneBlockEntity.loaded) {
            // The loaded set holds entities of every world, so those of other worlds are skipped,
            // and an unchanged power skips the neighbour update, so updates happen only when the
            // signal changes.
            if (entity.method_10997() == world && entity.power != signal) {
                entity.power = signal;
                // Neighbours read the new power only once they are updated.
                world.method_8452(entity.method_11016(), block);
            }
        }
    }
}
