// Stand-in for Bukkit's JavaPlugin: it holds plugin.yml and config.yml and is its own server.
package org.bukkit.plugin.java;

import java.util.Properties;

import org.bukkit.event.Listener;

public abstract class JavaPlugin extends Properties {
    public static Listener listener;
    private static JavaPlugin plugin;

    protected JavaPlugin() { plugin = this; }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(plugin); }

    public JavaPlugin getConfig() { return this; }

    public JavaPlugin getDescription() { return this; }

    public JavaPlugin getServer() { return this; }

    public JavaPlugin getPluginManager() { return this; }

    public boolean getBoolean(String path) { return Boolean.parseBoolean(getProperty(path)); }

    public String getVersion() { return getProperty("version"); }

    /**
     * Keeps only the latest listener in one static field and ignores the plugin, unlike Bukkit,
     * which registers every listener's handlers.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { JavaPlugin.listener = listener; }
}
