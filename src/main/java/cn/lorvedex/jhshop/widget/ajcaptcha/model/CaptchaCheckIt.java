/*
 * A mutable holder for the outcome of a captcha check. It stores the captcha type, a token, a
 * result flag and an opAdmin flag, each with a plain getter and setter and no validation. Until a
 * setter runs, the strings read as null and the flags as false.
 */
package cn.lorvedex.jhshop.widget.ajcaptcha.model;

public class CaptchaCheckIt {
    private String captchaType;
    private boolean opAdmin;
    private boolean result;
    private String token;

    public String getCaptchaType() {
        return this.captchaType;
    }

    public String getToken() {
        return this.token;
    }

    public boolean isOpAdmin() {
        return this.opAdmin;
    }

    public boolean isResult() {
        return this.result;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setOpAdmin(boolean opAdmin) {
        this.opAdmin = opAdmin;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
