package cn.lorvedex.jhshop.widget.ajcaptcha.model;

/**
 * Holder for a slider captcha: the background and the puzzle piece as Base64 images, the secret key
 * for the answer and the token of this puzzle.
 */
public class CaptchaGetIt {
    private String originalImageBase64;
    private String jigsawImageBase64;
    private String secretKey;
    private String token;

    public String getOriginalImageBase64() {
        return this.originalImageBase64;
    }

    public String getJigsawImageBase64() {
        return this.jigsawImageBase64;
    }

    public String getSecretKey() {
        return this.secretKey;
    }

    public String getToken() {
        return this.token;
    }
}
