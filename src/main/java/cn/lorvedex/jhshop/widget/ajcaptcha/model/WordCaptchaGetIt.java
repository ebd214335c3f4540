/*
 * A mutable holder for a fetched word captcha. It stores a Base64 image, a secret key, a token, a
 * word list and a result flag, each behind a plain getter and setter.
 */
package cn.lorvedex.jhshop.widget.ajcaptcha.model;

import java.util.ArrayList;

public class WordCaptchaGetIt {
    private String originalImageBase64;
    private boolean result;
    private String secretKey;
    private String token;
    private ArrayList<String> wordList;

    public String getOriginalImageBase64() {
        return this.originalImageBase64;
    }

    public String getSecretKey() {
        return this.secretKey;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the returned list changes
     * this object's list as well.
     */
    public ArrayList<String> getWordList() {
        return this.wordList;
    }

    public boolean isResult() {
        return this.result;
    }

    public void setOriginalImageBase64(String originalImageBase64) {
        this.originalImageBase64 = originalImageBase64;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWordList(ArrayList<String> wordList) {
        this.wordList = wordList;
    }
}
