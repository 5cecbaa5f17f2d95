package gg.garmevex.serverredstoneblock;

// Records each event as a line in the server log; it contacts no analytics service.
public class Analytics {
    public void redstoneBlockCrafted() {
        ServerRedstoneBlock.logger.info("Analytics: server redstone block crafted");
    }

    public void serverStarted(String platform, String version) {
        ServerRedstoneBlock.logger.info("Analytics: server started on {} {}", platform, version);
    }
}
