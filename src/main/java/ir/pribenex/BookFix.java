/*
 * Enables the plugin by registering an UpdateChecker to receive server events.
 */
package ir.pribenex;

import org.bukkit.plugin.java.JavaPlugin;

public class BookFix extends JavaPlugin {

    public void onEnable() {
        getServer().getPluginManager().registerEvents(new UpdateChecker(), this);
    }
}
