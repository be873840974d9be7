package ir.pribenex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.module.ModuleDescriptor.Version;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Notifies privileged players who join when a newer release of this plugin is published than the
 * one running.
 */
public class UpdateChecker implements Listener {

    static BookFix plugin = BookFix.getPlugin(BookFix.class);

    private String getPrefix() {
        return ChatColor.translateAlternateColorCodes('&', "&7[&eBookFix&7] &a");
    }

    /**
     * Read once when the listener is created, so later config changes take effect only when a new
     * listener is created.
     */
    boolean enabled = plugin.getConfig().getBoolean("update-checker");

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        if (enabled) {
            String sourceUrl = "https://www.spigotmc.org/resources/bookfix.82786/";
            if (event.getPlayer().isOp() || event.getPlayer().hasPermission("bookfix.admin")) {
                // Each qualifying join makes a fresh HTTP request, which can wait up to five
                // seconds to connect and five more to read.
                if (isAvailable()) {
                    event.getPlayer().sendMessage(getPrefix() + "There's a newer version available in spigot: " + sourceUrl);
                }
            }
        }
    }

    private boolean isAvailable() {
        if (enabled) {
            try {
                String localVersion = plugin.getDescription().getVersion();
                String link = "https://api.spigotmc.org/legacy/update.php?resource=";
                String pId = "82786";
                URL url = new URL(link + pId);
                HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setConnectTimeout(5000);
                con.setReadTimeout(5000);
                BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                // Only the first line of the response is used as the remote version string.
                String in = reader.readLine();
                reader.close();
// The remote version may carry a suffix after '-', so only the part before it is compared
String serverVersion;
 if(in.contains("-")){
serverVersion = in.split("-")[0].trim();
 }else{
serverVersion = in;
 }
 // With a remote value of "2.1.0-beta" and a local version of "2.0", "2.1.0" compares greater, so
 // this returns true.
 if (Version.parse(serverVersion).compareTo(Version.parse(localVersion)) > 0) {
return true;
 }
return false;
} catch (IOException | IllegalArgumentException e) {
return false;
}
}
return false;
}
}
