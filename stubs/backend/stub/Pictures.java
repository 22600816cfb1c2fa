/*
 * Stands in for the app's backend (which can't be had): its image host. Each picture path gets a small
 * plain PNG of one solid colour chosen from the path, so that different pictures tell apart; an
 * uploaded avatar comes back as it was uploaded.
 */
package backend.stub;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The pictures under the base URL's {@link #FOLDER}, where the app's image host (its setting
 * app.imageHost) points.
 */
final class Pictures {
    static final String FOLDER = "b2b3/";

    static {
        // PNGs are written to memory: no cache files
        ImageIO.setUseCache(false);
    }

    private Pictures() {
    }

    /**
     * Answers a GET for FOLDER + key: the file uploaded under that key, else a 64 x 32 PNG in the key's colour.
     */
    static void send(HttpExchange ex, Store store, String key) throws IOException {
        byte[] bytes = store.accounts.file(key);
        if (bytes == null) {
            BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[64 * 32];
            Arrays.fill(pixels, Color.HSBtoRGB((key.hashCode() & 0xff) / 256f, 0.5f, 0.85f));
            image.setRGB(0, 0, 64, 32, pixels, 0, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            bytes = png.toByteArray();
        }
        ex.getResponseHeaders().set("Content-Type", ".jpg".equals(AccountApi.imageExtension(bytes)) ? "image/jpeg" : "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
