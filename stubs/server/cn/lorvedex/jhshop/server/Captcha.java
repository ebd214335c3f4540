/* Stand-in for the shop API server: its slider ("blockPuzzle") captcha — makes puzzles, checks the AES-encrypted drag point, hands out one-use captchaVerification values. */
package cn.lorvedex.jhshop.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The puzzle: a 310x155 background with a cut-out whose left edge is at a random x and whose top is
 * at {@link #Y}, and a 47x155 transparent piece holding the cut-out content at the same y. The app
 * answers with {"x":..,"y":5}, x being the piece's left edge in background pixels, AES-encrypted
 * like its AESUtil (AES/ECB/PKCS5(=7)Padding, key = the 16-char secretKey, Base64).
 */
final class Captcha {
    static final int WIDTH = 310, HEIGHT = 155, PIECE = 47, Y = 57, TOLERANCE = 5;
    static final long PUZZLE_MILLIS = 2 * 60 * 1000L, VERIFICATION_MILLIS = 5 * 60 * 1000L;
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    static {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
    }

    private static final class Puzzle {
        final int x;
        final String key;
        final long expires;

        Puzzle(int x, String key, long expires) {
            this.x = x;
            this.key = key;
            this.expires = expires;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Puzzle> puzzles = new HashMap<>();
    private final Map<String, Long> verifications = new HashMap<>();
    /** The cut-out x of the last puzzle made (for tests of the server). */
    int lastX;

    /** A new puzzle as CaptchaGetIt: originalImageBase64, jigsawImageBase64, token, secretKey. */
    Map<String, Object> make() {
        int x = PIECE + 10 + random.nextInt(WIDTH - 2 * PIECE - 15);
        BufferedImage background = background();
        BufferedImage piece = new BufferedImage(PIECE, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = piece.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Shape local = shape(0);
        g.setClip(local);
        g.drawImage(background, -x, 0, null);
        g.setClip(null);
        g.setStroke(new BasicStroke(2f));
        g.setColor(new Color(255, 255, 255, 220));
        g.draw(local);
        g.dispose();

        g = background.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Shape hole = shape(x);
        g.setColor(new Color(0, 0, 0, 130));
        g.fill(hole);
        g.setStroke(new BasicStroke(1.5f));
        g.setColor(new Color(255, 255, 255, 160));
        g.draw(hole);
        g.dispose();

        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        puzzles.put(token, new Puzzle(x, key.toString(), System.currentTimeMillis() + PUZZLE_MILLIS));
        lastX = x;

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("originalImageBase64", png(background));
        data.put("jigsawImageBase64", png(piece));
        data.put("token", token);
        data.put("secretKey", key.toString());
        return data;
    }

    /**
     * Checks one answer; each puzzle takes one attempt. A pass makes AES(token + "---" + point JSON)
     * a captchaVerification good for one {@link #useVerification}.
     */
    void check(String token, String pointJson) {
        Puzzle p = token == null ? null : puzzles.remove(token);
        if (p == null || p.expires < System.currentTimeMillis() || pointJson == null) {
            throw new ShopServer.Fail(400, "验证失败");
        }
        String plain;
        double x;
        try {
            plain = decode(pointJson, p.key);
            JsonObject point = JsonParser.parseString(plain).getAsJsonObject();
            x = point.get("x").getAsDouble();
        } catch (RuntimeException e) {
            throw new ShopServer.Fail(400, "验证失败");
        }
        if (Math.abs(x - p.x) > TOLERANCE) {
            throw new ShopServer.Fail(400, "验证失败");
        }
        verifications.put(encode(token + "---" + plain, p.key), System.currentTimeMillis() + VERIFICATION_MILLIS);
    }

    /** Consumes a captchaVerification made by a passed check; false if unknown or expired. */
    boolean useVerification(String verification) {
        Long expires = verification == null ? null : verifications.remove(verification);
        return expires != null && expires >= System.currentTimeMillis();
    }

    /** As the app's AESUtil.encode: content unchanged if the key is empty. */
    static String encode(String content, String key) {
        if (key == null || key.isEmpty()) {
            return content;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decode(String base64, String key) {
        if (key == null || key.isEmpty()) {
            return base64;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The puzzle piece outline with its left edge at x: a rounded square with a knob on top and right. */
    private static Shape shape(int x) {
        Area a = new Area(new RoundRectangle2D.Double(x + 1, Y, 38, 38, 6, 6));
        a.add(new Area(new Ellipse2D.Double(x + 32, Y + 12, 13, 13)));
        a.add(new Area(new Ellipse2D.Double(x + 13, Y - 7, 13, 13)));
        return a;
    }

    private BufferedImage background() {
        BufferedImage img = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(random.nextFloat(), 0.5f, 0.9f),
                WIDTH, HEIGHT, Color.getHSBColor(random.nextFloat(), 0.6f, 0.7f)));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        for (int i = 0; i < 14; i++) {
            g.setColor(new Color(random.nextInt(256), random.nextInt(256), random.nextInt(256), 90 + random.nextInt(120)));
            int w = 20 + random.nextInt(70), h = 20 + random.nextInt(70);
            int sx = random.nextInt(WIDTH) - w / 2, sy = random.nextInt(HEIGHT) - h / 2;
            if (random.nextBoolean()) {
                g.fillOval(sx, sy, w, h);
            } else {
                g.fillRect(sx, sy, w, h);
            }
        }
        g.dispose();
        return img;
    }

    private static String png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
