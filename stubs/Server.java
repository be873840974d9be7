// Stand-in for the Bukkit server and Spigot's update API.
import java.net.InetSocketAddress;
import javax.net.ssl.SSLContext;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import ir.pribenex.BookFix;
import ir.pribenex.UpdateChecker;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public static void main(String[] args) throws Exception {
        HttpsServer api = HttpsServer.create(new InetSocketAddress(443), 0);
        api.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        api.createContext("/legacy/update.php", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(args[0].getBytes());
            exchange.close();
        });
        if (!args[0].isEmpty()) api.start();
        BookFix plugin = new BookFix();
        // Properties.load reads only flat key: value lines, unlike Bukkit, which parses plugin.yml
        // and config.yml as full YAML.
        plugin.load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin.load(Server.class.getResourceAsStream("/config.yml"));
        plugin.onEnable();
        for (int i = 1; i < args.length; i++) {
            ((UpdateChecker) JavaPlugin.listener).onJoin(new PlayerJoinEvent(args[i]));
        }
        api.stop(0);
    }
}
