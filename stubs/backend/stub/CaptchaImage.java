/*
 * Stands in for the app's backend (which can't be had): draws the image captcha of the local
 * HTTP stand-in as a PNG.
 */
package backend.stub;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * A small PNG showing the code, with a few noise lines, as the data URL the app splits at the
 * comma ("data:image/png;base64,...").
 */
public final class CaptchaImage {
    public static final String PREFIX = "data:image/png;base64,";
    private static final int WIDTH = 100;
    private static final int HEIGHT = 40;

    private CaptchaImage() {
    }

    public static String dataUrl(String code) throws IOException {
        return PREFIX + Base64.getEncoder().encodeToString(png(code));
    }

    public static byte[] png(String code) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        Random random = new Random();
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(new Color(240, 244, 248));
            g.fillRect(0, 0, WIDTH, HEIGHT);
            g.setStroke(new BasicStroke(1f));
            for (int i = 0; i < 6; i++) {
                g.setColor(new Color(150 + random.nextInt(80), 150 + random.nextInt(80), 150 + random.nextInt(80)));
                g.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT));
            }
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
            int step = (WIDTH - 12) / Math.max(1, code.length());
            for (int i = 0; i < code.length(); i++) {
                g.setColor(new Color(20 + random.nextInt(100), 40 + random.nextInt(80), 90 + random.nextInt(100)));
                int x = 8 + i * step;
                int y = 29 + random.nextInt(5) - 2;
                g.drawString(String.valueOf(code.charAt(i)), x, y);
            }
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
