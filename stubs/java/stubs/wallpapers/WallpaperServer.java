// Local replacement for the wallpaper host: serves a solid-colour JPEG for each wallpaper the app lists.
package stubs.wallpapers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Answers only GET requests for /master/<category>_<n>_thumbnail.jpg or _wallpaper.jpg within the
 * fixed counts below, drawing each image afresh per request; start replaces any running server,
 * and any other request gets 404.
 */
public final class WallpaperServer {

    /** Category -> number of wallpapers, numbered from 1, as WallpapersMainActivity lists them. */
    private static final Map<String, Integer> CATEGORIES = new LinkedHashMap<>();

    static {
        CATEGORIES.put("iphone", 7);
        CATEGORIES.put("abstract", 10);
        CATEGORIES.put("city", 13);
        CATEGORIES.put("food", 10);
    }

    private static final Pattern PATH =
            Pattern.compile("/master/([a-z]+)_([1-9][0-9]{0,3})_(thumbnail|wallpaper)\\.jpg");

    private static HttpServer server;

    private WallpaperServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println(start(port));
    }

    /** Starts serving on 127.0.0.1 (port 0 = any free port) and returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", WallpaperServer::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/master/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
            if (!"GET".equals(exchange.getRequestMethod()) || !m.matches()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String category = m.group(1);
            int number = Integer.parseInt(m.group(2));
            Integer count = CATEGORIES.get(category);
            if (count == null || number > count) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            boolean thumbnail = m.group(3).equals("thumbnail");
            byte[] body = jpeg(colour(category, number), thumbnail ? 90 : 360, thumbnail ? 180 : 720);
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** A hue per category, stepped by number, so every wallpaper has its own colour. */
    private static Color colour(String category, int number) {
        int index = 0;
        for (String name : CATEGORIES.keySet()) {
            if (name.equals(category)) {
                break;
            }
            index++;
        }
        // For city 3: index 2 of 4 gives hue 0.5 + 0.045 = 0.545, and brightness 0.45 + 0.3 =
        // 0.75.
        float hue = index / (float) CATEGORIES.size() + number * 0.015f;
        float brightness = 0.45f + (number % 5) * 0.1f;
        return Color.getHSBColor(hue, 0.65f, brightness);
    }

    private static byte[] jpeg(Color colour, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = colour.getRGB();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", bytes);
        return bytes.toByteArray();
    }
}
